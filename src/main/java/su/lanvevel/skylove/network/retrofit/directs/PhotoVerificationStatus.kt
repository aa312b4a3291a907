/*
 * Photo verification codes: 0 not verified, 1 verified, 2 rejected; unlike VerificationStatus,
 * where VERIFIED is 2.
 */
package su.lanvevel.skylove.network.retrofit.directs

object PhotoVerificationStatus {
    const val NOT_VERIFIED = 0
    const val VERIFIED = 1
    const val REJECTED = 2
}
