/*
 * Pairs each lowercase achievement name with its AchievementKind code; declaration order differs
 * from code order, so use kind, not ordinal.
 */
package su.lanvevel.skylove.network.retrofit.directs

enum class AchievementName(val achievementName: String, val kind: Int) {
    BANKER("banker", AchievementKind.BANKER),
    CONNOISSEUR("connoisseur", AchievementKind.CONNOISSEUR),
    PHOTOGRAPHER("photographer", AchievementKind.PHOTOGRAPHER),
    STAR("star", AchievementKind.STAR)
}
