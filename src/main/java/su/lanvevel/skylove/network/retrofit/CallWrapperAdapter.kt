/*
 * A Retrofit call adapter that wraps each Call for a BasicResponse subtype in a CallWrapper and
 * reports the given type as the body type.
 */
package su.lanvevel.skylove.network.retrofit

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import su.lanvevel.skylove.network.retrofit.kotlinx.common.BasicResponse

class CallWrapperAdapter<T : BasicResponse>(
    private val responseType: Type
) : CallAdapter<T, Any> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Any = CallWrapper(call)
}
