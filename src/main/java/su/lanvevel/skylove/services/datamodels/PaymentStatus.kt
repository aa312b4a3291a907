/*
 * Carries a payment status and a Float deposit with its currency code for one event, and its
 * notification is null.
 */
package su.lanvevel.skylove.services.datamodels

class PaymentStatus(
    val status: Int,
    val deposit_amount: Float,
    val deposit_currency: Int,
    val event_name: String,
    val event_id: String
) : BasicNotificationData(null)
