/*
 * Declares the service's integer error codes as compile-time constants grouped by area, with most
 * areas in their own thousand: auth in the 1000s, chat in the 2000s, payment in the 3000s, profile
 * in the 4000s, mailer 5000, media 6000, event in the 7000s, geo in the 8000s and admin in the
 * 9000s. Most codes are chained as the previous constant plus one, so each block's values follow
 * from its first literal. getMessageByCode switches on these constants to pick the message
 * resource.
 */
package su.lanvevel.skylove.network.retrofit

/**
 * Коды ошибок сервиса
 */
object ErrorCode {
    //-1-- common
    const val OK = 0
    /**
     * The general codes 1 to 3 sit below 1000, apart from every area block.
     */
    const val INTERNAL_ERROR = 1
    const val BAD_REQUEST = 2
    const val NOT_REALISED = 3

    //-2-- mailer
    const val EMAIL_SEND_UNABLE = 5000

    //-3-- media
    const val MEDIA_UPLOAD_FAILED = 6000

    //-4-- auth
    const val AUTH_UNAUTHORIZED = 1000
    /**
     * This chain runs from AUTH_EMAIL_EXIST = 1001 to AUTH_TOKEN_INVALID = 1008. Inserting a
     * constant mid-chain shifts every later value by one.
     */
    const val AUTH_EMAIL_EXIST = AUTH_UNAUTHORIZED + 1
    const val AUTH_INCORRECT_EMAIL = AUTH_EMAIL_EXIST + 1
    const val AUTH_INCORRECT_PASSWORD = AUTH_INCORRECT_EMAIL + 1
    const val AUTH_INVALIDATE_PASSWORD = AUTH_INCORRECT_PASSWORD + 1
    const val AUTH_INCORRECT_RECOVERY_CODE = AUTH_INVALIDATE_PASSWORD + 1
    const val AUTH_INCORRECT_VERIFICATION_CODE = AUTH_INCORRECT_RECOVERY_CODE + 1
    const val AUTH_TOKEN_EXPIRED = AUTH_INCORRECT_VERIFICATION_CODE + 1
    const val AUTH_TOKEN_INVALID = AUTH_TOKEN_EXPIRED + 1

    /**
     * This is the literal 1009, one past AUTH_TOKEN_INVALID (1008). Lengthening the chain above
     * would make the two equal.
     */
    const val AUTH_RECOVERY_CODE_NOT_FOUND = 1009


    //-5-- chat
    const val CHAT_ROOM_EXIST = 2001
    /**
     * Chat room codes run from 2001 to 2008, and 2000 is not used here.
     */
    const val CHAT_ROOM_NOT_FOUND = CHAT_ROOM_EXIST + 1
    const val CHAT_ROOM_NOT_OWNER = CHAT_ROOM_NOT_FOUND + 1
    const val CHAT_ROOM_USER_MESSAGE_NOT_FOUND = CHAT_ROOM_NOT_OWNER + 1
    const val CHAT_ROOM_ALIVE = CHAT_ROOM_USER_MESSAGE_NOT_FOUND + 1
    const val CHAT_ROOM_NOT_ACTIVE = CHAT_ROOM_ALIVE + 1
    const val CHAT_ROOM_USER_BANNED = CHAT_ROOM_NOT_ACTIVE + 1
    const val CHAT_ROOM_TITLE_INVALID = CHAT_ROOM_USER_BANNED + 1

    //-6-- chat_dialog
    const val CHAT_DIALOG_DELETED = 2009
    /**
     * Dialog codes continue the chat range. CHAT_DIALOG_DELETED is the literal 2009, right after
     * CHAT_ROOM_TITLE_INVALID (2008), and the chain reaches 2015 at CHAT_DIALOG_NOT_PARTICIPANT.
     */
    const val CHAT_DIALOG_NOT_REPLY = CHAT_DIALOG_DELETED + 1
    const val CHAT_DIALOG_SEARCH_NOT_MATCH = CHAT_DIALOG_NOT_REPLY + 1
    const val CHAT_DIALOG_TEXT_INVALID = CHAT_DIALOG_SEARCH_NOT_MATCH + 1
    const val CHAT_DIALOG_NOT_FOUND = CHAT_DIALOG_TEXT_INVALID + 1
    const val CHAT_DIALOG_TRANSLATE_NOT_POSSIBLE = CHAT_DIALOG_NOT_FOUND + 1
    const val CHAT_DIALOG_NOT_PARTICIPANT = CHAT_DIALOG_TRANSLATE_NOT_POSSIBLE + 1

    //-7-- payment
    const val PAYMENT_TRANSACTION_FAILED = 3000
    /**
     * Payment codes run from 3000 to 3003.
     */
    const val PAYMENT_TRANSACTION_NOT_FOUND = PAYMENT_TRANSACTION_FAILED + 1
    const val PAYMENT_SYSTEM_NOT_FOUND = PAYMENT_TRANSACTION_NOT_FOUND + 1
    const val PAYMENT_SYSTEM_NOT_SUPPORTED = PAYMENT_SYSTEM_NOT_FOUND + 1

    //-8-- profile
    const val PROFILE_USER_EMAIL_NOT_FOUND = 4000
    /**
     * The profile chain runs from 4000 to PROFILE_PHOTO_EXIST = 4021.
     */
    const val PROFILE_USER_ID_NOT_FOUND = PROFILE_USER_EMAIL_NOT_FOUND + 1
    const val PROFILE_USER_FACEBOOK_NOT_FOUND = PROFILE_USER_ID_NOT_FOUND + 1
    const val PROFILE_USER_VKONTAKTE_NOT_FOUND = PROFILE_USER_FACEBOOK_NOT_FOUND + 1
    const val PROFILE_NOT_COMPLETED = PROFILE_USER_VKONTAKTE_NOT_FOUND + 1
    const val PROFILE_BANNED = PROFILE_NOT_COMPLETED + 1
    const val PROFILE_DELETED = PROFILE_BANNED + 1
    const val PROFILE_POINTS_NOT_ENOUGH = PROFILE_DELETED + 1
    const val PROFILE_NO_VIP = PROFILE_POINTS_NOT_ENOUGH + 1
    const val PROFILE_PHOTO_NOT_FOUND = PROFILE_NO_VIP + 1
    const val PROFILE_CARD_NOT_FOUND = PROFILE_PHOTO_NOT_FOUND + 1
    const val PROFILE_NOT_VERIFIED = PROFILE_CARD_NOT_FOUND + 1
    const val PROFILE_GREETING_INVALID = PROFILE_NOT_VERIFIED + 1
    const val PROFILE_SOCIAL_EXIST = PROFILE_GREETING_INVALID + 1
    const val PROFILE_SOCIAL_ONLY_WAY = PROFILE_SOCIAL_EXIST + 1
    const val PROFILE_AVATAR_NOT_VERIFIED = PROFILE_SOCIAL_ONLY_WAY + 1
    const val PROFILE_GIFT_NOT_FOUND = PROFILE_AVATAR_NOT_VERIFIED + 1
    const val PROFILE_REWARD_NOT_FOUND = PROFILE_GIFT_NOT_FOUND + 1
    const val PROFILE_EMAIL_EXIST = PROFILE_REWARD_NOT_FOUND + 1
    const val PROFILE_OPERATOR_NOT_FOUND = PROFILE_EMAIL_EXIST + 1
    const val PROFILE_OPERATOR_LINK_EXIST = PROFILE_OPERATOR_NOT_FOUND + 1
    const val PROFILE_PHOTO_EXIST = PROFILE_OPERATOR_LINK_EXIST + 1
    /**
     * From here the values are literals and out of declaration order: 4026, 4027, 4025, 4029.
     * Extending the chain above by four or more constants would reach 4025 and collide with these.
     */
    const val PROFILE_ALREADY_ON_CALL_USER = 4026
    const val PROFILE_ALREADY_ON_CALL_DEFENDANT = PROFILE_ALREADY_ON_CALL_USER + 1
    const val PROFILE_MEETING_NOT_FOUND = 4025
    const val PROFILE_USER_FORBID_INCOMING_CALLS = 4029

    //-9-- event
    const val EVENT_NOT_FOUND = 7000
    /**
     * Event codes run from 7000 to 7005.
     */
    const val EVENT_DELETED = EVENT_NOT_FOUND + 1
    const val EVENT_ACCEPTED = EVENT_DELETED + 1
    const val EVENT_BID_INVALID = EVENT_ACCEPTED + 1
    const val EVENT_INVITE_NOT_FOUND = EVENT_BID_INVALID + 1
    const val EVENT_IMPOSED = EVENT_INVITE_NOT_FOUND + 1

    //-10-- admin
    const val ADMIN_LANG_NOT_FOUND = 9000
    /**
     * Admin codes run from 9000 to ADMIN_EVENT_REFERENCE_BOOK_NOT_FOUND = 9009.
     */
    const val ADMIN_ACHIEVEMENT_NOT_FOUND = ADMIN_LANG_NOT_FOUND + 1
    const val ADMIN_POINT_NOT_FOUND = ADMIN_ACHIEVEMENT_NOT_FOUND + 1
    const val ADMIN_MESSAGE_NOT_FOUND = ADMIN_POINT_NOT_FOUND + 1
    const val ADMIN_GIFT_NOT_FOUND = ADMIN_MESSAGE_NOT_FOUND + 1
    const val ADMIN_OPERATOR_SETTINGS_NOT_FOUND = ADMIN_GIFT_NOT_FOUND + 1
    const val ADMIN_EVENT_NOT_FOUND = ADMIN_OPERATOR_SETTINGS_NOT_FOUND + 1
    const val ADMIN_PUSH_NOT_FOUND = ADMIN_EVENT_NOT_FOUND + 1
    const val ADMIN_EVENT_GIFT_NOT_FOUND = ADMIN_PUSH_NOT_FOUND + 1
    const val ADMIN_EVENT_REFERENCE_BOOK_NOT_FOUND = ADMIN_EVENT_GIFT_NOT_FOUND + 1

    //-11-- geo
    const val GEO_NOT_FOUND = 8000
    /**
     * Geo codes run from 8000 to 8003, even though they are declared after the 9000 block.
     */
    const val GEO_GOOGLE_API_HTTP_FAILURE = GEO_NOT_FOUND + 1
    const val GEO_UNMARSHAL_ERROR = GEO_GOOGLE_API_HTTP_FAILURE + 1
    const val GEO_INVALID_REQUEST_TO_GOOGLE = GEO_UNMARSHAL_ERROR + 1

}
