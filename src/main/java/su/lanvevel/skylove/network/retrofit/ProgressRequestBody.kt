/*
 * Wraps another request body so its upload progress can be watched: content type and length come
 * from the wrapped body, while writeTo routes its bytes through a counting sink that reports a
 * percentage to the listener after each chunk.
 */
package su.lanvevel.skylove.network.retrofit

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(private val delegate: RequestBody, val listener: ProgressListener) : RequestBody() {
  private lateinit var countingSink: CountingSink

  interface ProgressListener {
    fun onProgress(progress: Int)
  }

  override fun contentType(): MediaType? {
    return delegate.contentType()
  }

  override fun contentLength(): Long {
    return delegate.contentLength()
  }

  override fun writeTo(sink: BufferedSink) {
    countingSink = CountingSink(sink)
    val bufferedSink = countingSink.buffer()
    delegate.writeTo(bufferedSink)
    // Flushing pushes the bytes still held in the buffer through the counting sink, so the final
    // chunk is counted and reported.
    bufferedSink.flush()
  }

  private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
    private var bytesWritten: Long = 0

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
      super.write(source, byteCount)
      bytesWritten += byteCount
      // Percent of the wrapped body's length written so far, for example 500 of 2000 bytes gives
      // 25.
      val progress = (100F * bytesWritten / contentLength()).toInt()
      listener.onProgress(progress)
    }
  }
}
