/*
 * Carries a UserVipStatus, an enabled flag and an expiry long, through a Parcel. The model
 * constructor copies both values, and the Parcel constructor reads them in writeToParcel's order,
 * boolean first. getUserVipStatus rebuilds the model. The compat boolean helpers must stay paired
 * on both sides.
 */
package su.lanvevel.skylove.models.newmodels

import android.os.Parcel
import android.os.Parcelable

import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserVipStatus
import su.lanvevel.skylove.tools.AppExt.readBooleanCompat
import su.lanvevel.skylove.tools.AppExt.writeBooleanCompat

class UserVipStatusParcelable : Parcelable {
    var enabled: Boolean = false
    var expire: Long = 0

    constructor(userVipStatus: UserVipStatus) {
        enabled = userVipStatus.enabled
        expire = userVipStatus.expire
    }

    /**
     * Order must match writeToParcel: the boolean, then expire.
     */
    constructor(parcel: Parcel) {
        enabled = parcel.readBooleanCompat()
        expire = parcel.readLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBooleanCompat(enabled)
        parcel.writeLong(expire)
    }

    /**
     * Builds a new UserVipStatus from the current field values, so changes to these public vars
     * appear in the next call.
     */
    fun getUserVipStatus() = UserVipStatus(enabled, expire)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserVipStatusParcelable> {
            override fun createFromParcel(parcel: Parcel): UserVipStatusParcelable {
                return UserVipStatusParcelable(parcel)
            }

            override fun newArray(size: Int): Array<UserVipStatusParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
