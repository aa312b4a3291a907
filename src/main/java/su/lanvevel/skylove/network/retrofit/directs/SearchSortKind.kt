/*
 * Search sort codes 0 to 3, plus a mapping from a DefaultScreenKind first-screen code to the sort
 * that screen uses.
 */
package su.lanvevel.skylove.network.retrofit.directs

object SearchSortKind {
    /**
     * Сортировать по расположению
     */
    const val SORT_NEAR = 0

    /**
     * Сортировать по активности
     */
    const val SORT_RECENTLY = 1

    /**
     * Сортировать по популярности
     */
    const val SORT_POPULAR = 2

    /**
     * Сортировать по регистрации
     */
    const val SORT_SIGNUP = 3

    /**
     * Lets Java callers use it as a static method. Compass gives SORT_NEAR, new people
     * SORT_SIGNUP, popular SORT_POPULAR, last seen SORT_RECENTLY; map, likes, events, messages and
     * unknown codes fall back to SORT_SIGNUP, so 4 yields 3.
     */
    @JvmStatic
    fun getSortByDefaultScreen(defaultScreen: Int): Int = when (defaultScreen) {
        DefaultScreenKind.FIRST_SCREEN_COMPASS -> SORT_NEAR
        DefaultScreenKind.FIRST_SCREEN_NEW_PEOPLE -> SORT_SIGNUP
        DefaultScreenKind.FIRST_SCREEN_POPULAR -> SORT_POPULAR
        DefaultScreenKind.FIRST_SCREEN_LAST_SEEN_RECENTLY -> SORT_RECENTLY
        else -> SORT_SIGNUP
    }
}
