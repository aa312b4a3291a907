/*
 * Verification status codes 0 to 3, with END_ATTEMPTS set to Int.MIN_VALUE so it never collides
 * with them.
 */
package su.lanvevel.skylove.network.retrofit.directs

object VerificationStatus {
    const val END_ATTEMPTS = Int.MIN_VALUE
    const val NOT_VERIFIED = 0
    const val ON_VERIFICATION = 1
    const val VERIFIED = 2
    const val REJECTED = 3
}
