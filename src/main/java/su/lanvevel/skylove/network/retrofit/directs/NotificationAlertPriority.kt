/*
 * Alert priority codes in ascending order: 0 low, 1 medium, 2 high.
 */
package su.lanvevel.skylove.network.retrofit.directs

object NotificationAlertPriority {
    const val PRIORITY_LOW = 0
    const val PRIORITY_MEDIUM = 1
    const val PRIORITY_HIGH = 2
}
