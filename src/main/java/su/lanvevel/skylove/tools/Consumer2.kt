/*
 * Single-method callback taking two values, usable as a Kotlin lambda.
 */
package su.lanvevel.skylove.tools

fun interface Consumer2<T, V> {
    fun accept(t: T, v:V)
}
