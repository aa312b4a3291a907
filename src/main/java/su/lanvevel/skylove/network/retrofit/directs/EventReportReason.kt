/*
 * Integer codes 0 to 2 for the reason given in an event report.
 */
package su.lanvevel.skylove.network.retrofit.directs

object EventReportReason {
    const val USER_COME = 0
    const val USER_ANOTHER = 1
    const val ANOTHER = 2
}
