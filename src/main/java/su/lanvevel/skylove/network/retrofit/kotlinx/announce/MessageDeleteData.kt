/*
 * Holds a chat id and a list of message strings for deletion.
 */
package su.lanvevel.skylove.network.retrofit.kotlinx.announce

data class MessageDeleteData(val chat_id: String, val messages: List<String>)
