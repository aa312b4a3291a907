/*
 * Translates clicks from the points fragment into feature wishes. The history button toggles
 * history visibility, and buy or get clicks carry their adapter item type converted to the
 * matching feature item type. Every when here is an expression with no else branch, so the
 * compiler requires a case for each subtype. Adding a subtype to the UI events or to either
 * adapter item type fails the build until it is mapped.
 */
package su.lanvevel.kskylove.fragments.points.transformers

import su.lanvevel.kskylove.fragments.points.BuyPointsAdapter
import su.lanvevel.kskylove.fragments.points.GetPointsAdapter
import su.lanvevel.kskylove.fragments.points.PointsFragment
import su.lanvevel.kskylove.fragments.points.features.PointsFeature

object UIEventToPointsWishMapper : (PointsFragment.UIEvent) -> PointsFeature.Wish {
    override fun invoke(event: PointsFragment.UIEvent): PointsFeature.Wish = when (event) {
        is PointsFragment.UIEvent.ButtonHistoryClicked -> {
            PointsFeature.Wish.SwitchHistoryVisibility
        }
        is PointsFragment.UIEvent.BuyPointsClicked -> {
            // Names carry over one to one. The buy adapter types were assigned by pack amount, so
            // Points200 here stands for the 250 pack, Points400 for 500 and Points700 for 1000.
            PointsFeature.Wish.RequestBuyPoints(
                when (event.type) {
                    is BuyPointsAdapter.ItemType.Points50 ->
                        PointsFeature.BuyPointsItemType.Points50
                    is BuyPointsAdapter.ItemType.Points200 ->
                        PointsFeature.BuyPointsItemType.Points200
                    is BuyPointsAdapter.ItemType.Points400 ->
                        PointsFeature.BuyPointsItemType.Points400
                    is BuyPointsAdapter.ItemType.Points700 ->
                        PointsFeature.BuyPointsItemType.Points700
                    is BuyPointsAdapter.ItemType.Points2500 ->
                        PointsFeature.BuyPointsItemType.Points2500
                    is BuyPointsAdapter.ItemType.Points5000 ->
                        PointsFeature.BuyPointsItemType.Points5000
                }
            )
        }
        is PointsFragment.UIEvent.GetPointsClicked -> {
            // This is a plain type conversion. Whether the card was shown at all was decided by
            // the state flags when the list was built.
            PointsFeature.Wish.RequestGetPoints(
                when (event.type) {
                    is GetPointsAdapter.ItemType.PointsVerifyProfile -> {
                        PointsFeature.GetPointsItemType.PointsVerifyProfile
                    }
                    is GetPointsAdapter.ItemType.PointsVk -> {
                        PointsFeature.GetPointsItemType.PointsVk
                    }
                    is GetPointsAdapter.ItemType.PointsFacebook -> {
                        PointsFeature.GetPointsItemType.PointsFacebook
                    }
                    is GetPointsAdapter.ItemType.PointsSkylove -> {
                        PointsFeature.GetPointsItemType.PointsSkylove
                    }
                }
            )
        }
    }
}
