/*
 * Derives view types and payload keys from a class's fully qualified JVM name.
 */
package su.lanvevel.skylove.utils

import kotlin.reflect.KClass

import su.lanvevel.skylove.adapters.FlexibleItem

fun getDefaultItemViewType(clazz: KClass<out FlexibleItem>): Int = clazz.java.name.hashCode()

fun getDefaultPayloadKey(clazz: KClass<*>): String {
    return clazz.java.name
}

/**
 * Returns default when the key is absent or its value is not a T.
 */
inline fun <reified T> getItemFromPayloadsOrDefault(payloads: Map<Any, Any>, default: T): T {
    return payloads[getDefaultPayloadKey(T::class)] as? T ?: default
}
