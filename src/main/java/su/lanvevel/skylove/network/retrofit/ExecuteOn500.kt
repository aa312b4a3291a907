/*
 * Holds one nullable Runnable shared across the process; JvmStatic gives Java callers static
 * accessors.
 */
package su.lanvevel.skylove.network.retrofit

object ExecuteOn500 {
    @JvmStatic
    var action: Runnable? = null
}
