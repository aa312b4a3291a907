/*
 * Shows a dialog that names another user, keyed to an event id, and lets the viewer report that
 * event with a camera photo. Arguments packed by newInstance are read back in onCreate and drive
 * the gender-specific background and subtitle. The report button opens the camera,
 * onActivityResult hands the result to the picker, and the picker callback uploads the first
 * image. Only when the upload returns a content id is the event report posted; on success a
 * thank-you dialog replaces this one.
 */
package su.lanvevel.skylove.dialogs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.UnknownPersonComeDialogFragmentBinding
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.NetworkExt
import su.lanvevel.skylove.network.retrofit.directs.EventReportReason
import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.network.retrofit.directs.MediaKind
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventReportRequest
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.ui.viewext.setHtmlText
import java.io.File
import kotlin.properties.Delegates

// 4222 photo

class UnknownPersonComeDialogFragment : BasicDialogFragment() {

    /**
     * Shared by upload and sendEventReport.
     */
    private val api = Api()

    /**
     * Delegates.notNull throws IllegalStateException if gender is read before onCreate assigns it.
     */
    private var gender by Delegates.notNull<Int>()
    private lateinit var userName: String
    private lateinit var eventId: String

    /**
     * Assigned in onCreateView; the error toasts in both request methods read
     * binding.root.context, so they depend on the view having been created.
     */
    private lateinit var binding: UnknownPersonComeDialogFragmentBinding
    /**
     * Created in onViewCreated and used again by onActivityResult, which therefore relies on the
     * view existing.
     */
    private lateinit var cameraImagePicker: CameraImagePicker

    // -----------------------------------------------------------------------------------------------------------------
    // BUILDER
    // -----------------------------------------------------------------------------------------------------------------

    // Create an instance function that demands essential arguments
    companion object {

        // EXTRAS
        private const val ARG_USER_NAME = "user_name"
        private const val ARG_GENDER = "gender"
        private const val ARG_EVENT_ID = "event_id"

        @JvmStatic
        fun newInstance(userName: String, gender: Int, eventId: String): UnknownPersonComeDialogFragment {
            val fragment = UnknownPersonComeDialogFragment()
            val bundle = Bundle()
            bundle.putString(ARG_USER_NAME, userName)
            bundle.putInt(ARG_GENDER, gender)
            bundle.putString(ARG_EVENT_ID, eventId)
            fragment.arguments = bundle
            return fragment
        }
    }


    // -----------------------------------------------------------------------------------------------------------------
    // LIFECYCLE HOOKS
    // -----------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so this only fails when arguments itself is
        // null; a missing gender becomes 0.
        gender = requireNotNull(arguments?.getInt(ARG_GENDER))
        // getString returns null for a missing key, so requireNotNull throws
        // IllegalArgumentException here and on the next line.
        userName = requireNotNull(arguments?.getString(ARG_USER_NAME))
        eventId = requireNotNull(arguments?.getString(ARG_EVENT_ID))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UnknownPersonComeDialogFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // 2 - female, 1 - male
        if (gender == Gender.FEMALE) {
            binding.imageViewBackground.setImageResource(R.drawable.unknown_person_come_female)
            // userName is substituted into the string resource and the result is rendered as HTML.
            binding.textSubtitle.setHtmlText(getString(R.string.another_person_come_subtitle_female, userName))
        } else if (gender == Gender.MALE) {
            binding.imageViewBackground.setImageResource(R.drawable.unknown_person_come_male)
            binding.textSubtitle.setHtmlText(getString(R.string.another_person_come_subtitle_male, userName))
        }

        binding.btnCloseCross.setOnClickListener { dismiss() }


        // Camera image picker
        cameraImagePicker = CameraImagePicker(this)
        // The callback fires after submit is called in onActivityResult.
        cameraImagePicker.setImagePickerCallback(object : ImagePickerCallback {
            // Only the first chosen image is used; an empty list would make images[0] throw.
            override fun onImagesChosen(images: List<ChosenImage>) {

                // Get media file
                val file = File(images[0].originalPath)

                // Upload media and then send a report
                GlobalScope.launch {
                    // GlobalScope is not cancelled with the fragment, so this chain can finish
                    // after the dialog is gone, which is why sendEventReport checks isAdded.
                    val uploadContentId = upload(file)
                    if (uploadContentId != null) {
                        sendEventReport(uploadContentId)
                    }
                }
            }

            override fun onError(message: String) {

            }

        })
        // With metadata and thumbnails disabled, the picker only supplies the original file path.
        cameraImagePicker.shouldGenerateMetadata(false)
        cameraImagePicker.shouldGenerateThumbnails(false)

        // Report button
        binding.buttonPositive.setOnClickListener { cameraImagePicker.pickImage() }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled capture or an unrelated request code leaves the picker untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == Picker.PICK_IMAGE_CAMERA) {
            cameraImagePicker.submit(data)
        }
    }


    // -----------------------------------------------------------------------------------------------------------------
    // REQUESTS
    // -----------------------------------------------------------------------------------------------------------------

    suspend fun upload(file: File): String? {
        try {
            // The file is sent as a multipart part with a generic image media type and media kind
            // IMAGE.
            val call = api.media.postMediaUpload(NetworkExt.fileToPart(file, NetworkExt.mediaTypeImageAny()), MediaKind.IMAGE)
            val respond = call.executeSuspend()

            // Success needs two checks: the HTTP status first, then the app's error code in the
            // body.
            if (respond.isSuccessful) {

                // Unpack the response
                val decodedRespond = respond.body()
                if (decodedRespond != null) {
                    val data = decodedRespond.data
                    // An OK error code with null data is still treated as a failure.
                    if (decodedRespond.error == ErrorCode.OK && data != null) {

                        // Success, return the uploaded content id
                        return data.content_id

                    } else {

                        // Unknown error
                        showError()
                        return null

                    }
                }

            } else {
                showError()
                return null
            }

        } catch (t: Throwable) {
            // Any throwable, whether network or parsing, ends up here; the toast is posted to the
            // UI thread because GlobalScope runs on a background dispatcher.
            AppExt.runOnUIThread { Toast.makeText(binding.root.context, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show() }
        }
        // Reached after the catch and also when a successful response has a null body.
        return null
    }


    suspend fun sendEventReport(contentId: String) {
        try {
            // The report carries the event id from the arguments, the freshly uploaded content id,
            // null for the third field and reason USER_ANOTHER.
            val call = api.event.postEventReport(
                PostEventReportRequest(
                    eventId,
                    contentId,
                    null,
                    EventReportReason.USER_ANOTHER
                )
            )
            val respond = call.executeSuspend()

            if (respond.isSuccessful) {

                // Unpack the response
                val decodedRespond = respond.body()
                if (decodedRespond != null) {
                    if (decodedRespond.error == ErrorCode.OK) {

                        // Success
                        AppExt.runOnUIThread {
                            // The fragment may already be detached when the request finishes;
                            // getString and parentFragmentManager would throw
                            // IllegalStateException then.
                            if (isAdded) {
                                val dialog = SimpleNotificationDialogFragment.newInstance(
                                    getString(R.string.thank_you),
                                    getString(R.string.another_person_come_thanks_for_report)
                                )
                                dialog.show(parentFragmentManager)
                                // The thank-you dialog is shown on the parent manager before
                                // dismissing, so it outlives this dialog.
                                dismiss()
                            }
                        }

                    } else {

                        // Unknown error
                        showError()

                    }
                }

            } else {
                // A non-2xx HTTP status goes to the same error path as a non-OK error code.
                showError()
            }

        } catch (t: Throwable) {
            AppExt.runOnUIThread { Toast.makeText(binding.root.context, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show() }
        }
    }

}
