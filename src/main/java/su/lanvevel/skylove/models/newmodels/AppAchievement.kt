/*
 * Immutable achievement record with display text, icon, integer price and gender, and a Long date.
 */
package su.lanvevel.skylove.models.newmodels

data class AppAchievement(
    val title: String,
    val description: String,
    val price: Int,
    val icon: String,
    val gender: Int,
    val date: Long
)
