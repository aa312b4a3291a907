/*
 * Extension helpers that read profile response collections: a new-favorites flag, the main photo's
 * status and a video looked up by content id.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.profile

import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto

fun Collection<FavoritesListResponse>.hasNewFavorites(): Boolean {
    return any { it.is_new }
}

fun Collection<ApiPhoto>?.getMainPhotoStatus(): Int {
    // A null collection, or one with no photo marked main, yields 0; if several are main, the
    // first wins.
    return this?.find { it.isMain }?.status ?: 0
}

fun Collection<ApiVideo>?.getMainVideoByContentId(contentId: String): ApiVideo? {
    return this?.find { it.content_id == contentId }
}
