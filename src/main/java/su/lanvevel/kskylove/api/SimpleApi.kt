package su.lanvevel.kskylove.api

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import su.lanvevel.kskylove.fragments.points.features.BalanceHistoryFeature.BalanceHistoryItemType
import su.lanvevel.kskylove.fragments.points.features.BalanceHistoryFeature.State.HistoryItem
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.NetworkExt.imageWithCropCdnToUrl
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
      if (!response.isSuccessful || body == null || body.error != 0) {
        throw IllegalStateException("balance history: http ${response.code()}, error ${body?.error}")
      }
      body.data.orEmpty().mapNotNull { it.toHistoryItem() }
    }.subscribeOn(Schedulers.io())

  /**
   * Kinds the app does not know yet are left out rather than shown without a name.
   */
  private fun BalanceHistoryData.toHistoryItem(): HistoryItem? {
    val type = KINDS.getOrNull(kind) ?: return null
    // The other user of a like, view or gift, if the entry has one.
    val user = meta?.user ?: meta?.gift?.user
    val info = user?.name
      ?: meta?.reward_kind?.let { LocalizationCache.achievementsByKind[it]?.title }
    return HistoryItem(
      amount = points,
      date = create / 1_000_000L,
      additionalInfo = info,
      type = type,
      remoteImageUrl = user?.avatar?.imageWithCropCdnToUrl(240)
    )
  }

  companion object {
    private const val HISTORY_LIMIT = 100

    /**
     * The server's kind codes, in the order the history types are declared: kind 0 is a received
     * like, kind 21 a message to a top user.
     */
    private val KINDS: List<BalanceHistoryItemType> = listOf(
      BalanceHistoryItemType.LikeReceived,
      BalanceHistoryItemType.LikeGiven,
      BalanceHistoryItemType.PointByAdmin,
      BalanceHistoryItemType.SendGift,
      BalanceHistoryItemType.Achievement,
      BalanceHistoryItemType.ShowUser,
      BalanceHistoryItemType.EntryPoints,
      BalanceHistoryItemType.PayPoints,
      BalanceHistoryItemType.MessageWithoutMutualLike,
      BalanceHistoryItemType.EventRaiseBid,
      BalanceHistoryItemType.EventAccepted,
      BalanceHistoryItemType.EventCreateOwnFromChild,
      BalanceHistoryItemType.BindVk,
      BalanceHistoryItemType.BindFb,
      BalanceHistoryItemType.RegistrationBonus,
      BalanceHistoryItemType.ProfileVerification,
      BalanceHistoryItemType.CreateChatRoom,
      BalanceHistoryItemType.UpdateChatRoom,
      BalanceHistoryItemType.TakeoverChatRoom,
      BalanceHistoryItemType.MassMessaging,
      BalanceHistoryItemType.CallPoints,
      BalanceHistoryItemType.MessTopUser
    )
  }
}
