/*
 * Builds the list of cards for earning points without paying, in a fixed order: Facebook link, VK
 * link and profile verification, each added only when its visibility flag in the state is set,
 * then the Skylove card, which is always last. All cards share one app context and are appended to
 * a single mutable list, which is returned as the result.
 */
package su.lanvevel.kskylove.fragments.points.transformers

import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.kskylove.compatGetDrawable
import su.lanvevel.kskylove.fragments.points.GetPointsAdapter
import su.lanvevel.kskylove.fragments.points.features.PointsFeature
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R

object GetPointsViewModelTransformer : (PointsFeature.State) -> List<GetPointsAdapter.ViewModel> {
    override fun invoke(state: PointsFeature.State): List<GetPointsAdapter.ViewModel> {
        val list = mutableListOf<GetPointsAdapter.ViewModel>()
        App.getAppContext().let { context ->
            if (state.linkFacebookButtonVisible)
                context.let {
                    list.add(GetPointsAdapter.ViewModel(
                        "200",
                        context.compatGetColor(R.color.points_bind_facebook),
                        context.getString(R.string.points_caption_short),
                        GetPointsAdapter.ItemType.PointsFacebook,
                        context.getString(R.string.get_points_facebook_button_text),
                        context.compatGetDrawable(R.drawable.button_facebook_tiny)!!
                    ))
                }
            if (state.linkVkButtonVisible)
                context.let {
                    list.add(GetPointsAdapter.ViewModel(
                        "200",
                        context.compatGetColor(R.color.points_bind_vk),
                        context.getString(R.string.points_caption_short),
                        GetPointsAdapter.ItemType.PointsVk,
                        context.getString(R.string.get_points_vk_button_text),
                        context.compatGetDrawable(R.drawable.button_vk_tiny)!!
                    ))
                }
            if (state.verifyProfileButtonVisible)
                context.let {
                    list.add(
                        GetPointsAdapter.ViewModel(
                            if (App.getPreferences().getInt("sex", 0) == 2) "300" else "150",
                            context.compatGetColor(R.color.points_profile_verification),
                            context.getString(R.string.points_caption_short),
                            GetPointsAdapter.ItemType.PointsVerifyProfile,
                            context.getString(R.string.get_points_verification_button_text),
                            context.compatGetDrawable(R.drawable.button_basic_tiny)!!
                        )
                    )
                }
            // This card is added unconditionally, so the list always holds at least one card, even
            // when every flag is false.
            context.let {
                list.add(GetPointsAdapter.ViewModel(
                    "1000",
                    context.compatGetColor(R.color.points_from_skylove),
                    context.getString(R.string.points_caption_spread),
                    GetPointsAdapter.ItemType.PointsSkylove,
                    context.getString(R.string.get_points_skylove_button_text),
                    context.compatGetDrawable(R.drawable.button_skylove_tiny)!!
                ))
            }
        }
        // The caller receives the same list the cards were added to. With all three flags set, it
        // holds four cards.
        return list
    }
}
