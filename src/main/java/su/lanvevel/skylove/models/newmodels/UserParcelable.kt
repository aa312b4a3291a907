/*
 * Bundles a UserWithOnline into a Parcel and keeps its nested avatar, VIP, online and count parts
 * as their own Parcelable wrappers. The model constructor wraps each nested part. writeToParcel
 * writes scalars directly and the wrappers via writeParcelable, and the Parcel constructor reads
 * everything back in the same sequence. getUserWithOnline unwraps each part and fails if a
 * required field is null.
 */
package su.lanvevel.skylove.models.newmodels

import android.os.Parcel
import android.os.Parcelable

import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithOnline

class UserParcelable : Parcelable {
    private var userId: String? = null
    private var name: String? = null
    private var city: String? = null
    private var age: Int = 0
    private var gender: Int = 0
    private var avatar: ImageWithCropParcelable? = null
    private var verification: Int = 0
    private var vip: UserVipStatusParcelable? = null
    private var online: UserOnlineStatusParcelable? = null
    private var count: CountParcelable? = null

    /**
     * Every nested wrapper is created here, so after this constructor avatar, vip, online and
     * count are non-null.
     */
    constructor(userWithOnline: UserWithOnline) {
        userId = userWithOnline.id
        name = userWithOnline.name
        city = userWithOnline.city
        age = userWithOnline.age
        gender = userWithOnline.gender
        avatar = ImageWithCropParcelable(userWithOnline.avatar)
        verification = userWithOnline.verification
        vip = UserVipStatusParcelable(userWithOnline.vip)
        online = UserOnlineStatusParcelable(userWithOnline.online)
        count = CountParcelable(userWithOnline.count)
    }

    /**
     * Must mirror writeToParcel exactly: three strings, two ints, avatar, one int, then vip,
     * online, count; any mismatch misreads every later field.
     */
    constructor(parcel: Parcel) {
        userId = parcel.readString()
        name = parcel.readString()
        city = parcel.readString()
        age = parcel.readInt()
        gender = parcel.readInt()
        // readParcelable uses this class's loader to find the nested Parcelable class named in the
        // stream, and it yields null if null was written.
        avatar = parcel.readParcelable(javaClass.classLoader)
        verification = parcel.readInt()
        vip = parcel.readParcelable(javaClass.classLoader)
        online = parcel.readParcelable(javaClass.classLoader)
        count = parcel.readParcelable(javaClass.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeInt(age)
        parcel.writeInt(gender)
        // writeParcelable stores the object's class name before its fields, which is how
        // readParcelable picks the matching CREATOR.
        parcel.writeParcelable(avatar, 0)
        parcel.writeInt(verification)
        parcel.writeParcelable(vip, 0)
        parcel.writeParcelable(online, 0)
        parcel.writeParcelable(count, 0)
    }

    /**
     * Each requireNotNull throws IllegalArgumentException on a null field; count is unwrapped
     * through its count property instead of a getter.
     */
    fun getUserWithOnline() =
            UserWithOnline(
                    requireNotNull(userId),
                    requireNotNull(name),
                    requireNotNull(city),
                    age,
                    gender,
                    requireNotNull(avatar).getImageWithCrop(),
                    verification,
                    requireNotNull(vip).getUserVipStatus(),
                    requireNotNull(online).getUserOnlineStatus(),
                    requireNotNull(count).count)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserParcelable> {
            override fun createFromParcel(parcel: Parcel): UserParcelable {
                return UserParcelable(parcel)
            }

            override fun newArray(size: Int): Array<UserParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
