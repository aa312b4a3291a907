/*
 * Integer reward codes 0 to 7; codes 4 to 7 are achievement rewards, distinct from the
 * AchievementKind codes 16 to 19 for the same achievements.
 */
package su.lanvevel.skylove.network.retrofit.directs

object RewardKind {
    const val REWARD_USER_REGISTRATION = 0
    const val REWARD_USER_PROFILE_VERIFICATION = 1
    const val REWARD_USER_SOCIAL_VKONTAKTE = 2
    const val REWARD_USER_SOCIAL_FACEBOOK = 3
    const val REWARD_ACHIEVEMENT_CONNOISSEUR = 4
    const val REWARD_ACHIEVEMENT_BANKER = 5
    const val REWARD_ACHIEVEMENT_PHOTOGRAPHER = 6
    const val REWARD_ACHIEVEMENT_STAR = 7
}
