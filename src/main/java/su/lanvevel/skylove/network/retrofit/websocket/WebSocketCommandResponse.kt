/*
 * Typed reply to one command: its request id, command path, error code and payload.
 */
package su.lanvevel.skylove.network.retrofit.websocket

import kotlinx.serialization.Serializable

@Serializable
data class WebSocketCommandResponse<T>(
    val request_id: String,
    val command: String,
    val error: Int,
    val data: T?
)
