/*
 * Wraps the six integer counters of Count so they can travel through an Android Parcel, and builds
 * a fresh Count back through the count property. Fields are written and read in the same fixed
 * order: photo, like, favorite, ban, show_user_on_map, verification.
 */
package su.lanvevel.skylove.models.newmodels

import android.os.Parcel
import android.os.Parcelable

import su.lanvevel.skylove.network.retrofit.kotlinx.common.Count

class CountParcelable : Parcelable {
    var photo: Int = 0
    var like: Int = 0
    var favorite: Int = 0
    var ban: Int = 0
    var show_user_on_map: Int = 0
    var verification: Int = 0

    val count: Count
        get() = Count(like, photo, favorite, ban, show_user_on_map, verification)

    constructor(count: Count) {
        photo = count.photo
        like = count.like
        favorite = count.favorite
        ban = count.ban
        show_user_on_map = count.show_user_on_map
        verification = count.verification

    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor's read order exactly. Because all six
     * values are Int, swapping two lines would swap values silently instead of failing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(photo)
        dest.writeInt(like)
        dest.writeInt(favorite)
        dest.writeInt(ban)
        dest.writeInt(show_user_on_map)
        dest.writeInt(verification)
    }

    constructor(parcel: Parcel) {
        photo = parcel.readInt()
        like = parcel.readInt()
        favorite = parcel.readInt()
        ban = parcel.readInt()
        show_user_on_map = parcel.readInt()
        verification = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountParcelable?> = object : Parcelable.Creator<CountParcelable?> {
            override fun createFromParcel(parcel: Parcel): CountParcelable {
                return CountParcelable(parcel)
            }

            override fun newArray(size: Int): Array<CountParcelable?> {
                return arrayOfNulls<CountParcelable>(size)
            }
        }
    }
}
