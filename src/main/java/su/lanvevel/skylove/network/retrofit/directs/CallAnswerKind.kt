/*
 * Integer call answer codes 0 to 2: skipped, answered or rejected.
 */
package su.lanvevel.skylove.network.retrofit.directs

object CallAnswerKind {
    const val CALL_SKIPPED = 0
    const val CALL_ANSWERED = 1
    const val CALL_REJECTED = 2
}
