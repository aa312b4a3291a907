/*
 * Maps the feature state to the tabs header model, passing on only the points amount as text.
 */
package su.lanvevel.kskylove.fragments.points.transformers

import su.lanvevel.kskylove.fragments.points.PointsTabsView
import su.lanvevel.kskylove.fragments.points.features.PointsFeature

object SwitchPageStateToPointsTabsTransformer : (PointsFeature.State) -> PointsTabsView.ViewModel {
    override fun invoke(pointsState: PointsFeature.State): PointsTabsView.ViewModel
        = PointsTabsView.ViewModel(amount = pointsState.amount.toString())
}
