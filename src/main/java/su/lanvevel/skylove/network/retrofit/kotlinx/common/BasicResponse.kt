package su.lanvevel.skylove.network.retrofit.kotlinx.common

/**
 * Base class for basic response
 */
abstract class BasicResponse {

    /**
     * Error code returned from server
     */
    open val error: Int = 0
}
