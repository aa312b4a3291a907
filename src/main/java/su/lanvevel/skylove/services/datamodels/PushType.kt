/*
 * Maps each notification kind to an Int code. General and VIP kinds use 0 to 17, event kinds use
 * 18 to 38, and push, review and call kinds use 40 to 44.
 */
package su.lanvevel.skylove.services.datamodels

/**
 * Each member is a const val, so its value is inlined where it is used, and changing a number
 * means recompiling every caller.
 */
object PushType {
    /**
     * The event codes form one unbroken block from 18 to 38.
     */
    const val EVENT_REQUEST = 18
    const val EVENT_APPROVED = 19
    const val EVENT_REJECTED = 20
    const val EVENT_REJECTED_BY_MODERATOR = 21
    const val EVENT_APPROVED_BY_MODERATOR = 22
    const val EVENT_ANOTHER_USER_RAISED_BID = 23
    const val EVENT_ORGANIZER_GIFT_SENT = 24
    const val EVENT_I_AM_LATE = 25
    const val EVENT_USER_REJECT_BEFORE_EVENT = 26
    const val EVENT_USER_REJECT_AFTER_EVENT = 27
    const val EVENT_ORGANIZER_REJECT_EVENT = 28
    const val EVENT_NOTIFICATION = 29
    const val EVENT_BEGIN_PHONE_NOT_IN_ZONE = 30
    const val EVENT_BEGIN_PHONE_IN_ZONE = 31
    const val EVENT_CONFIRM_YOUR_STATUS = 32
    const val EVENT_WHERE_ARE_YOU = 33
    const val EVENT_NEED_CONFIRM = 34
    const val EVENT_GIFT_ERROR = 35
    const val EVENT_NOT_CREATED = 36
    const val EVENT_NEAR = 37
    const val EVENT_PAYMENT_STATUS = 38
    /**
     * SYSTEM through VIP_BY_ADMIN_EXPIRED fill 0 to 17 with no gaps, and the event block starts
     * right after them.
     */
    const val SYSTEM = 0
    const val MESSAGE = 1
    const val ACHIEVE = 2
    const val MATCH = 3
    const val LIKE = 4
    const val VIEW = 5
    const val GIFT = 6
    const val ONLINE_FAVORITE = 7
    const val ONLINE_LIKE = 8
    const val PROFILE_VERIFICATION = 9
    const val TRANSLATE_DEMAND = 10
    const val TRANSLATE_REFUSED = 11
    const val GIFT_VIP = 12
    const val GIFT_VIP_BY_ADMIN = 13
    const val GIFT_POINTS_BY_ADMIN = 14
    const val VIP_TRIAL = 15
    const val VIP_BY_ADMIN_WILL_BE_EXPIRED = 16
    const val VIP_BY_ADMIN_EXPIRED = 17
    /**
     * No constant takes 39 or 42, so these four codes are not contiguous.
     */
    const val PUSH_NOTIFICATION = 40
    const val PUSH_REVIEW = 41
    const val PUSH_INCOMING_CALL = 43
    const val PUSH_CALL_ANSWER = 44
}
