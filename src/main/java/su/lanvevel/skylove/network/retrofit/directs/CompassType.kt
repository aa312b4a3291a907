/*
 * Integer compass type codes: 0 for all, 1 user, 2 event.
 */
package su.lanvevel.skylove.network.retrofit.directs

object CompassType {
    const val ALL = 0
    const val USER = 1
    const val EVENT = 2
}
