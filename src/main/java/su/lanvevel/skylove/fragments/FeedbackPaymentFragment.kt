/*
 * Collects a payment-feedback form (an email, a message and screenshots picked from the device)
 * and sends it to the server. Picked images come back through onActivityResult, which passes the
 * result to the picker, and the picker's callback appends them to the adapter's list. That list is
 * shared: the horizontal recycler shows it, and the send button reads it through getFiles. On
 * send, uploadImages posts each file, keeps the content ids of accepted uploads, and sendFeedback
 * then carries those ids as attachments. Network failures show a toast, which is posted to the UI
 * thread.
 */
package su.lanvevel.skylove.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.AttachmentListItemBinding
import su.lanvevel.skylove.databinding.FragmentFeedbackBinding
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.NetworkExt
import su.lanvevel.skylove.network.retrofit.NetworkExt.fileToPart
import su.lanvevel.skylove.network.retrofit.directs.MediaKind
import su.lanvevel.skylove.network.retrofit.kotlinx.feedback.FeedbackRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.BlockReason
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.ui.viewext.setHtmlText

class FeedbackPaymentFragment: BaseFragment() {
    lateinit var binding: FragmentFeedbackBinding
    private lateinit var imagePicker: ImagePicker
    /**
     * Its images list is the single store of chosen screenshots, read both for display and for
     * upload.
     */
    private val adapter = AttachmentsAdapter()


    val api = Api()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The picker is bound to this fragment, so its results return through this fragment's
        // onActivityResult.
        imagePicker = ImagePicker(this)
        binding.textDescription1.setHtmlText(getString(R.string.payment_feedback_fragment_description))

        // Item views may draw outside the recycler's bounds.
        binding.attachmentsRecycler.clipChildren = false
        binding.attachmentsRecycler.layoutManager = LinearLayoutManager(binding.root.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.attachmentsRecycler.adapter = adapter
        // Metadata and thumbnail generation are off, so only originalPath is used, by getFiles and
        // getBitmap.
        imagePicker.allowMultiple()
        imagePicker.shouldGenerateMetadata(false)
        imagePicker.shouldGenerateThumbnails(false)

        imagePicker.setImagePickerCallback(object: ImagePickerCallback {
            override fun onImagesChosen(list: List<ChosenImage>) {
                // Appends without checking, so picking the same image twice lists and uploads it
                // twice.
                adapter.images.addAll(list)
                adapter.notifyDataSetChanged()
            }

            override fun onError(message: String) {
            }
        })

        binding.uploadScreenshot.setOnClickListener {
            imagePicker.pickImage()
        }

        binding.buttonPositive.setOnClickListener {
            GlobalScope.launch {
                // Only ids of successful uploads come back, so a failed image is left out of the
                // attachments without stopping the send.
                val attachments = uploadImages(getFiles())
                try {
                    val result = api.feedback.sendFeedback(FeedbackRequest(binding.emailEditText.text.toString(),
                        attachments,
                        binding.feedbackEditText.text.toString(),
                        BlockReason("", 0)
                    )).executeSuspend()

                    when {
                        result.isSuccessful -> {
                            if (result.body()?.error == ErrorCode.OK) {
                            }
                        }
                    }
                } catch (x: Throwable) {
                    // The coroutine runs off the main thread, and a Toast must be shown from the
                    // UI thread.
                    AppExt.runOnUIThread {
                        Toast.makeText(
                            binding.root.context,
                            R.string.global_error_no_connection_to_the_server,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * File order matches the adapter list, so upload order follows the order shown.
     */
    private fun getFiles() = adapter.images.map {
        File(it.originalPath)
    }

    /**
     * Decodes the whole file at ARGB_8888 (4 bytes per pixel, so 1000x1000 takes about 4 MB) and
     * returns null if the file can't be opened or decoded.
     */
    fun getBitmap(path: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val f = File(path)
            val options = BitmapFactory.Options().also {
                it.inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            // use closes the stream even when decoding throws.
            bitmap = FileInputStream(f).use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Starts one async upload per file so all of them run at once, then awaits them in input
     * order. With three files, where the second fails on the network and the third gets a non-OK
     * error code, a toast is shown and only the first file's content_id is returned.
     */
    private suspend fun uploadImages(images: List<File>): List<String> {
        val contents = images.map { i ->
            GlobalScope.async {
                api.media.postMediaUpload(i.fileToPart(NetworkExt.mediaTypeImageAny()), MediaKind.IMAGE).executeSuspend()
            }
        }.mapNotNull { r ->
            try {
                // await rethrows any exception from the upload, which the catch turns into a
                // dropped entry.
                r.await()
            } catch (e: Throwable) {
                AppExt.runOnUIThread {
                    Toast.makeText(
                        binding.root.context,
                        R.string.global_error_no_connection_to_the_server,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                null
            }
        }.filter {
            // Drops responses with non-2xx HTTP status.
            it.isSuccessful
        }.mapNotNull { r ->
            if (r.body()?.error == ErrorCode.OK) {
                r.body()!!.data!!.content_id
            } else {
                null
            }
        }

        return contents
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3111 is the image picker's request code for picking from the device
        if (resultCode == Activity.RESULT_OK && requestCode == Picker.PICK_IMAGE_DEVICE) {
            // The picker reads the returned intent and then calls onImagesChosen with the files.
            imagePicker.submit(data)
        }
    }


    private inner class AttachmentsAdapter: RecyclerView.Adapter<AttachmentsViewHolder>() {
        val images = ArrayList<ChosenImage>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentsViewHolder {
            val inflater = parent.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater

            return AttachmentsViewHolder(AttachmentListItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: AttachmentsViewHolder, position: Int) {
            val image = images[position]
            // The bitmap is decoded from disk each time a row is bound.
            holder.binding.image.setImageBitmap(getBitmap(image.originalPath!!))
            holder.binding.image.clipToOutline = true
            holder.binding.removeImage.setOnClickListener {
                // position is the one captured at bind time, and notifyDataSetChanged rebinds
                // every row, so each row's listener gets its new index.
                images.removeAt(position)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return images.size
        }
    }

    private inner class AttachmentsViewHolder(val binding: AttachmentListItemBinding): RecyclerView.ViewHolder(binding.root)
}
