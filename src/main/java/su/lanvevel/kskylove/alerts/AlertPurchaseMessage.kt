/*
 * Fills the inherited message dialog from a billing purchase update, with an OK button, a fixed
 * accepted title and a message chosen by purchase status. The product name is looked up in cached
 * SKU details by the first product id and is null when it is not cached.
 */
package su.lanvevel.kskylove.alerts

import su.lanvevel.kskylove.billing.BillingHandler
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R

class AlertPurchaseMessage : AlertMessage() {
    companion object {
        const val TAG = "MESSAGE"
    }

    fun setPurchaseUpdate(purchaseUpdate: BillingHandler.PurchaseUpdate) {
        val purchaseName = BillingHandler.cachedSkuDetails?.get(purchaseUpdate.purchase.products[0])?.title
        buttonText = App.getAppContext().getString(android.R.string.ok)
        title = App.getAppContext().getString(R.string.purchase_accepted)
        // Any status other than the three listed leaves the message empty.
        message = when (purchaseUpdate.status) {
            BillingHandler.PurchaseStatus.ACCEPTED -> App.getAppContext().getString(R.string.purchase_accept_success_title, purchaseName)
            BillingHandler.PurchaseStatus.ACCEPT_ERROR -> App.getAppContext().getString(R.string.purchase_accept_error_title, purchaseName, purchaseUpdate.purchase.orderId)
            BillingHandler.PurchaseStatus.PENDING -> App.getAppContext().getString(R.string.purchase_accept_pending_title, purchaseName)
            else -> ""
        }
    }
}
