/*
 * Combines points state and balance-history state into the history view's model: section
 * visibilities, a background, and one adapter row per history item. A row title is the localized
 * name of its item type, and for likes given or received it is followed by the absolute amount and
 * a like word picked by count. A count of 1 takes global_like, exactly 2, 3 or 4 take
 * global_like_amount_2_4, and anything else (0, 11, 22) takes global_like_multi, so an amount of
 * -3 gives the name, " 3 " and the 2–4 form. The name lookup has no else branch, so a new item
 * type will not compile until it gets a string, whereas the icon lookup falls back to
 * skylove_avatar.
 */
package su.lanvevel.kskylove.fragments.points.transformers

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.Pair
import kotlin.math.abs
import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.kskylove.compatGetDrawable
import su.lanvevel.kskylove.fragments.points.BalanceHistoryAdapter
import su.lanvevel.kskylove.fragments.points.BalanceHistoryView
import su.lanvevel.kskylove.fragments.points.features.BalanceHistoryFeature
import su.lanvevel.kskylove.fragments.points.features.PointsFeature
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R

/**
 * Arguments are positional, and each one except the item list depends on
 * pointsState.historyVisibility. The first is the raw flag and the next ones follow it. The
 * background is a transparent ColorDrawable while history is shown and the outline drawable
 * otherwise. One visibility is inverted, VISIBLE only while history is hidden. The loading
 * visibility is VISIBLE only when history is shown and loading. The error visibility also needs
 * historyError and no load in progress, so an error never appears beside the loading indicator.
 * historyItems is mapped into rows even when history is hidden.
 */
object BalanceHistoryStateToViewModel :
    (Pair<PointsFeature.State, BalanceHistoryFeature.State>) -> BalanceHistoryView.ViewModel by ({ (pointsState, viewState) ->
        BalanceHistoryView.ViewModel(pointsState.historyVisibility,
            if (pointsState.historyVisibility) View.VISIBLE else View.GONE,
            when {
                // With history shown and nothing loading, the list is displayed outright.
                pointsState.historyVisibility && !viewState.historyLoading -> View.VISIBLE
                // While loading, INVISIBLE rather than GONE keeps the list's layout space; hidden
                // history falls through to GONE whatever the loading state.
                pointsState.historyVisibility && viewState.historyLoading -> View.INVISIBLE
                else -> View.GONE
            },
            if (pointsState.historyVisibility) View.VISIBLE else View.GONE,
            if (pointsState.historyVisibility) View.VISIBLE else View.GONE,
            if (pointsState.historyVisibility)
                ColorDrawable(
                    compatGetColor(App.getAppContext(), R.color.transparent)
                )
            else
                compatGetDrawable(
                    App.getAppContext(),
                    R.drawable.fragment_points_balance_info_outline
                )!!,
            if (pointsState.historyVisibility) View.GONE else View.VISIBLE,
            if (pointsState.historyVisibility && viewState.historyLoading) View.VISIBLE else View.GONE,
            if (viewState.historyError && pointsState.historyVisibility && !viewState.historyLoading) View.VISIBLE else View.GONE,
            viewState.historyItems.map { item ->
                BalanceHistoryAdapter.ViewModel(
                    (StringBuilder().append(
                        App.getAppContext().getString(
                            when (item.type) {
                                is BalanceHistoryFeature.BalanceHistoryItemType.LikeReceived -> R.string.points_history_item_name_like_received
                                is BalanceHistoryFeature.BalanceHistoryItemType.LikeGiven -> R.string.points_history_item_name_like_given
                                is BalanceHistoryFeature.BalanceHistoryItemType.SendGift -> R.string.points_history_item_name_gift_to
                                is BalanceHistoryFeature.BalanceHistoryItemType.PayPoints -> R.string.points_history_item_name_bought_points
                                is BalanceHistoryFeature.BalanceHistoryItemType.ShowUser -> R.string.points_history_item_name_view_hidden_photos
                                is BalanceHistoryFeature.BalanceHistoryItemType.EventRaiseBid -> R.string.points_history_item_name_event_raise_bid
                                is BalanceHistoryFeature.BalanceHistoryItemType.EventAccepted -> R.string.points_history_item_name_event_accepted
                                is BalanceHistoryFeature.BalanceHistoryItemType.EntryPoints -> R.string.points_history_item_name_daily_sign_in
                                is BalanceHistoryFeature.BalanceHistoryItemType.EventCreateOwnFromChild -> R.string.points_history_item_name_event_create
                                is BalanceHistoryFeature.BalanceHistoryItemType.Achievement -> R.string.points_history_item_name_achievement_obtained
                                is BalanceHistoryFeature.BalanceHistoryItemType.BindVk -> R.string.points_history_item_name_linked_vk
                                is BalanceHistoryFeature.BalanceHistoryItemType.BindFb -> R.string.points_history_item_name_linked_fb
                                is BalanceHistoryFeature.BalanceHistoryItemType.RegistrationBonus -> R.string.points_history_item_name_registration_bonus
                                is BalanceHistoryFeature.BalanceHistoryItemType.MessageWithoutMutualLike -> R.string.points_history_item_name_message_without_mutual_like
                                is BalanceHistoryFeature.BalanceHistoryItemType.ProfileVerification -> R.string.points_history_item_name_verification_photo
                                is BalanceHistoryFeature.BalanceHistoryItemType.MassMessaging -> R.string.mass_message_reward_string
                                is BalanceHistoryFeature.BalanceHistoryItemType.CreateChatRoom -> R.string.create_chat_room_reward_string
                                is BalanceHistoryFeature.BalanceHistoryItemType.PointByAdmin -> R.string.points_by_admin_reward_string
                                is BalanceHistoryFeature.BalanceHistoryItemType.TakeoverChatRoom -> R.string.chatroom_takeover_reward_string
                                is BalanceHistoryFeature.BalanceHistoryItemType.UpdateChatRoom -> R.string.chatroom_update_reward_string
                                is BalanceHistoryFeature.BalanceHistoryItemType.CallPoints -> R.string.videocall_text
                                is BalanceHistoryFeature.BalanceHistoryItemType.MessTopUser -> R.string.sent_message_popular_user_text
                            }
                        )
                    )?.append(
                        if (item.type == BalanceHistoryFeature.BalanceHistoryItemType.LikeReceived || item.type == BalanceHistoryFeature.BalanceHistoryItemType.LikeGiven)
                            " ${abs(item.amount)} ${
                                when {
                                    abs(item.amount) == 1 -> App.getAppContext().getString(
                                        R.string.global_like
                                    )
                                    abs(item.amount) in listOf(2, 3, 4) -> App.getAppContext().getString(
                                        R.string.global_like_amount_2_4
                                    )
                                    else -> App.getAppContext().getString(
                                        R.string.global_like_multi
                                    )
                                }
                            }"
                        else ""
                    )).toString(), item.additionalInfo, when (item.additionalInfo) {
                        // The extra text line is hidden only when additionalInfo is null; an empty
                        // string still counts as present and makes it VISIBLE. After it come the
                        // image URL, the type icon and the absolute amount. Then comes the
                        // timestamp, read by Date(long) as epoch milliseconds and formatted as
                        // day, short month, year and 24-hour time in the device's default locale,
                        // with a new formatter built per item.
                        null -> View.GONE
                        else -> View.VISIBLE
                    }, item.remoteImageUrl,
                    when (item.type) {
                        is BalanceHistoryFeature.BalanceHistoryItemType.LikeReceived -> R.drawable.new_history_icon_like_received
                        is BalanceHistoryFeature.BalanceHistoryItemType.LikeGiven -> R.drawable.new_history_icon_like_sent
                        is BalanceHistoryFeature.BalanceHistoryItemType.BindVk -> R.drawable.new_history_icon_vk
                        is BalanceHistoryFeature.BalanceHistoryItemType.BindFb -> R.drawable.new_history_icon_fb
                        is BalanceHistoryFeature.BalanceHistoryItemType.PayPoints -> R.drawable.new_history_icon_point_purchase
                        is BalanceHistoryFeature.BalanceHistoryItemType.MessageWithoutMutualLike -> R.drawable.icon_history_message_without_mutual_like
                        is BalanceHistoryFeature.BalanceHistoryItemType.ProfileVerification -> R.drawable.new_history_icon_verification
                        is BalanceHistoryFeature.BalanceHistoryItemType.CallPoints -> R.drawable.ic_balance_history_videocall
                        is BalanceHistoryFeature.BalanceHistoryItemType.MessTopUser -> R.drawable.ic_top_user_message
                        else -> R.drawable.skylove_avatar
                    }, "${abs(item.amount)}",
                    SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
                        .format(Date(item.date)), when {
                        // The amount text goes through abs(), so its sign survives only in this
                        // icon and the color below. A negative amount picks the decrease icon, and
                        // zero is treated the same as a positive amount.
                        item.amount < 0 -> R.drawable.ic_points_history_decr
                        else -> R.drawable.ic_points_history_incr
                    }, when {
                        // The same sign test picks the color: points_color_blue below zero,
                        // points_color_yellow for zero and above, each resolved through
                        // compatGetColor against the application context.
                        item.amount < 0 -> compatGetColor(
                            App.getAppContext(),
                            R.color.points_color_blue
                        )
                        else -> compatGetColor(
                            App.getAppContext(),
                            R.color.points_color_yellow
                        )
                    }
                )
            }
        )
    })
