/*
 * One chat message: id, creation time, content and sender stay fixed, while status, state, upload
 * progress and preview path are mutable.
 */
package su.lanvevel.skylove.models.newmodels

data class AppChatMessage @JvmOverloads constructor(
    val messageId: String,
    val create: Long,
    val content: AppChatMessageContent,
    val sender: AppChatMessageSender,
    var status: Int = 0,
    var state: Int = 0,
    var customMessageText: String? = "",
    var needsReload: Boolean = false,
    var queue_sending_local_date: Long = 0,
    var moderatorUiVisible: Boolean = false,
    var uploadProgress: Int = 0,
    var localPreviewFilePath: String? = null
)
