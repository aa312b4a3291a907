package su.lanvevel.skylove.utils

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.core.util.Consumer

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.HashMap

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import su.lanvevel.skylove.network.retrofit.NetworkExt

class VideoCachingManager(
    private val context: Context
) {
    companion object {
        const val CHUNK_SIZE = 1024
        /**
         * This map is shared by all instances and lists the contentIds being fetched. Entries are
         * removed on the main thread.
         */
        private val downloadingNow: HashMap<String, Consumer<File>> = hashMapOf()
    }

    /**
     * A cached video is a file named by its contentId directly under cacheDir.
     */
    private fun getFromCache(contentId: String) : File? {
        val file = File(context.cacheDir, contentId)
        if (file.exists()) {
            return file
        }
        return null
    }

    /**
     * This does not check the cache or the in-flight map. getOrDownload does both. A failed
     * download (an error status, a network error) calls nothing and frees the contentId, so a
     * later call fetches it again.
     */
    fun download(contentId: String, onCompleted: Consumer<File>) {
        GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            Handler(Looper.getMainLooper()).post { downloadingNow.remove(contentId) }
        }) {
            val url = NetworkExt.mediaToCdnUrl(contentId, "video")

            val response = OkHttpClient()
                .newCall(
                    Request.Builder()
                        .url(url)
                        .build()
                ).execute()
            check(response.isSuccessful) { "Response code ${response.code}" }
            val body = response.body ?: throw IllegalStateException("Response doesn't contain a file")

            val file = File(context.cacheDir, contentId)
            // The bytes go to a side file and take the cache name only once complete, so a
            // running or broken download is never taken for a cached video.
            val partFile = File(context.cacheDir, "$contentId.part")

            val outputStream = FileOutputStream(partFile)
            val inputStream: InputStream = body.byteStream()
            val buffer = ByteArray(CHUNK_SIZE)

            var read: Int
            // read returns -1 at the end of the stream. Until then data is copied in CHUNK_SIZE
            // pieces.
            while (inputStream.read(buffer).also { read = it } > 0) {
                outputStream.write(buffer, 0, read)
            }

            outputStream.close()
            partFile.renameTo(file)

            // The map removal and the callback are both posted to the main looper, so onCompleted
            // runs there.
            Handler(Looper.getMainLooper()).post {
                downloadingNow.remove(contentId)
                onCompleted.accept(file)
            }
        }
    }

    /**
     * On a cache hit, onCompleted runs right away on the caller's thread. While a download is in
     * flight, later calls for the same contentId are dropped, and only the first caller's
     * onCompleted runs.
     */
    fun getOrDownload(contentId: String, onCompleted: Consumer<File>) {
        val file = getFromCache(contentId)
        if (file != null) {
            onCompleted.accept(file)
        } else if (downloadingNow[contentId] == null) {
            downloadingNow[contentId] = onCompleted
            download(contentId, onCompleted)
        }
    }
}
