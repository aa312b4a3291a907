package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable

/**
 * Crop rectangle of an image in source pixels: top-left corner (x, y) and size. Property names are
 * the JSON keys, and the CDN URL puts them as /crop/{x}x{y}_{width}x{height}/. java.io.Serializable
 * because ImageWithCrop is.
 */
@Serializable
data class PhotoCrop(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
) : java.io.Serializable
