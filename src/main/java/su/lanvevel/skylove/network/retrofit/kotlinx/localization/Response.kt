/*
 * Lookup helpers over cached localization lists, each returning its first match by key. Text and
 * price helpers fall back to an empty string or zero, while the achievement, currency and gift
 * helpers return null when nothing matches.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.localization

fun Collection<Locale>.getTitleByLocale(locale: String?) = find { it.lang.equals(locale, ignoreCase = true) }?.title ?: ""

/**
 * Each category is flattened with its subcategories listed before the parent, so an id can match
 * at either level and a subcategory wins over a parent with the same id.
 */
fun Collection<EventCategory>.getTitleFromCache(categoryId: String, curLocale: String?) = flatMap {
    it.subcategories?.asSequence()?.plus(it) ?: sequenceOf(it)
}.find { it.id.equals(categoryId, ignoreCase = true) }?.locale?.find { it.lang.equals(curLocale, ignoreCase = true) }?.title ?: ""

fun Collection<EventCategory>.getPriceByCategory(categoryId: String) = flatMap {
    it.subcategories?.asSequence()?.plus(it) ?: sequenceOf(it)
}.find { it.id.equals(categoryId, ignoreCase = true) }?.price ?: 0

fun Collection<LocalizationAchievement>.getAchievementByKind(kind: Int) = find { it.kind == kind }

fun Collection<LocalizationEventCreateResponse.EventBook.WhoPay>.getWhoPayString(payer: Int) = find { it.key == payer }?.value ?: ""

fun Collection<LocalizationEventCreateResponse.EventBook.AvailableFor>.getShowToString(gender: Int) = find { it.key == gender }?.value ?: ""

fun Collection<LocalizationGiftEventResponseOne.GiftEventData>.getDataByCurrency(currency: Int) = find { it.currency == currency }

fun Collection<LocalizationGift>.getGiftImageUrl(referenceId: String?) = find { it.id == referenceId }?.image
