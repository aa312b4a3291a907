/*
 * Marker interface with no members, handed to every holder when it is bound.
 */
package su.lanvevel.skylove.adapters

interface FlexibleCallback
