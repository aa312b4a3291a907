/*
 * Integer codes 0 to 7 naming the first screen; SearchSortKind.getSortByDefaultScreen maps 0 to 3
 * to sort kinds, others to SORT_SIGNUP.
 */
package su.lanvevel.skylove.network.retrofit.directs

object DefaultScreenKind {
    const val FIRST_SCREEN_COMPASS = 0
    const val FIRST_SCREEN_NEW_PEOPLE = 1
    const val FIRST_SCREEN_POPULAR = 2
    const val FIRST_SCREEN_LAST_SEEN_RECENTLY = 3
    const val FIRST_SCREEN_MAP = 4
    const val FIRST_SCREEN_LIKES = 5
    const val FIRST_SCREEN_EVENTS = 6
    const val FIRST_SCREEN_MESSAGES = 7
}
