/*
 * Integer media kind codes 0 to 5, from image through test.
 */
package su.lanvevel.skylove.network.retrofit.directs

object MediaKind {
    const val IMAGE = 0
    const val VIDEO = 1
    const val AUDIO = 2
    const val FILE = 3
    const val SKYLOVE_FILE = 4
    const val TEST = 5
}
