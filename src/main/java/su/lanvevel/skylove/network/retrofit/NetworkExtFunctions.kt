package su.lanvevel.skylove.network.retrofit

/**
 * Top-level forms of NetworkExt members for Kotlin files that import them by package
 * (import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl). Those files call both
 * id.imageIdToCdnUrl(width) and imageIdToCdnUrl(id, width). Java keeps calling NetworkExt.
 */
fun String.imageIdToCdnUrl(width: Int? = null): String = NetworkExt.imageIdToCdnUrl(this, width)

@JvmName("imageIdToCdnUrlOf")
fun imageIdToCdnUrl(id: String, width: Int? = null): String = NetworkExt.imageIdToCdnUrl(id, width)

fun addBlur(url: String): String = with(NetworkExt) { url.addBlur() }
