/*
 * Wraps an ImageWithCrop so it can travel through an Android Parcel, flattening its id and
 * PhotoCrop rectangle into a string and four ints. One constructor copies from the model, and the
 * other reads a Parcel in the same order writeToParcel writes it. CREATOR lets the framework call
 * that Parcel constructor, and getImageWithCrop rebuilds the model on the receiving side.
 */
package su.lanvevel.skylove.models.newmodels

import android.os.Parcel
import android.os.Parcelable

import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop

class ImageWithCropParcelable : Parcelable {
    private var id: String? = null
    private var cropX: Int = 0
    private var cropY: Int = 0
    private var width: Int = 0
    private var height: Int = 0

    constructor(imageWithCrop: ImageWithCrop) {
        id = imageWithCrop.id
        cropX = imageWithCrop.crop.x
        cropY = imageWithCrop.crop.y
        width = imageWithCrop.crop.width
        height = imageWithCrop.crop.height
    }

    /**
     * Reads must follow writeToParcel exactly: id, then x, y, width, height; swapping any two ints
     * would silently exchange crop values.
     */
    constructor(parcel: Parcel) {
        id = parcel.readString()
        cropX = parcel.readInt()
        cropY = parcel.readInt()
        width = parcel.readInt()
        height = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(cropX)
        parcel.writeInt(cropY)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    /**
     * requireNotNull throws IllegalArgumentException if id is null, for example when a null id was
     * written into the parcel.
     */
    fun getImageWithCrop() =
            ImageWithCrop(requireNotNull(id), PhotoCrop(cropX, cropY, width, height))

    companion object {
        // @JvmField exposes CREATOR as a static Java field, which is where the Parcelable
        // framework looks for it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageWithCropParcelable> {
            override fun createFromParcel(parcel: Parcel): ImageWithCropParcelable {
                return ImageWithCropParcelable(parcel)
            }

            override fun newArray(size: Int): Array<ImageWithCropParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
