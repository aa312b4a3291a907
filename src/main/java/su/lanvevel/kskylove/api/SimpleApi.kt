package su.lanvevel.kskylove.api

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import su.lanvevel.kskylove.fragments.points.features.BalanceHistoryFeature.BalanceHistoryItemType
import su.lanvevel.kskylove.fragments.points.features.BalanceHistoryFeature.State.HistoryItem
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.NetworkExt.imageWithCropCdnToUrl
import su.lanvevel.skylove.network.retrofit.directs.BalanceTransactionKind
import su.lanvevel.skylove.network.retrofit.directs.RewardKind
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.BalanceHistoryData
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.BalanceHistoryRequest
import su.lanvevel.skylove.tools.LocalizationCache

/**
 * Rx wrappers over the Retrofit API for the points screens.
 */
class SimpleApi {

  private val api = Api()

  /**
   * The latest balance history entries, read once on an io thread. A failed request or an error
   * code from the server ends the stream with an error.
   */
  val paidHistory: Observable<List<HistoryItem>>?
    get() = Observable.fromCallable {
      // Dates are in nanoseconds, so "now" asks for everything up to this moment.
      val response = api.profile
        .getBalanceHistory(BalanceHistoryRequest(System.currentTimeMillis() * 1_000_000L, HISTORY_LIMIT))
        .execute()
      val body = response.body()
      if (!response.isSuccessful || body == null || body.error != ErrorCode.OK) {
        throw IllegalStateException("balance history: http ${response.code()}, error ${body?.error}")
      }
      body.data.orEmpty().mapNotNull { it.toHistoryItem() }
    }.subscribeOn(Schedulers.io())

  /**
   * Kinds the app does not know yet are left out rather than shown without a name.
   */
  private fun BalanceHistoryData.toHistoryItem(): HistoryItem? {
    val type = historyType() ?: return null
    // The other user of a like, view or gift, if the entry has one.
    val user = meta?.user ?: meta?.gift?.user
    // Achievement rewards name their achievement: RewardKind 4..7 are AchievementKind 16..19.
    val info = user?.name
      ?: meta?.reward_kind?.takeIf { type == BalanceHistoryItemType.Achievement }
        ?.let { LocalizationCache.achievementsByKind[it + ACHIEVEMENT_KIND_OFFSET]?.title }
    return HistoryItem(
      amount = points,
      date = create / 1_000_000L,
      additionalInfo = info,
      type = type,
      remoteImageUrl = user?.avatar?.imageWithCropCdnToUrl(240)
    )
  }

  /**
   * The server's BalanceTransactionKind; rewards are told apart by their RewardKind and likes by
   * their sign (a like given costs points, a like received earns them).
   */
  private fun BalanceHistoryData.historyType(): BalanceHistoryItemType? = when (kind) {
    BalanceTransactionKind.KIND_ADMIN -> BalanceHistoryItemType.PointByAdmin
    BalanceTransactionKind.KIND_GIFT -> BalanceHistoryItemType.SendGift
    BalanceTransactionKind.KIND_REWARD -> when (meta?.reward_kind) {
      RewardKind.REWARD_USER_REGISTRATION -> BalanceHistoryItemType.RegistrationBonus
      RewardKind.REWARD_USER_PROFILE_VERIFICATION -> BalanceHistoryItemType.ProfileVerification
      RewardKind.REWARD_USER_SOCIAL_VKONTAKTE -> BalanceHistoryItemType.BindVk
      RewardKind.REWARD_USER_SOCIAL_FACEBOOK -> BalanceHistoryItemType.BindFb
      in RewardKind.REWARD_ACHIEVEMENT_CONNOISSEUR..RewardKind.REWARD_ACHIEVEMENT_STAR ->
        BalanceHistoryItemType.Achievement
      else -> null
    }
    BalanceTransactionKind.KIND_LIKE ->
      if (points < 0) BalanceHistoryItemType.LikeGiven else BalanceHistoryItemType.LikeReceived
    BalanceTransactionKind.KIND_SHOW -> BalanceHistoryItemType.ShowUser
    BalanceTransactionKind.KIND_ENTER -> BalanceHistoryItemType.EntryPoints
    BalanceTransactionKind.KIND_PURCHASE -> BalanceHistoryItemType.PayPoints
    BalanceTransactionKind.KIND_CHAT_ROOM_CREATE -> BalanceHistoryItemType.CreateChatRoom
    BalanceTransactionKind.KIND_CHAT_ROOM_UPDATE -> BalanceHistoryItemType.UpdateChatRoom
    BalanceTransactionKind.KIND_CHAT_ROOM_TAKEOVER -> BalanceHistoryItemType.TakeoverChatRoom
    BalanceTransactionKind.KIND_CHAT_SEND_MASS -> BalanceHistoryItemType.MassMessaging
    BalanceTransactionKind.KIND_CHAT_SEND_WITHOUT_MUTUAL_LIKE -> BalanceHistoryItemType.MessageWithoutMutualLike
    BalanceTransactionKind.KIND_EVENT_CREATE -> BalanceHistoryItemType.EventCreateOwnFromChild
    BalanceTransactionKind.KIND_EVENT_ACCEPTED -> BalanceHistoryItemType.EventAccepted
    BalanceTransactionKind.KIND_EVENT_BID -> BalanceHistoryItemType.EventRaiseBid
    BalanceTransactionKind.KIND_CALL -> BalanceHistoryItemType.CallPoints
    BalanceTransactionKind.KIND_CHAT_SEND_TOP -> BalanceHistoryItemType.MessTopUser
    else -> null
  }

  companion object {
    private const val HISTORY_LIMIT = 100

    private const val ACHIEVEMENT_KIND_OFFSET = 12
  }
}
