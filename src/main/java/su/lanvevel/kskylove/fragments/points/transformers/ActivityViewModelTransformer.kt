/*
 * Projects points state onto the activity's view model, whose loading flag mirrors balanceLoading
 * and ignores every other state field.
 */
package su.lanvevel.kskylove.fragments.points.transformers

import su.lanvevel.kskylove.activities.PointsActivity
import su.lanvevel.kskylove.fragments.points.features.PointsFeature

object ActivityViewModelTransformer : (PointsFeature.State) -> PointsActivity.ViewModel by ({ state ->
    PointsActivity.ViewModel(
        loading = state.balanceLoading
    )
})
