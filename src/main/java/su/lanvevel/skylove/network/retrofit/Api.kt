/*
 * Each Api builds its own OkHttp client and Retrofit instance and creates the service interfaces
 * from it lazily. Every request goes through HeaderInterceptor with the optional refresh token,
 * then through a logger set to level NONE. SLAuthenticator is the OkHttp authenticator, which
 * OkHttp consults on 401 responses. The base URL passes through serverUrl, so the skylove.server
 * property can redirect it, and CallWrapperAdapterFactory adapts the service call types.
 */
package su.lanvevel.skylove.network.retrofit

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import su.lanvevel.skylove.network.retrofit.interceptors.HeaderInterceptor
import su.lanvevel.skylove.network.retrofit.newplatform.Chat
import su.lanvevel.skylove.network.retrofit.newplatform.Claims
import su.lanvevel.skylove.network.retrofit.newplatform.Event
import su.lanvevel.skylove.network.retrofit.newplatform.Feedback
import su.lanvevel.skylove.network.retrofit.newplatform.Geo
import su.lanvevel.skylove.network.retrofit.newplatform.Localization
import su.lanvevel.skylove.network.retrofit.newplatform.Login
import su.lanvevel.skylove.network.retrofit.newplatform.Media
import su.lanvevel.skylove.network.retrofit.newplatform.Notification
import su.lanvevel.skylove.network.retrofit.newplatform.Payment
import su.lanvevel.skylove.network.retrofit.newplatform.Profile
import su.lanvevel.skylove.network.retrofit.newplatform.Service
import su.lanvevel.skylove.network.retrofit.newplatform.VersionCheck

/**
 * Passing a refresh token gives a client for a single token-refresh login call, which is how
 * AccessTokenRefresher uses it.
 */
class Api(refreshToken: String? = null) {

    val httpClient: OkHttpClient

    val retrofit: Retrofit

    init {
        // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        httpClient = OkHttpClient.Builder()
            .authenticator(SLAuthenticator())
            .readTimeout(TIMEOUT_MILLS, TimeUnit.MILLISECONDS)
            .writeTimeout(TIMEOUT_MILLS, TimeUnit.MILLISECONDS)
            .addInterceptor(HeaderInterceptor(refreshToken))
            .addInterceptor(getLoggingInterceptor())
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(serverUrl(BASE_URL))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CallWrapperAdapterFactory())
            .build()
    }

    /**
     * With PUBLICATION, concurrent first reads may each call retrofit.create, but every caller
     * gets the first stored instance.
     */
    val event: Event by lazy(LazyThreadSafetyMode.PUBLICATION) { retrofit.create(Event::class.java) }

    val profile: Profile by lazy(LazyThreadSafetyMode.PUBLICATION) { retrofit.create(Profile::class.java) }

    val geo: Geo by lazy(LazyThreadSafetyMode.PUBLICATION) { retrofit.create(Geo::class.java) }

    val login: Login by lazy(LazyThreadSafetyMode.PUBLICATION) { retrofit.create(Login::class.java) }

    val media: Media by lazy(LazyThreadSafetyMode.PUBLICATION) { retrofit.create(Media::class.java) }

    val localization: Localization by lazy(LazyThreadSafetyMode.PUBLICATION) { retrofit.create(Localization::class.java) }

    val notification: Notification by lazy(LazyThreadSafetyMode.PUBLICATION) { retrofit.create(Notification::class.java) }

    val payment: Payment by lazy(LazyThreadSafetyMode.PUBLICATION) { retrofit.create(Payment::class.java) }

    val service: Service by lazy(LazyThreadSafetyMode.PUBLICATION) { retrofit.create(Service::class.java) }

    val chat: Chat by lazy(LazyThreadSafetyMode.PUBLICATION) { retrofit.create(Chat::class.java) }

    /**
     * These use the default synchronized lazy, so the initializer runs only once.
     */
    val feedback: Feedback by lazy { retrofit.create(Feedback::class.java) }

    val claims: Claims by lazy { retrofit.create(Claims::class.java) }

    val versionCheck: VersionCheck by lazy { retrofit.create(VersionCheck::class.java) }

    private fun getLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()
        .setLevel(HttpLoggingInterceptor.Level.NONE)

    companion object {

        const val TAG = "RetrofitApi"

        // 120000 ms is two minutes for reads and writes; the connect timeout keeps OkHttp's
        // default.
        const val TIMEOUT_MILLS = 120000L

        const val BASE_URL = "https://backend.example/api/"

        const val WEB_SOCKET_COMMANDS_URL: String = "wss://backend.example/api/wss"

        const val WEB_SOCKET_NOTIFICATIONS_URL: String = "wss://backend.example/api/wss/notification"

        /**
         * The system property skylove.server (a base such as http://127.0.0.1:8080/) moves every
         * server address onto that host, keeping the path unless one is given, so tests and local
         * runs reach only the backend stand-in. Unset, each address stays as written.
         */
        @JvmStatic
        @JvmOverloads
        fun serverUrl(url: String, path: String? = null): String {
            // A blank or unset property returns url untouched; a trailing slash is trimmed so the
            // path can supply its own.
            val server = System.getProperty("skylove.server")?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: return url
            // Replacing the first "http" maps an http base to ws and an https base to wss, so
            // socket addresses keep TLS when the base has it.
            val origin = if (url.startsWith("ws")) server.replaceFirst("http", "ws") else server
            // The regex strips the scheme and host, so only the original path, such as "/api/wss",
            // is kept; a given path is appended as is and needs its own leading slash.
            return origin + (path ?: url.replaceFirst(Regex("^[a-z]+://[^/]*"), ""))
        }
    }
}
