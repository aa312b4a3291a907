/*
 * Hosts a payment page in a WebView and closes the activity when a successful payment notification
 * arrives. newInstance supplies the URL and a payment system number as arguments. The fragment
 * registers with the default EventBus in onCreate and unregisters in onDestroy, so it also
 * receives events while its view is destroyed. When the page navigates to a URL containing
 * "payment/status", a processing dialog is shown. A PaymentStatus event with status 2 sets an OK
 * result carrying the event id and finishes the activity.
 */
package su.lanvevel.skylove.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import su.lanvevel.skylove.databinding.FragmentWebViewBinding
import su.lanvevel.skylove.dialogs.ProcessingPaymentDialogFragment
import su.lanvevel.skylove.services.datamodels.BasicNotificationData
import su.lanvevel.skylove.services.datamodels.PaymentStatus
import su.lanvevel.skylove.tools.Preferences

class WebViewFragment : Fragment() {

    private lateinit var binding: FragmentWebViewBinding
    private val mPref: Preferences by lazy { Preferences(context) }
    private var webResource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when no argument was passed, and loadUrl then receives an empty string.
        webResource = arguments?.getString(ARG_WEB_RESOURCE)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebViewBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load every URL itself, and the check only adds the
            // dialog. A null request turns into the string "null", which never matches.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                if (request?.url.toString().contains("payment/status"))
                    // The payment system defaults to 0 both in newInstance and when the arguments
                    // are missing.
                    ProcessingPaymentDialogFragment.newInstance(arguments?.getInt(ARG_PAYMENT_SYSTEM) ?: 0).show(parentFragmentManager)
                return false
            }
        }

        binding.webView.loadUrl(webResource ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onNotificationEvent(notificationData: BasicNotificationData) {
        if (notificationData is PaymentStatus) {
            // status 2 means the payment succeeded
            if (notificationData.status == 2) {
                activity?.run {
                    // On RESULT_OK the calling activity receives depo_success set to true and
                    // openEventId taken from the notification.
                    setResult(Activity.RESULT_OK, Intent().putExtra("depo_success", true).putExtra("openEventId", notificationData.event_id))
                    finish()
                }
            }
        }
    }

    companion object {

        private const val ARG_WEB_RESOURCE = "web_resource"
        private const val ARG_PAYMENT_SYSTEM = "payment_system"
        val BACK_STACK_TAG = "WebViewFragment"

        fun newInstance(webResource: String, paymentSystem: Int = 0) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_WEB_RESOURCE, webResource)
                putInt(ARG_PAYMENT_SYSTEM, paymentSystem)
            }
        }
    }
}
