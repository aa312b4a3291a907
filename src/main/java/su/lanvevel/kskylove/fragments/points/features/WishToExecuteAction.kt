/*
 * Maps each Wish one-to-one onto an Action.Execute that wraps it unchanged.
 */
package su.lanvevel.kskylove.fragments.points.features

internal object WishToExecuteAction : (PointsFeature.Wish) -> PointsFeature.Action by ({ wish -> PointsFeature.Action.Execute(wish) })
