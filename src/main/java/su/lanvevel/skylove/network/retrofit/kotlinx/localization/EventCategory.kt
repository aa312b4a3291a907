/*
 * Describes a serializable event category tree whose nodes carry locales and may nest
 * subcategories; absent subcategories, my_type and price take their defaults.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

import kotlinx.serialization.Serializable

@Serializable
data class EventCategory (
    val id: String,
    val locale: List<Locale>,
    val image: String?,
    val subcategories: List<EventCategory>? = null,
    val my_type: Boolean = false,
    val price: Int? = null
)
