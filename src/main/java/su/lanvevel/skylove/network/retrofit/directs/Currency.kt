/*
 * Holds a currency's numeric id, symbol resource id and ISO code.
 */
package su.lanvevel.skylove.network.retrofit.directs

data class Currency(
    val currencyId: Int,
    val symbolResId: Int,
    val currencyIsoCode: String
)
