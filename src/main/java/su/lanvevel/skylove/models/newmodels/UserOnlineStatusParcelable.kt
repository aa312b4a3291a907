/*
 * Carries a UserOnlineStatus, an enabled flag and a last-visit long, across a Parcel. The model
 * constructor copies both values, and the Parcel constructor reads them back in writeToParcel's
 * order. getUserOnlineStatus rebuilds the model. The flag goes through the
 * readBooleanCompat/writeBooleanCompat pair, so both sides must keep using that same pair.
 */
package su.lanvevel.skylove.models.newmodels

import android.os.Parcel
import android.os.Parcelable

import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserOnlineStatus
import su.lanvevel.skylove.tools.AppExt.readBooleanCompat
import su.lanvevel.skylove.tools.AppExt.writeBooleanCompat

class UserOnlineStatusParcelable : Parcelable {
    var enabled: Boolean = false
    var lastVisit: Long = 0

    constructor(userOnlineStatus: UserOnlineStatus) {
        enabled = userOnlineStatus.enabled
        lastVisit = userOnlineStatus.last_visit
    }

    /**
     * Order must match writeToParcel: the boolean first, then the long.
     */
    constructor(parcel: Parcel) {
        enabled = parcel.readBooleanCompat()
        lastVisit = parcel.readLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBooleanCompat(enabled)
        parcel.writeLong(lastVisit)
    }

    /**
     * Builds a fresh model from the current values; because both fields are public vars, later
     * edits show up in the next call.
     */
    fun getUserOnlineStatus() = UserOnlineStatus(enabled, lastVisit)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserOnlineStatusParcelable> {
            override fun createFromParcel(parcel: Parcel): UserOnlineStatusParcelable {
                return UserOnlineStatusParcelable(parcel)
            }

            override fun newArray(size: Int): Array<UserOnlineStatusParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
