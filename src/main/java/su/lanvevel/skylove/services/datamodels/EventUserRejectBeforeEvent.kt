/*
 * Field-for-field twin of EventUserRejectAfterEvent, in the same order, so only the class type
 * tells the two cases apart.
 */
package su.lanvevel.skylove.services.datamodels

class EventUserRejectBeforeEvent(val user_name: String,
                                 val user_avatar: String,
                                 val gender: Int,
                                 val event_own: Boolean,
                                 val event_id: String,
                                 val event_avatar: String): BasicNotificationData(null)
