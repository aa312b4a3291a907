/*
 * Turns the points feature state into one purchase card per fixed points pack, in ascending order.
 * Each card reads the cached store details under "points_" plus the amount, takes a color and
 * adapter item type from the amount, and shows a per-point price as its benefit. When the state's
 * x2 flag is set, every card shows the x2 icon and the benefit counts double the points.
 */
package su.lanvevel.kskylove.fragments.points.transformers

import android.view.View
import su.lanvevel.kskylove.billing.BillingHandler
import su.lanvevel.kskylove.billing.getCurrency
import su.lanvevel.kskylove.billing.getPrice
import su.lanvevel.kskylove.billing.getPriceFloat
import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.kskylove.fragments.points.BuyPointsAdapter
import su.lanvevel.kskylove.fragments.points.features.PointsFeature
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import kotlin.math.round

object BuyPointsViewModelTransformer : (PointsFeature.State) -> List<BuyPointsAdapter.ViewModel> {
    override fun invoke(state: PointsFeature.State): List<BuyPointsAdapter.ViewModel> {
        val x2IconVisibility = if (state.x2) View.VISIBLE else View.GONE
        return listOf(50, 250, 500, 1_000, 2_500, 5_000).map {
            it -> object {
                val formattedPrice: String = getPrice(BillingHandler.cachedSkuDetails?.get("points_$it"))
                val price: Float = getPriceFloat(BillingHandler.cachedSkuDetails?.get("points_$it"))
                val currency: String = getCurrency(BillingHandler.cachedSkuDetails?.get("points_$it"))
            }.let { data ->
                val (type, itemType) = with(App.getAppContext()) {
                    // Amount labels and item type names differ: 250 maps to Points200, 500 to
                    // Points400 and 1000 to Points700. The else branch is reached only if the list
                    // above gains an amount with no case here.
                    when(it) {
                        50 -> compatGetColor(R.color.points_50) to BuyPointsAdapter.ItemType.Points50
                        250 -> compatGetColor(R.color.points_200) to BuyPointsAdapter.ItemType.Points200
                        500 -> compatGetColor(R.color.points_400) to BuyPointsAdapter.ItemType.Points400
                        1_000 -> compatGetColor(R.color.points_700) to BuyPointsAdapter.ItemType.Points700
                        2_500 -> compatGetColor(R.color.points_2500) to BuyPointsAdapter.ItemType.Points2500
                        5_000 -> compatGetColor(R.color.points_5000) to BuyPointsAdapter.ItemType.Points5000
                        else -> throw Exception("No such type :(")
                    }
                }
                // With x2 on, the 500 pack counts as 1000 points, which halves the per-point
                // price.
                val benefit = calculateBenefit(if (state.x2) 2 * it else it, data.price)

                BuyPointsAdapter.ViewModel(
                    amount = it.toString(),
                    color = type,
                    caption =
                        App.getAppContext().getString(if (it < 1_000) R.string.points_caption_short else R.string.points_caption_spread),
                    iconX2Visibility = x2IconVisibility,
                    price = data.formattedPrice,
                    benefit = App.getAppContext().getString(R.string.points_benefit_template, benefit, data.currency),
                    type = itemType
                )
            }
        }
    }

    /**
     * Gives the price per point rounded to two decimals. For example, cost 99.0 over 50 points
     * gives 1.98 * 100 = 198, which rounds to 198 and divides back to 1.98. Count is never zero
     * because it comes from the fixed pack list.
     */
    private fun calculateBenefit(count: Int, cost: Float): Float
        = (cost / count * 100).let {
            round(it) / 100
    }
}
