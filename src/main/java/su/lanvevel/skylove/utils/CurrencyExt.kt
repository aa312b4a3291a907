/*
 * Maps currency ids and ISO codes to a fixed list of four currencies, falling back to RUB for any
 * unknown id or code.
 */
package su.lanvevel.skylove.utils

import su.lanvevel.skylove.R
import su.lanvevel.skylove.network.retrofit.directs.Currency

val currencies: List<Currency> = listOf(
    Currency(0, R.string.symbol_usd, "USD"),
    Currency(1, R.string.symbol_eur, "EUR"),
    Currency(2, R.string.symbol_rub, "RUB"),
    Currency(3, R.string.symbol_gbp, "GBP")
)

fun currencyById(id: Int): Currency {
    return currencies.firstOrNull {
        it.currencyId == id
    } ?: Currency(
        2,
        R.string.symbol_rub,
        "RUB"
    )
}

/**
 * An unknown id gives Int.MIN_VALUE, which is neither a real resource id nor RUB's symbol.
 */
fun currencySymbolById(id: Int): Int {
    return currencies.firstOrNull {
        it.currencyId == id
    }?.symbolResId ?: Int.MIN_VALUE
}

/**
 * Matching ignores case, so "usd" finds USD.
 */
fun currencyByIsoCode(code: String): Currency {
    return currencies.firstOrNull {
        it.currencyIsoCode.equals(code, true)
    } ?: Currency(
        2,
        R.string.symbol_rub,
        "RUB"
    )
}
