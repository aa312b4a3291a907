/*
 * Shows a dialog where the user picks what went wrong with an event from three radio buttons, with
 * labels chosen by the recipient type passed in through the arguments. Choosing an option enables
 * the confirm button, and the third option also shows a free-text field. On confirm, the first two
 * options open a follow-up dialog, while the third posts a report to the server in a coroutine and
 * shows a thank-you dialog on success.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatRadioButton

import kotlin.properties.Delegates

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentEventIssueBinding
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.directs.EventReportReason
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventReportRequest
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.ui.viewext.RadioUnionWrapper

class EventIssueCustomAlertDialog : BasicDialogFragment() {


  companion object {
    /**
     * These values serve both as recipient types, where only 0 and 1 are accepted, and as button
     * indexes compared against the checked index.
     */
    private const val PERSON_NOT_COME = 0
    private const val UNKNOWN_PERSON_COME = 1
    private const val OTHER = 2

    @JvmStatic
    fun newInstance(
      pushRecipient: Int,
      userName: String,
      gender: Int,
      eventId: String
    ): EventIssueCustomAlertDialog {
      // Values travel in the arguments bundle so onCreate can read them back after the fragment is
      // recreated.
      return EventIssueCustomAlertDialog().apply {
        arguments = Bundle().apply {
          putInt(ARG_PUSH_RECIPIENT, pushRecipient)
          putString(ARG_USER_NAME, userName)
          putInt(ARG_GENDER, gender)
          putString(ARG_EVENT_ID, eventId)
        }
      }
    }

    private const val ARG_PUSH_RECIPIENT = "push_recipient"
    private const val ARG_USER_NAME = "user_name"
    private const val ARG_GENDER = "gender"
    private const val ARG_EVENT_ID = "event_id"

  }

  private var pushRecipient: Int by Delegates.notNull()
  private var gender: Int by Delegates.notNull()
  private lateinit var userName: String
  private lateinit var eventId: String

  private lateinit var binding: DialogFragmentEventIssueBinding

  private val api = Api()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Bundle.getInt returns 0 for a missing key, so for the int values requireNotNull only fails
    // when the whole arguments bundle is null.
    pushRecipient = requireNotNull(arguments?.getInt(ARG_PUSH_RECIPIENT))
    gender = requireNotNull(arguments?.getInt(ARG_GENDER))
    userName = requireNotNull(arguments?.getString(ARG_USER_NAME))
    eventId = requireNotNull(arguments?.getString(ARG_EVENT_ID))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DialogFragmentEventIssueBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val set = arrayOf<AppCompatRadioButton>(
      binding.issueOption1,
      binding.issueOption2,
      binding.issueOption3
    )

    // The overrides tell the wrapper how to check and uncheck each button, while the wrapper
    // tracks the selection across the list.
    val radioUnion: RadioUnionWrapper<AppCompatRadioButton> =
      object : RadioUnionWrapper<AppCompatRadioButton>(set.asList()) {
        override fun setItemChecked(item: AppCompatRadioButton) {
          item.isChecked = true
        }

        override fun setItemUnchecked(item: AppCompatRadioButton) {
          item.isChecked = false
        }
      }


    // Recipient 0 picks the organizer list and 1 the guest list; any other value throws here, once
    // the view is created.
    val itemNames = binding.root.context.resources.getStringArray(
      when (pushRecipient) {
        PERSON_NOT_COME -> R.array.event_issue_list_organizer
        UNKNOWN_PERSON_COME -> R.array.event_issue_list_guest
        else -> throw java.lang.IllegalArgumentException("invalid type")
      }
    )
    // Labels are assigned by position, so the nth string becomes the text of the nth button.
    repeat(itemNames.size) {
      val item = radioUnion.buttons[it]
      item.text = itemNames[it]
    }

    // Disabled until a choice is made, so the click handler below only runs with a selected index.
    binding.button.isEnabled = false
    radioUnion.onItemSelected = { it ->
      binding.button.isEnabled = true
      binding.editTextIssueDescription.apply {
        // For example, index 2 shows the description field, and index 0 or 1 hides it and removes
        // it from the layout.
        visibility = if (it == OTHER) View.VISIBLE else View.GONE
      }
    }

    binding.btnCloseCross.setOnClickListener {
      this.dismiss()
    }
    binding.button.setOnClickListener {

      // Neither of the first two branches dismisses this dialog, so it stays open under the
      // follow-up dialog.
      when (radioUnion.checkedIndex) {
        PERSON_NOT_COME -> {
          YouAreNearDialogFragment().show(parentFragmentManager)
        }
        UNKNOWN_PERSON_COME -> {
          UnknownPersonComeDialogFragment.newInstance(userName, gender, eventId).show(parentFragmentManager)
        }
        OTHER -> {
          sendReport()
        }
      }
    }
  }

  private fun sendReport() {
    // This coroutine is not bound to the fragment's lifecycle and can finish after the dialog is
    // gone, which is why the success path checks isAdded.
    GlobalScope.launch {
      try {
        val service = api.event

        // The report carries the typed description with the fixed reason ANOTHER and no content
        // id.
        val request = PostEventReportRequest(
          event_id = eventId,
          content_id = null,
          message = binding.editTextIssueDescription.text.toString(),
          reason = EventReportReason.ANOTHER
        )

        val response = service.postEventReport(request).executeSuspend()

        // The thank-you path needs an HTTP success, a non-null body and error code OK. A
        // successful response with a null body shows nothing.
        if (response.isSuccessful) {
          val body = response.body()
          if (body != null) {
            if (body.error == ErrorCode.OK) {
              AppExt.runOnUIThread {
                if (!isAdded) return@runOnUIThread
                SimpleNotificationDialogFragment.newInstance(
                  getString(R.string.thank_you),
                  getString(R.string.we_are_accept_your_appeal)
                ).show(parentFragmentManager)

                dismiss()
              }
            } else {
              showError()
            }
          }
        } else {
          showError()
        }

      } catch (t: Throwable) {
        // Any exception, such as a network failure, shows the no-connection toast on the UI
        // thread.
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
