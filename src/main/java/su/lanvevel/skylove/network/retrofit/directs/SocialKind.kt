/*
 * Social network codes 0 and 1; RewardKind lists these two networks in the opposite order.
 */
package su.lanvevel.skylove.network.retrofit.directs

object SocialKind {
    const val FACEBOOK = 0
    const val VKONTAKTE = 1
}
