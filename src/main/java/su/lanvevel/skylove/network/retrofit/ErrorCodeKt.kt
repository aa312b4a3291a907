/*
 * Turns a numeric error code into the id of a string resource for the user, using one when over
 * the ErrorCode constants. Each listed code has its own message, except the two call-busy codes,
 * which share one. Any other value, including ErrorCode.OK, the admin codes and
 * PROFILE_MEETING_NOT_FOUND, falls through to a general error message. The JvmName gives the Java
 * facade class the name ErrorCodeKt instead of the default ErrorCodeKtKt derived from the file
 * name, so Java callers write ErrorCodeKt.getMessageByCode(code).
 */
@file:JvmName("ErrorCodeKt")

package su.lanvevel.skylove.network.retrofit

import androidx.annotation.StringRes
import su.lanvevel.skylove.R

/**
 * StringRes lets lint check that callers treat the result as a string resource id, for example by
 * passing it to getString, and not as the numeric code itself.
 */
@StringRes
fun getMessageByCode(code: Int): Int {
    // Branches compare against the constants' values. For example, code 1003 matches
    // AUTH_INCORRECT_PASSWORD (1000 + 3) and returns R.string.auth_incorrect_password. If two
    // constants ever shared a value, only the first matching branch would be reached.
    return when (code) {
        //-1-- common
        ErrorCode.INTERNAL_ERROR -> R.string.internal_error
        ErrorCode.BAD_REQUEST -> R.string.bad_request
        ErrorCode.NOT_REALISED -> R.string.not_realised

        //-2-- mailer
        ErrorCode.EMAIL_SEND_UNABLE -> R.string.email_send_unable

        //-3-- media
        ErrorCode.MEDIA_UPLOAD_FAILED -> R.string.media_upload_failed

        //-4-- auth
        ErrorCode.AUTH_UNAUTHORIZED -> R.string.auth_unauthorized
        ErrorCode.AUTH_EMAIL_EXIST -> R.string.auth_email_exist
        ErrorCode.AUTH_INCORRECT_EMAIL -> R.string.auth_incorrect_email
        ErrorCode.AUTH_INCORRECT_PASSWORD -> R.string.auth_incorrect_password
        ErrorCode.AUTH_INVALIDATE_PASSWORD -> R.string.auth_invalidate_password
        ErrorCode.AUTH_INCORRECT_RECOVERY_CODE -> R.string.auth_incorrect_recovery_code
        ErrorCode.AUTH_INCORRECT_VERIFICATION_CODE -> R.string.auth_incorrect_verification_code
        ErrorCode.AUTH_TOKEN_EXPIRED -> R.string.auth_token_expired
        ErrorCode.AUTH_TOKEN_INVALID -> R.string.auth_token_invalid
        // Code 1009 maps to a resource whose name lacks the auth_ prefix used by the rest of this
        // block.
        ErrorCode.AUTH_RECOVERY_CODE_NOT_FOUND -> R.string.recovery_code_not_found

        //-5-- chat
        ErrorCode.CHAT_ROOM_EXIST -> R.string.chat_room_exist
        ErrorCode.CHAT_ROOM_NOT_FOUND -> R.string.chat_room_not_found
        ErrorCode.CHAT_ROOM_NOT_OWNER -> R.string.chat_room_not_owner
        ErrorCode.CHAT_ROOM_USER_MESSAGE_NOT_FOUND -> R.string.chat_room_user_message_not_found
        ErrorCode.CHAT_ROOM_ALIVE -> R.string.chat_room_alive
        ErrorCode.CHAT_ROOM_NOT_ACTIVE -> R.string.chat_room_not_active
        ErrorCode.CHAT_ROOM_USER_BANNED -> R.string.chat_room_user_banned
        ErrorCode.CHAT_ROOM_TITLE_INVALID -> R.string.chat_room_title_invalid

        //-6-- chat_dialog
        ErrorCode.CHAT_DIALOG_DELETED -> R.string.chat_dialog_deleted
        // The dialog codes 2009 to 2015 each get their own message.
        ErrorCode.CHAT_DIALOG_NOT_REPLY -> R.string.chat_dialog_not_reply
        ErrorCode.CHAT_DIALOG_SEARCH_NOT_MATCH -> R.string.chat_dialog_search_not_match
        ErrorCode.CHAT_DIALOG_TEXT_INVALID -> R.string.chat_dialog_text_invalid
        ErrorCode.CHAT_DIALOG_NOT_FOUND -> R.string.chat_dialog_not_found
        ErrorCode.CHAT_DIALOG_TRANSLATE_NOT_POSSIBLE -> R.string.chat_dialog_translate_not_possible
        ErrorCode.CHAT_DIALOG_NOT_PARTICIPANT -> R.string.chat_dialog_not_participant

        //-7-- payment
        ErrorCode.PAYMENT_TRANSACTION_FAILED -> R.string.payment_transaction_failed
        ErrorCode.PAYMENT_TRANSACTION_NOT_FOUND -> R.string.payment_transaction_not_found
        ErrorCode.PAYMENT_SYSTEM_NOT_FOUND -> R.string.payment_system_not_found
        ErrorCode.PAYMENT_SYSTEM_NOT_SUPPORTED -> R.string.payment_system_not_supported

        //-8-- profile
        ErrorCode.PROFILE_USER_EMAIL_NOT_FOUND -> R.string.profile_user_email_not_found
        ErrorCode.PROFILE_USER_ID_NOT_FOUND -> R.string.profile_user_id_not_found
        ErrorCode.PROFILE_USER_FACEBOOK_NOT_FOUND -> R.string.profile_user_facebook_not_found
        ErrorCode.PROFILE_USER_VKONTAKTE_NOT_FOUND -> R.string.profile_user_vkontakte_not_found
        ErrorCode.PROFILE_NOT_COMPLETED -> R.string.profile_not_completed
        ErrorCode.PROFILE_BANNED -> R.string.profile_banned
        ErrorCode.PROFILE_DELETED -> R.string.profile_deleted
        ErrorCode.PROFILE_POINTS_NOT_ENOUGH -> R.string.profile_points_not_enough
        ErrorCode.PROFILE_NO_VIP -> R.string.profile_no_vip
        ErrorCode.PROFILE_PHOTO_NOT_FOUND -> R.string.profile_photo_not_found
        ErrorCode.PROFILE_CARD_NOT_FOUND -> R.string.profile_card_not_found
        ErrorCode.PROFILE_NOT_VERIFIED -> R.string.profile_not_verified
        ErrorCode.PROFILE_GREETING_INVALID -> R.string.profile_greeting_invalid
        ErrorCode.PROFILE_SOCIAL_EXIST -> R.string.profile_social_exist
        ErrorCode.PROFILE_SOCIAL_ONLY_WAY -> R.string.profile_social_only_way
        ErrorCode.PROFILE_AVATAR_NOT_VERIFIED -> R.string.profile_avatar_not_verified
        ErrorCode.PROFILE_GIFT_NOT_FOUND -> R.string.profile_gift_not_found
        ErrorCode.PROFILE_REWARD_NOT_FOUND -> R.string.profile_reward_not_found
        ErrorCode.PROFILE_EMAIL_EXIST -> R.string.profile_email_exist
        ErrorCode.PROFILE_OPERATOR_NOT_FOUND -> R.string.profile_operator_not_found
        ErrorCode.PROFILE_OPERATOR_LINK_EXIST -> R.string.profile_operator_link_exist
        ErrorCode.PROFILE_PHOTO_EXIST -> R.string.profile_photo_exist
        // Codes 4026 and 4027 map to the same busy message, so a caller cannot tell the two codes
        // apart from the returned id alone.
        ErrorCode.PROFILE_ALREADY_ON_CALL_USER,
        ErrorCode.PROFILE_ALREADY_ON_CALL_DEFENDANT
        -> R.string.user_busy_error
        // Code 4029 has its own message, while 4025 (PROFILE_MEETING_NOT_FOUND) has no branch and
        // reaches the else.
        ErrorCode.PROFILE_USER_FORBID_INCOMING_CALLS -> R.string.user_forbid_incoming_calls_error

        //-9-- event
        ErrorCode.EVENT_NOT_FOUND -> R.string.event_not_found
        ErrorCode.EVENT_DELETED -> R.string.event_deleted
        ErrorCode.EVENT_ACCEPTED -> R.string.event_accepted
        ErrorCode.EVENT_BID_INVALID -> R.string.event_bid_invalid
        ErrorCode.EVENT_INVITE_NOT_FOUND -> R.string.event_invite_not_found
        ErrorCode.EVENT_IMPOSED -> R.string.event_imposed

        //-11-- geo
        ErrorCode.GEO_NOT_FOUND -> R.string.geo_not_found
        ErrorCode.GEO_GOOGLE_API_HTTP_FAILURE -> R.string.geo_google_api_http_failure
        ErrorCode.GEO_UNMARSHAL_ERROR -> R.string.geo_unmarshal_error
        // After this last geo branch (8003), every unlisted value falls to the else. For example,
        // 9001 gives R.string.global_error, and so do OK (0), negative numbers and unknown codes.
        ErrorCode.GEO_INVALID_REQUEST_TO_GOOGLE -> R.string.geo_invalid_request_to_google

        else -> R.string.global_error
    }
}
