/*
 * Koin module with two singletons, the app's private SharedPreferences file and one Api instance,
 * each built on first lookup.
 */
package su.lanvevel.skylove.network.retrofit.koin

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import su.lanvevel.skylove.network.retrofit.Api

val slModule = module {
    single<SharedPreferences> {
        androidContext().getSharedPreferences("su.lanvevel.skylove_preferences", Context.MODE_PRIVATE)
    }

    single<Api> { Api() }
}
