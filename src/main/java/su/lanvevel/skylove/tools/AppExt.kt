/*
 * Stateless helpers, callable from Java as static methods through @JvmStatic: they export bitmaps
 * to the app cache or the media store, post work to the main thread, and check emails and numeric
 * closeness. They also encode Parcel booleans and trim or mask nullable strings. The bitmap and
 * media helpers take their Context from App.getAppContext().
 */
package su.lanvevel.skylove.tools

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Patterns

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import su.lanvevel.skylove.App

object AppExt {

    @JvmStatic
    fun Bitmap.bitmapToFile() : File {
        val file = File(App.getAppContext().cacheDir,"bitmap_${System.currentTimeMillis()}.jpg")
        file.createNewFile()
        val bos = ByteArrayOutputStream()
        this.compress(Bitmap.CompressFormat.JPEG, 90, bos)
        val bitmapdata: ByteArray = bos.toByteArray()

        FileOutputStream(file).use {
            it.write(bitmapdata)
            it.flush()
        }
        return file
    }

    @JvmStatic
    fun runOnUIThread(job: Runnable) = Handler(Looper.getMainLooper()).post(job)

    // Receiver is a timestamp in nanoseconds
    @JvmStatic
    fun Long.isWasOnlineRecently() = ( System.currentTimeMillis() - this / 1_000_000L) < TimeUnit.HOURS.toMillis(3)

    /**
     * The comparison is strict: rangeEq(1, 3, 2) gives false because the gap of 2 is not below 2.
     */
    @JvmStatic
    fun <T : Number>rangeEq(a: T, b:T, range: T) : Boolean= abs(a.toDouble() - b.toDouble()) < range.toDouble()

    @JvmStatic
    fun String.isCorrectEmail() : Boolean = (!TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches())

    /**
     * Stores true as 1 and false as 0; readBooleanCompat treats any value other than 1 as false,
     * so both calls must be paired at the same position.
     */
    fun Parcel.writeBooleanCompat(value: Boolean) {
        this.writeInt( if(value) 1 else 0 )
    }

    fun Parcel.readBooleanCompat() : Boolean = this.readInt() == 1

    /**
     * Returns the media store URL string of the inserted image, or null when the insertion throws.
     */
    fun getLocalBitmapPath(bmp: Bitmap): String? {
        return try {
            MediaStore.Images.Media.insertImage(App.getAppContext().contentResolver, bmp, "share_image_${System.currentTimeMillis()}.png", null)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun String?.getFirstNSymbols(n: Int) : String {
        if (this == null) return ""
        if (this.length < n) return this
        return this.substring(0, n)
    }

    @JvmStatic
    fun String?.getLastNSymbols(n: Int) : String {
        if (this == null) return ""
        if (this.length < n) return this
        return this.substring(
                this.length - n, this.length
        )
    }

    // Masks everything except the last 4 symbols with '*'
    @JvmStatic
    fun String?.hintCard() : String {
        if (this == null) return ""
        // Strings shorter than five symbols give an empty string; for example "1234567890" becomes
        // "******7890" and "12345" becomes "*2345".
        if (this.length < 5) return ""
        val hiddenIndexRange = 0 until this.length - this.getLastNSymbols(4).length
        return this.replaceRange(
                hiddenIndexRange,
                "*".repeat(hiddenIndexRange.count())
        )
    }

    @JvmStatic
    fun <T> T.toStringOrDefault(default: String) : String {
        if (this == null) return default
        return this.toString()
    }

    @JvmStatic
    fun <T> T.getOrDefault(defaultVale: T) : T {
        if (this == null) return defaultVale
        return this
    }

}
