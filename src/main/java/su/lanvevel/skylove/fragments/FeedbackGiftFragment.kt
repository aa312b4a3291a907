/*
 * Sends the email address and message typed into the layout as a feedback request when the
 * positive button is tapped. onCreateView inflates the binding before onViewCreated attaches the
 * click listener that reads the text fields. The request runs in a coroutine. A successful
 * response with ErrorCode.OK opens EventsActivity, while a failed HTTP status or any other error
 * code calls showError. Any exception shows a no-connection toast.
 */
package su.lanvevel.skylove.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.EventsActivity
import su.lanvevel.skylove.databinding.FragmentFeedbackGiftBinding
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.kotlinx.feedback.FeedbackRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.BlockReason
import su.lanvevel.skylove.tools.AppExt

class FeedbackGiftFragment : BaseFragment() {

    val api = Api()
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentFeedbackGiftBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeedbackGiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.buttonPositive.setOnClickListener {
            // GlobalScope is not tied to the fragment's lifecycle, so the result handling below
            // can run after the fragment is gone.
            GlobalScope.launch {
                try {
                    // The fields are read when the coroutine runs, and no images are attached.
                    val response = api.feedback
                        .sendFeedback(
                            FeedbackRequest(
                                email = binding.emailEditText.text.toString(),
                                images = listOf(),
                                message = binding.feedbackEditText.text.toString(),
                                subject = BlockReason("", 0)
                            )
                        )
                        .executeSuspend()
                    if (response.isSuccessful) {
                        // A successful response with a null body produces no feedback at all.
                        response.body()?.let {
                            if (it.error == ErrorCode.OK) {
                                AppExt.runOnUIThread {
                                    // isAdded stops startActivity on a fragment that was detached
                                    // while the request was in flight.
                                    if (isAdded) startActivity(Intent(binding.root.context, EventsActivity::class.java))
                                }
                            } else {
                                showError()
                            }
                        }
                    } else {
                        showError()
                    }
                } catch (e: Throwable) {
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
}
