package su.lanvevel.skylove.network.retrofit

import su.lanvevel.skylove.App
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

object ApiClientInfo {

    @JvmStatic
    var deviceId = ""

    @JvmStatic
    var versionName = ""

    @JvmStatic
    var locale: String = "en"

    /** Also kept as the pref "token", which the Ion calls, the uploader and the legacy socket send. */
    @JvmStatic
    var accessToken: String = ""
        set(value) {
            field = value
            App.getPreferences()?.edit()?.putString("token", value)?.apply()
        }

    @JvmStatic
    val applicationTimeShiftInMinutes by lazy {
        TimeUnit.HOURS.convert(
            GregorianCalendar().timeZone.rawOffset.toLong(),
            TimeUnit.MILLISECONDS
        ).toInt()
    }

}
