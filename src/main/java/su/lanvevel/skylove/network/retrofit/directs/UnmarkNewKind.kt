/*
 * Codes for which kind of new item to unmark: like, view or favorite.
 */
package su.lanvevel.skylove.network.retrofit.directs

object UnmarkNewKind {
    const val NEW_LIKE = 0
    const val NEW_VIEW = 1
    const val NEW_FAVORITE = 2
}
