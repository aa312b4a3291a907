package su.lanvevel.kskylove.billing

import android.app.Activity
import android.util.Log
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import su.lanvevel.skylove.App
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.directs.PaymentGateway
import su.lanvevel.skylove.network.retrofit.kotlinx.payment.PostPaymentPurchaseRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.payment.PurchaseMeta
import su.lanvevel.skylove.network.retrofit.kotlinx.payment.PurchasePayload
import su.lanvevel.skylove.network.retrofit.kotlinx.payment.PurchasePrice
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGreetingAddRequest

@Suppress("DEPRECATION")
class BillingHandler private constructor() : LifecycleObserver {

    companion object {
        const val TAG = "NewBillingHandler"

        /**
         * Maps a SKU to its SkuDetails. launchPurchaseFlow does nothing for a SKU missing here,
         * and acceptPurchase throws for one. The whole map is swapped rather than mutated.
         */
        @JvmStatic
        var cachedSkuDetails: Map<String, SkuDetails> = emptyMap()

        /**
         * With PUBLICATION mode, concurrent first reads may each run the initializer, but every
         * caller gets the first value stored.
         */
        @JvmStatic
        val instance: BillingHandler by lazy(LazyThreadSafetyMode.PUBLICATION) {
            BillingHandler()
        }
    }

    private val billingClient = BillingClientWrapper()

    /**
     * Emits status changes for purchases from coroutine threads. Subscribers receive only events
     * sent after they subscribe.
     */
    val purchaseUpdates = PublishSubject.create<PurchaseUpdate>()
    /**
     * Holds the subscription to the wrapper's result stream so that destroy can dispose it.
     */
    private val disposablePurchaseUpdates: Disposable

    /**
     * For a successful consumable, PURCHASED comes first, then ACCEPTED or ACCEPT_ERROR once the
     * server answers. A subscription emits only ACCEPTED or ACCEPT_ERROR.
     */
    enum class PurchaseStatus { PURCHASED, PENDING, ACCEPTED, ACCEPT_ERROR }

    data class PurchaseUpdate(val status: PurchaseStatus, val purchase: Purchase)

    init {
        /**
         * Registers for the process lifecycle so destroy runs on ON_DESTROY.
         */
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        /**
         * Every result from the purchase flow goes through onPurchasesUpdated before it is logged.
         */
        disposablePurchaseUpdates = billingClient.purchaseUpdates.subscribe { result ->
            onPurchasesUpdated(result.billingResult, result.purchases)
            Log.i(TAG, result.purchases.toString() + "\n " + result.billingResult.stringDescription())
        }
    }

    val billingAvailable: Boolean get() = billingClient.billingAvailable

    /**
     * Replays purchases Google Play still reports, so any left unconsumed or unacknowledged by an
     * earlier run gets processed again.
     */
    fun queryPurchases(): Job = GlobalScope.launch {
        billingClient.ensureServiceConnected()

        Log.i(TAG, "querying purchases")
        // In-app items always take the consumable path here, without the Product lookup that
        // onPurchasesUpdated uses.
        billingClient.queryPurchases(SkuType.INAPP) { _, purchases ->
            purchases.forEach {
                Log.i(TAG, "queryPurchases: InApp: ${it.products[0]}")
                handleConsumablePurchase(it)
            }
        }
        billingClient.queryPurchases(SkuType.SUBS) { _, purchases ->
            purchases.forEach {
                Log.i(TAG, "queryPurchases: Subs: ${it.products[0]}")
                handleSubscription(it)
            }
        }
    }


    // Параметры собираются, но запрос деталей не выполняется, результат всегда false
    private suspend fun querySkuDetails(): Boolean {
        // Makes sure the wrapper has a live connection before any billing request is built.
        billingClient.ensureServiceConnected()

        val paramsInapp = SkuDetailsParams
            .newBuilder()
            .setSkusList(Product.values().filter { it.skuType == SkuType.INAPP }.map { it.sku })
            .setType(SkuType.INAPP)
            .build()

        // subscriptions
        val paramsSubs = SkuDetailsParams
            .newBuilder()
            .setSkusList(Product.values().filter { it.skuType == SkuType.SUBS }.map { it.sku })
            .setType(SkuType.SUBS)
            .build()

        return false
    }

    /**
     * Runs one attempt at once, then up to three retries after waits of 0, 2000 and 10000 ms. It
     * stops early at the first attempt that returns true.
     */
    fun requestSkuDetails(): Job = GlobalScope.launch {
        Log.d(TAG, "requestSkuDetails: start")
        if (querySkuDetails()) {
            Log.d(TAG, "requestSkuDetails: end")
            return@launch
        }
        for (skuDetailsUpdateDelay in SkuDetailsUpdateDelay.values().take(3)) {
            delay(skuDetailsUpdateDelay.delay)
            Log.d(TAG, "requestSkuDetails: retry")
            if (querySkuDetails()) {
                Log.d(TAG, "requestSkuDetails: end")
                return@launch
            }
        }
        Log.d(TAG, "requestSkuDetails: end")
    }


    /**
     * Handles only purchased, unacknowledged subscriptions. Pending or already acknowledged ones
     * produce no event.
     */
    private fun handleSubscription(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            GlobalScope.launch {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()

                    billingClient.ensureServiceConnected()

                    // The acknowledgement goes to Google Play before the server is told. If it
                    // fails, the coroutine ends without emitting anything.
                    val consumeResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
                    if (consumeResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        return@launch
                    }

                    // acceptPurchase returns 0 for success, so any other value, including -1,
                    // counts as an error.
                    val isError = acceptPurchase(purchase)
                    if (isError == 0) {
                        Log.d(TAG, "handleSubscription: accept success!")
                        purchaseUpdates.onNext(PurchaseUpdate(PurchaseStatus.ACCEPTED, purchase))
                    } else {
                        Log.d(TAG, "handleSubscription: accept error!")
                        purchaseUpdates.onNext(PurchaseUpdate(PurchaseStatus.ACCEPT_ERROR, purchase))
                    }
                }
            }
        }
    }

    /**
     * Returns the launched Job. The PURCHASED branch and the PENDING branch run inside that
     * coroutine.
     */
    private fun handleConsumablePurchase(purchase: Purchase) = GlobalScope.launch {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            purchaseUpdates.onNext(PurchaseUpdate(PurchaseStatus.PURCHASED, purchase))
            val metadata = purchase.accountIdentifiers?.obfuscatedAccountId?.takeIf { it.isNotEmpty() }?.let {
                JSONObject(it)
            }
            // The server is told before consumption, so a purchase the server rejects stays
            // unconsumed and is offered again by queryPurchases.
            val isError = acceptPurchase(purchase, metadata)
            billingClient.ensureServiceConnected()

            if (isError == 0) {
                Log.d(TAG, "handlePurchase: accept success!")
                purchaseUpdates.onNext(PurchaseUpdate(PurchaseStatus.ACCEPTED, purchase))
                val consumeParams =
                    ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                val consumeResult = billingClient.consume(consumeParams)
                if (consumeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "handlePurchase: consume success!")
                } else {
                    Log.e(TAG, "handlePurchase: consume error!")
                }
            } else {
                purchaseUpdates.onNext(PurchaseUpdate(PurchaseStatus.ACCEPT_ERROR, purchase))
                Log.e(TAG, "handleConsumablePurchase: $isError")
                Log.e(TAG, "handleConsumablePurchase: ${purchase.products[0]}")
                val err = "acceptPurchase: server returned error: $isError"
                Log.e(TAG, err)
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            // Compares the purchase age with 300000 ms. A purchase made 6 minutes ago is consumed,
            // while one made 2 minutes ago only emits PENDING.
            val delayed = System.currentTimeMillis() - purchase.purchaseTime > TimeUnit.MINUTES.toMillis(5)
            // Если покупка висит в PENDING больше 5 минут, то её надо заполнить
            if (delayed) {
                val consumeParams =
                    ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                val consumeResult = billingClient.consume(consumeParams)
                Log.v(TAG, "consume pending: ${consumeResult.stringDescription()}")
            } else {
                purchaseUpdates.onNext(PurchaseUpdate(PurchaseStatus.PENDING, purchase))
            }
        }
    }

    /**
     * Returns the server's error code when it answers HTTP 200 with a body, and -1 otherwise or on
     * any exception. Unknown SKUs and SKUs missing from cachedSkuDetails throw before the request
     * is sent.
     */
    suspend fun acceptPurchase(purchase: Purchase, payload: JSONObject? = null): Int {
        val query = true
        // тип покупки для сервера и её значение
        val (purchaseType, purchaseValue) = when (purchase.products[0]) {
            "chat_translate" -> 0 to null
            "reveal_likes" -> 1 to null
            "reveal_views" -> 2 to null
            "user_greeting_10" -> 3 to 10
            "user_greeting_40" -> 3 to 40
            "vip_1_week" -> 4 to 1
            "vip_1_week_sngl" -> 6 to 1
            "vip_1_month" -> 7 to 1
            "vip_3_month" -> 7 to 3
            "vip_6_month" -> 7 to 6
            "vip_3_month_free_trial" -> 8 to 3
            "vip_1_month_sngl" -> 9 to 1
            "vip_3_month_sngl" -> 9 to 3
            "vip_6_month_sngl" -> 9 to 6
            "vip_1_year" -> 10 to 1
            "vip_1_year_free_trial" -> 11 to 1
            "vip_1_year_sngl" -> 12 to 1
            "points_50" -> 13 to 50
            "points_250" -> 13 to 250
            "points_500" -> 13 to 500
            "points_1000" -> 13 to 1000
            "points_2500" -> 13 to 2500
            "points_5000" -> 13 to 5000
            "points_50x2" -> 14 to 100
            "points_250x2" -> 14 to 500
            "points_500x2" -> 14 to 1000
            "points_1000x2" -> 14 to 2000
            "points_2500x2" -> 14 to 5000
            "points_5000x2" -> 14 to 10000
            else -> {
                // The table pairs each SKU with a purchase type and a value. For example,
                // "points_250x2" maps to type 14 with value 500, and "vip_3_month" maps to type 7
                // with value 3.
                throw IllegalStateException("wrong sku")
            }
        }
        // Starts with no id and the SKU's value.
        var meta = PurchaseMeta(null, purchaseValue)
        var greeting: PostProfileGreetingAddRequest? = null
        // When both "chat_id" and "recipient" are present, "chat_id" wins.
        payload?.let {
            if (it.has("chat_id")) {
                meta = meta.copy(id = it.getString("chat_id"))
            } else if (it.has("recipient")) {
                meta = meta.copy(id = it.getString("recipient"))
            }
            // Greeting purchases need "photo_id" and "message" strings in the payload. A missing
            // key or a value of another type throws here, outside the try block.
            if (purchaseType == 3) {
                greeting = PostProfileGreetingAddRequest(
                    it.get("photo_id") as String,
                    it.get("message") as String,
                    requireNotNull(purchaseValue)
                )
            }
        }
        // This lookup throws IllegalArgumentException when the SKU has no cached details.
        val skuDetails: SkuDetails = requireNotNull(cachedSkuDetails[purchase.products[0]])

        // Turns micros into units, so 1990000 micros become "1.99". The conversion goes through
        // Float.
        val price = PurchasePrice(
            amount = (skuDetails.priceAmountMicros.toFloat() / 1_000_000).toString(),
            currency = skuDetails.priceCurrencyCode
        )

        try {
            val api = Api()
            // The greeting is sent before the payment, and its result is not checked.
            greeting?.let {
                api.profile.postProfileGreetingAdd(it).executeAndForget()
            }
            val purchaseCreated =
                api.payment.postPaymentPurchase(PostPaymentPurchaseRequest(
                    gateway = PaymentGateway.GOOGLE_PAY,
                    purchase_target = purchaseType,
                    meta = meta,
                    payload = PurchasePayload(
                        order_id = purchase.orderId,
                        purchase_token = purchase.purchaseToken,
                        sku = purchase.products[0]
                    ),
                    price = price
                )).executeSuspend()

            purchaseCreated.body()?.let {
                if (purchaseCreated.code() == 200) {
                    return it.error
                }
            }
        } catch (t: Throwable) {
        }

        // Also reached after a swallowed exception, a non-200 response or an empty body.
        return -1
    }

    /**
     * Запускает покупку через BillingClient.
     * Результат покупки приходит в onPurchasesUpdated.
     */
    fun launchPurchaseFlow(
        sku: String,
        metadata: JSONObject? = null,
        activity: Activity? = null
    ): Job = GlobalScope.launch {
        billingClient.ensureServiceConnected()
        // An uncached SKU launches nothing, and no error reaches the caller.
        cachedSkuDetails[sku]?.let {
            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(it)
                .apply {
                    // Stores the metadata JSON inside the purchase so that
                    // handleConsumablePurchase can read it back later.
                    if (metadata != null) {
                        setObfuscatedAccountId(metadata.toString())
                    }
                }
                .build()
            (App.foregroundActivity ?: activity)?.let {
                // Uses the current foreground activity when there is one and falls back to the
                // argument. If both are null, no flow starts.
                billingClient.launchBillingFlow(it, flowParams)
            }
        }
    }

    /**
     * Routes the wrapper's results. An OK result is split by the Product's consumable flag, while
     * other codes are only logged, apart from ITEM_ALREADY_OWNED.
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach {
                Log.d(TAG, "onPurchasesUpdated: ${it.accountIdentifiers?.obfuscatedAccountId}")
                // A SKU with no matching Product throws NullPointerException because of the !!
                // operator.
                when (Product.values().firstOrNull { p -> p.sku == it.products[0] }!!.consumable) {
                    true -> {
                        handleConsumablePurchase(it)
                    }
                    false -> {
                        handleSubscription(it)
                    }
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Owned items are treated as consumables so that acceptance and consumption can
            // finish.
            purchases?.forEach {
                handleConsumablePurchase(it)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "onPurchasesUpdated: USER_CANCELED")
        } else {
            Log.e(TAG, "onPurchasesUpdated: " + billingResult.stringDescription())
        }
    }

    /**
     * The callback runs on the coroutine's background thread and only for an OK result. On any
     * other result it is never called.
     */
    fun queryPurchaseHistoryAsync(callback: Consumer<BillingClientWrapper.PurchaseHistoryResult>) {
        GlobalScope.launch {
            billingClient.ensureServiceConnected()

            val result = billingClient.queryPurchaseHistory(SkuType.INAPP)
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                callback.accept(result)
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Log.d(TAG, "destroy called")
        // Disposes the subscription before closing the connection, so no late result reaches a
        // closed client.
        disposablePurchaseUpdates.dispose()
        billingClient.endConnection()
    }

    /**
     * Holds the retry waits in milliseconds for requestSkuDetails, in the order they are used.
     */
    private enum class SkuDetailsUpdateDelay(val delay: Long) {
        NOW(0), TWO_SECONDS(2000), TEN_SECONDS(10000), ONE_MINUTE(60000),
    }
}
