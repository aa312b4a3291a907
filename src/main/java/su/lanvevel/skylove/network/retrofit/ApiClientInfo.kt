package su.lanvevel.skylove.network.retrofit

import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

object ApiClientInfo {

    @JvmStatic
    var deviceId = ""

    @JvmStatic
    var versionName = ""

    @JvmStatic
    var locale: String = "en"

    @JvmStatic
    var accessToken: String = ""

    @JvmStatic
    val applicationTimeShiftInMinutes by lazy {
        TimeUnit.HOURS.convert(
            GregorianCalendar().timeZone.rawOffset.toLong(),
            TimeUnit.MILLISECONDS
        ).toInt()
    }

}
