/*
 * Holds one user's profile as a kotlinx.serialization model, with primitive fields alongside
 * nested serializable types for media, settings, counters, status and location, so the whole tree
 * is decoded in one pass.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.common

import kotlinx.serialization.Serializable
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.AdvancedLocation
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ApiVideo
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.VideoAvatar

@Serializable
data class UserProfile(
    val user_id: String,
    val name: String,
    val gender: Int,
    val age: Int,
    val zodiac: Int,
    val birthday: Long,
    val birthday_change_allow: Boolean,
    val avatar: ImageWithCrop,
    val city: String,
    val distance: Int,
    val location: AdvancedLocation,
    val verification: Int,
    val review: Boolean,
    val email: String,
    val is_operator: Boolean,
    val rating: Int,
    val reg_date: Long,
    val is_liked: Boolean,
    val is_liked_me: Boolean,
    val show_chat_button: Boolean,
    val finance: Finance,
    val search: SearchPreferences,
    val features: ProfileFeatures,
    val confidential: SettingsConfidential,
    val push: SettingsPush,
    val count: Count,
    val vip: UserVipStatus,
    val online: UserOnlineStatus,
    val social: UserSocialStatus,
    val achievement: Map<String, UserAchievement>,
    val gifts: List<Gift>? = null,
    val photos: List<ApiPhoto>? = null,
    val videos: List<ApiVideo>? = null,
    val is_deleted: Boolean,
    val screen: Int,
    val avatar_video: VideoAvatar,
    val cdn: String
)
