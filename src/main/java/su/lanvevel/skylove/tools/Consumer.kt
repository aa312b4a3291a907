/*
 * Single-method callback taking one value, usable as a Kotlin lambda.
 */
package su.lanvevel.skylove.tools

fun interface Consumer<T> {
    fun accept(t: T)
}
