/*
 * Map marker model that the maps clustering library can group as a ClusterItem, carrying a user's
 * or event's display data and a fixed position. The clusterer reads the position through
 * getPosition, while the title and snippet are always null. isSelected and isVisible are mutable,
 * so one instance can be restyled in place. iconType is recomputed from type, vip, isSelected and
 * userGender on every read, so callers must read it again after toggling selection.
 */
package su.lanvevel.skylove.models.newmodels

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.network.retrofit.kotlinx.common.OwnedImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserOnlineStatus

class AppMapMarker @JvmOverloads constructor(
        val type: Int,
        val markerTitle: String,
        val vip: Boolean = false,
        val image: OwnedImageWithCrop,
        val userOnline: UserOnlineStatus?,
        private val markerPosition: LatLng,
        val eventId: String?,
        val userId: String?,
        private val userGender: Int = 0,
        val userVerification: Int = 0,
        var isSelected: Boolean = false,
        var isVisible: Boolean = true
) : ClusterItem {

    override fun getPosition(): LatLng {
        return markerPosition
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    /**
     * Throws for any type other than the three TYPE_ constants, so a marker built with another
     * type fails only when its icon is asked for.
     */
    val iconType: Int
        get() = when (type) {
            // For users, vip decides first. Selected VIP gives ICON_TYPE_SELECTED_VIP. Selected
            // non-VIP gives ICON_TYPE_SELECTED whatever the gender. Only unselected non-VIP users
            // split by gender, and any value other than Gender.FEMALE falls to male.
            TYPE_USER -> {
                if (vip)
                    if (isSelected) ICON_TYPE_SELECTED_VIP else ICON_TYPE_VIP
                else
                    when {
                        isSelected -> ICON_TYPE_SELECTED
                        userGender == Gender.FEMALE -> ICON_TYPE_FEMALE
                        else -> ICON_TYPE_MALE
                    }
            }
            TYPE_EVENT -> if (isSelected) ICON_TYPE_EVENT_SELECTED else ICON_TYPE_EVENT
            TYPE_DEPOSIT_EVENT -> if (isSelected) ICON_TYPE_DEPOSIT_EVENT_SELECTED else ICON_TYPE_DEPOSIT_EVENT
            else -> throw Throwable("Undefined icon type:$type")
        }


    companion object {
        const val TYPE_USER = 0
        const val  TYPE_EVENT = 1
        const val  TYPE_DEPOSIT_EVENT = 2

        /**
         * These are the codes iconType returns. Event and deposit-event codes depend only on
         * selection.
         */
        const val ICON_TYPE_SELECTED_VIP = 0
        const val ICON_TYPE_SELECTED = 1
        const val ICON_TYPE_VIP = 2
        const val ICON_TYPE_MALE = 3
        const val ICON_TYPE_FEMALE = 4
        const val ICON_TYPE_EVENT = 5
        const val ICON_TYPE_EVENT_SELECTED = 6
        const val ICON_TYPE_DEPOSIT_EVENT = 7
        const val ICON_TYPE_DEPOSIT_EVENT_SELECTED = 8
    }
}
