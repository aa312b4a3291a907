/*
 * Sends a VK access token to the profile social-update endpoint and emits one ShowMessage effect
 * describing the result.
 */
package su.lanvevel.kskylove.fragments.points.features

import io.reactivex.ObservableEmitter
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialUpdateRequest

internal suspend fun linkVkSuccess(accessToken: String, emitter: ObservableEmitter<PointsFeature.Effect>) {
    // The same call as linkFacebookSuccess except for the first request argument, 1 here, and the
    // success string.
    val updateProfileSocialResponse = su.lanvevel.skylove.network.retrofit.Api().profile.postProfileSocialUpdate(PostProfileSocialUpdateRequest(1, accessToken)).executeSuspend()
    // Success needs both HTTP 200 and ErrorCode.OK; every other outcome is reported as the account
    // already being linked elsewhere.
    if (updateProfileSocialResponse.code() == 200 && updateProfileSocialResponse.body()!!.error == ErrorCode.OK)
        emitter.onNext(
            PointsFeature.Effect.ShowMessage(
                su.lanvevel.skylove.App.getAppContext().getString(
                    su.lanvevel.skylove.R.string.get_points_link_vk_success,
                    updateProfileSocialResponse.body()!!.data!!.points
                )
            )
        )
    else
        emitter.onNext(
            PointsFeature.Effect.ShowMessage(
                su.lanvevel.skylove.App.getAppContext().getString(
                    su.lanvevel.skylove.R.string.social_network_already_linked_to_another_account
                )
            )
        )
}
