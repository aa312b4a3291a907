/*
 * Wraps a Play Billing client so callers can await each request through suspend functions instead
 * of callbacks, and republishes purchase updates on an RxJava subject. The client is built on the
 * first reconnect, so reconnect or ensureServiceConnected must run before any query, acknowledge,
 * consume or launch call, because those read the lateinit field directly. Each suspend method
 * resumes on the first callback and ignores any repeat, guarded by a local flag. Setup and
 * disconnect callbacks keep the two public connection flags current.
 */
package su.lanvevel.kskylove.billing

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.subjects.PublishSubject
import su.lanvevel.skylove.App
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingClientWrapper {

    private lateinit var billingClient: BillingClient

    /**
     * Becomes true only when setup finishes with OK; endConnection and the disconnect callback
     * clear it.
     */
    var serviceConnected = false

    /**
     * Starts false; after a setup it is false only for BILLING_UNAVAILABLE, so another failure
     * such as SERVICE_UNAVAILABLE leaves it true while serviceConnected is false.
     */
    var billingAvailable = false

    data class SkuDetailsResult(
        val billingResult: BillingResult,
        val skuDetailsList: List<SkuDetails>?
    )

    data class PurchaseHistoryResult(
        val billingResult: BillingResult,
        val purchaseHistoryRecords: List<PurchaseHistoryRecord>?
    )

    data class PurchaseUpdateResult(
        val billingResult: BillingResult,
        val purchases: List<Purchase>?
    )

    /**
     * Subscribers receive only updates emitted after they subscribe; earlier purchase updates are
     * not replayed.
     */
    val purchaseUpdates = PublishSubject.create<PurchaseUpdateResult>()

    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            purchaseUpdates.onNext(PurchaseUpdateResult(billingResult, purchases))
        }

    suspend fun ensureServiceConnected() {
        // Checking serviceConnected first short-circuits before billingClient.isReady is read, so
        // the lateinit field is never touched before reconnect has built it.
        if (!serviceConnected || !billingClient.isReady) reconnect()
    }

    suspend fun querySkuDetails(params: SkuDetailsParams) = suspendCoroutine<SkuDetailsResult> {
        // Resuming a continuation twice throws IllegalStateException, so the flag lets only the
        // first callback's result through; the same pattern repeats in the methods below.
        var alreadyResumed = false
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetails ->
            if (!alreadyResumed) {
                it.resume(SkuDetailsResult(billingResult, skuDetails))
                alreadyResumed = true
            }
        }
    }

    suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams) =
        suspendCoroutine<BillingResult> {
            var alreadyResumed = false
            billingClient.acknowledgePurchase(params) { billingResult ->
                if (!alreadyResumed) {
                    it.resume(billingResult)
                    alreadyResumed = true
                }
            }
        }

    suspend fun queryPurchaseHistory(sku: String) =
        suspendCoroutine<PurchaseHistoryResult> {
            var alreadyResumed = false
            billingClient.queryPurchaseHistoryAsync(sku) { billingResult, purchaseHistory ->
                if (!alreadyResumed) {
                    it.resume(PurchaseHistoryResult(billingResult, purchaseHistory))
                    alreadyResumed = true
                }
            }
        }

    /**
     * Stays callback-based: the listener receives the result directly, and nothing here suspends
     * or checks the connection.
     */
    fun queryPurchases(skyType: String, listener: PurchasesResponseListener) {
        billingClient.queryPurchasesAsync(skyType, listener)
    }

    suspend fun consume(params: ConsumeParams) =
        suspendCoroutine<BillingResult> {
            var alreadyResumed = false
            billingClient.consumeAsync(params) { billingResult, _ ->
                if (!alreadyResumed) {
                    it.resume(billingResult)
                    alreadyResumed = true
                }
            }
        }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        billingClient.launchBillingFlow(activity, params)
    }

    fun endConnection() {
        billingClient.endConnection()
        // The client field is kept, so a later reconnect calls startConnection again on this same
        // instance rather than building a new one.
        serviceConnected = false
    }

    suspend fun reconnect() {
        // Built only once; later reconnects reuse this instance and its purchase listener.
        if (!::billingClient.isInitialized) {
            billingClient = BillingClient.newBuilder(App.getAppContext())
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build()
        }
        // Suspends until setup finishes; if onBillingSetupFinished never arrives, the caller stays
        // suspended.
        val billingResult = suspendCoroutine<BillingResult> {
            var alreadyResumed = false
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (!alreadyResumed) {
                        serviceConnected =
                            (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                        billingAvailable =
                            billingResult.responseCode != BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                        it.resume(billingResult)
                        alreadyResumed = true
                    }
                }

                // Does not resume the continuation, so a disconnect that comes before setup
                // finishes leaves reconnect waiting for the setup callback.
                override fun onBillingServiceDisconnected() {
                    serviceConnected = false
                    Log.d(TAG, "billing service disconnected!")
                }
            })
        }
        // Nothing is returned or thrown on failure; callers must read serviceConnected and
        // billingAvailable to learn the outcome.
        Log.d(
            TAG,
            "reconnect: BillingResult: ${stringDescription(billingResult)} ${billingResult.debugMessage}"
        )
    }

    companion object {
        private const val TAG = "BillingClientWrapper"
    }
}
