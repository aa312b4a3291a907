/*
 * Tri-state preference codes: 0 leaves it unchanged, 1 enables, 2 disables.
 */
package su.lanvevel.skylove.network.retrofit.directs

object PreferenceState {
    const val UNCHANGED = 0
    const val ENABLED = 1
    const val DISABLED = 2
}
