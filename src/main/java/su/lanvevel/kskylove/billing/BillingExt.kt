/*
 * Turns nullable SkuDetails and BillingResult values from the Play Billing library into display
 * strings and numbers. Each SkuDetails extension returns a fixed placeholder when the details are
 * null instead of throwing. The top-level functions below only forward to the extensions, so
 * callers without extension syntax get the same results.
 */
package su.lanvevel.kskylove.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.DEVELOPER_ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.ERROR
import com.android.billingclient.api.BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_NOT_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
import com.android.billingclient.api.BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
import com.android.billingclient.api.BillingClient.BillingResponseCode.USER_CANCELED
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import kotlin.math.ceil

/**
 * Null details give the placeholder "ERR" in place of a currency code.
 */
fun SkuDetails?.getCurrency(): String = this?.priceCurrencyCode ?: "ERR"

/**
 * Divides the micros amount by one million and then rounds up, so 1990000 micros becomes 1.99 and
 * then 2.0. Null details give -1f, which ceil leaves at -1.
 */
fun SkuDetails?.getPriceFloat(): Float = (this?.priceAmountMicros?.div(1000000.0f) ?: -1f).let {ceil(it) }

/**
 * Returns the library's formatted price text, or "Error" when the details are null.
 */
fun SkuDetails?.getPrice(): String = this?.price ?: "Error"

/**
 * Call forms taking the details as an argument. The JVM names differ because these erase to the
 * same signatures as the extensions above.
 */
@JvmName("getCurrencyOf")
fun getCurrency(details: SkuDetails?): String = details.getCurrency()

@JvmName("getPriceFloatOf")
fun getPriceFloat(details: SkuDetails?): Float = details.getPriceFloat()

@JvmName("getPriceOf")
fun getPrice(details: SkuDetails?): String = details.getPrice()


/**
 * Builds text shaped like responseCode=<code> USER_CANCELED `<debugMessage>`, with the numeric
 * code first and then its constant name. Codes not listed in the when fall to the else label.
 */
fun BillingResult.stringDescription() : String = StringBuilder().apply {
    append("responseCode=")
    append(responseCode)
    append(' ')

    append(
        when(responseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
            FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingClient.BillingResponseCode.OK -> "OK"
            USER_CANCELED -> "USER_CANCELED"
            SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            ERROR -> "ERROR"
            ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            else -> "Wtf?!"
        }
    )
    append(' ')
    // The backticks around debugMessage keep an empty message visible as two adjacent backticks.
    append('`')
    append(debugMessage)
    append('`')
}.toString()

/**
 * Call form taking the result as an argument; the JVM name differs as for the price functions.
 */
@JvmName("stringDescriptionOf")
fun stringDescription(billingResult: BillingResult): String = billingResult.stringDescription()
