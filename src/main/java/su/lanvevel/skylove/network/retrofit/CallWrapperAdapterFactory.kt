/*
 * Lets Retrofit build service methods whose return type is CallWrapper. It returns a
 * CallWrapperAdapter built with the first type argument (CallWrapper<Foo> gives Foo) and returns
 * null for any other type, so Retrofit moves on to its next factory.
 */
package su.lanvevel.skylove.network.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

class CallWrapperAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type?, annotations: Array<Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (returnType == null) return null
        return try {
            // A plain Class return type fails this cast and ends up in the catch, which also
            // yields null.
            val observableType = (returnType as ParameterizedType)
            when (observableType.rawType) {
                CallWrapper::class.java -> CallWrapperAdapter<BasicResponse>(observableType.actualTypeArguments[0])
                else -> null
            }
        } catch (ignore: ClassCastException) {
            null
        }
    }
}
