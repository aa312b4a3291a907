/*
 * Deposit-transfer payload naming a user, an event id and an integer recipient code, with a null
 * notification.
 */
package su.lanvevel.skylove.services.datamodels

class EventDepositOrganizerSendMoneyToUser(val user_name: String, val event_id: String, val push_recipient: Int): BasicNotificationData(null)
