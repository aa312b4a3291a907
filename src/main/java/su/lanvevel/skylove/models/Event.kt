/*
 * Holds a single immutable event identifier, compared by value as a data class.
 */
package su.lanvevel.skylove.models

data class Event(
    val eventId: String
)
