/*
 * Sends a Facebook access token to the profile social-update endpoint and reports the outcome as
 * one ShowMessage effect on the caller's emitter.
 */
package su.lanvevel.kskylove.fragments.points.features

import io.reactivex.ObservableEmitter
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialUpdateRequest

internal suspend fun linkFacebookSuccess(accessToken: String, emitter: ObservableEmitter<PointsFeature.Effect>) {
    // A new Api is built on every call; this request differs from the one in linkVkSuccess only in
    // its first argument, 0 here.
    val updateProfileSocialResponse = su.lanvevel.skylove.network.retrofit.Api().profile.postProfileSocialUpdate(PostProfileSocialUpdateRequest(0, accessToken)).executeSuspend()
    // The && short-circuits, so the body is read only on HTTP 200; any other status or error code
    // gets the already-linked message, whatever the real cause.
    if (updateProfileSocialResponse.code() == 200 && updateProfileSocialResponse.body()!!.error == ErrorCode.OK)
         emitter.onNext(
            PointsFeature.Effect.ShowMessage(
                su.lanvevel.skylove.App.getAppContext().getString(
                    su.lanvevel.skylove.R.string.get_points_link_facebook_success,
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
