/*
 * Shows a user-agreement dialog that loads the agreement page from a URL into a WebView and shows
 * a short collapsed text, which switches to an expanded view when the rules line is tapped. The
 * accept button stays disabled until the age checkbox is checked. Accepting or declining logs the
 * same event to both AppsFlyer and Firebase, then calls the matching listener; only declining
 * dismisses the dialog. Callers set positiveButtonListener and negativeButtonListener after
 * construction and can call hideUserAgreement to go back to the collapsed view.
 */
package su.lanvevel.skylove.dialogs

import android.app.Activity
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.HashMap
import su.lanvevel.skylove.R
import su.lanvevel.skylove.ui.HtmlTextView
import su.lanvevel.skylove.ui.UnderlineTextView

class UserAgreementCustomAlertDialog(contextActivity: Activity) : CustomAlertDialog(contextActivity, R.layout.dialog_custom_user_agreement) {

    companion object {
        /**
         * Key and value of the Annotation span that setAnnotation attaches to each line of the
         * rules-and-policy text.
         */
        const val ANNOTATION_FOR_UNDERLINE_KEY = "underline"
        const val ANNOTATION_FOR_UNDERLINE_IS_DOTTED = "dotted"
    }

    /**
     * Called on accept after the analytics events; the dialog is not dismissed here, so the
     * listener decides whether to close it.
     */
    var positiveButtonListener: PositiveButtonListener? = null

    var negativeButtonListener: NegativeButtonListener? = null

    var dialog_text_user_agreement: WebView
    private val dialog_texts_expanded_container: View
    private val dialog_texts_collapsed_container: View
    private lateinit var privacyPolicy: String
    private lateinit var communityRules: String

    init {
        positiveButtonListener = positiveButtonListener
        negativeButtonListener = negativeButtonListener

        dialogView.findViewById<View>(R.id.button_negative_container).setOnClickListener {
            val eventValues = HashMap<String, Any>()
            AppsFlyerLib.getInstance().logEvent(contextActivity, "user_agreement_fail", eventValues)

            //Firebase analytic
            val firebaseAnalyticEvent = FirebaseAnalytics.getInstance(contextActivity)
            firebaseAnalyticEvent.logEvent("user_agreement_fail", null)

            // Declining dismisses first and only then calls the listener, so the listener runs
            // with the dialog already closed.
            dismiss()
            if (negativeButtonListener != null) {
                negativeButtonListener!!.onClick()
            }
        }

        dialogView.findViewById<View>(R.id.button_positive).setOnClickListener {
            val eventValues = HashMap<String, Any>()
            AppsFlyerLib.getInstance().logEvent(contextActivity, "user_agreement_success", eventValues)

            //Firebase analytic
            val firebaseAnalyticEvent = FirebaseAnalytics.getInstance(contextActivity)
            firebaseAnalyticEvent.logEvent("user_agreement_success", null)
            if (positiveButtonListener != null) {
                positiveButtonListener!!.onClick()
            }
        }

        dialog_text_user_agreement = dialogView.findViewById(R.id.web_view)
        // Must run after dialog_text_user_agreement is assigned, because loadText reads that
        // field.
        loadText(contextActivity)

        // Start in the collapsed state; the click on text2 and hideUserAgreement switch between
        // these two containers.
        dialog_texts_collapsed_container = dialogView.findViewById(R.id.dialog_texts_collapsed_container)
        dialog_texts_collapsed_container.visibility = View.VISIBLE
        dialog_texts_expanded_container = dialogView.findViewById(R.id.dialog_texts_expanded_container)
        dialog_texts_expanded_container.visibility = View.GONE

        val text1 = dialogView.findViewById<HtmlTextView>(R.id.dialog_text1)
        text1.text = contextActivity.getString(R.string.dialog_licensed_yn_text1)


        val text2 = dialogView.findViewById<UnderlineTextView>(R.id.dialog_text2)
        val str = SpannableString(context.resources.getString(R.string.community_rules_and_privacy_policy_string))
        // Each line of the resource string becomes one annotated phrase within the full text: for
        // "Rules\nPolicy" the spans cover "Rules" at 0..5 and "Policy" at 6..12.
        for (subStringToUnderline in context.resources.getString(R.string.community_rules_and_privacy_policy_string).split("\n")) {
            setAnnotation(str, subStringToUnderline)
        }
        text2.setText(str, TextView.BufferType.SPANNABLE)

        text2.setOnClickListener {
            dialog_texts_collapsed_container.visibility = View.GONE
            dialog_texts_expanded_container.visibility = View.VISIBLE
        }

        // Match the accept button to the checkbox's initial state, then keep it in step on every
        // change.
        dialogView.findViewById<View>(R.id.button_positive).isEnabled =
                dialogView.findViewById<CheckBox>(R.id.age_approve_cb).isChecked

        dialogView.findViewById<CheckBox>(R.id.age_approve_cb).setOnCheckedChangeListener { buttonView, isChecked ->
            dialogView.findViewById<View>(R.id.button_positive).isEnabled = isChecked
        }

    }

    private fun loadText(activity: Activity) {
        val url = context.getString(R.string.url_user_agreement)
        dialog_text_user_agreement.loadUrl(url)
    }


    fun hideUserAgreement() {
        dialog_texts_collapsed_container.visibility = View.VISIBLE
        dialog_texts_expanded_container.visibility = View.GONE
    }

    interface PositiveButtonListener {

        fun onClick()
    }

    interface NegativeButtonListener {

        fun onClick()
    }

    /**
     * Marks only the first occurrence of the substring, and a substring that is not found leaves
     * the text unchanged. The inclusive flags let the span grow when text is inserted at either
     * edge.
     */
    private fun setAnnotation(spannableString: SpannableString, subStringToUnderline: String) {
        val newAnnotation = Annotation(ANNOTATION_FOR_UNDERLINE_KEY, ANNOTATION_FOR_UNDERLINE_IS_DOTTED)
        val startingIndex = spannableString.indexOf(subStringToUnderline)
        if (startingIndex >= 0) {
            spannableString.setSpan(newAnnotation, startingIndex, startingIndex + subStringToUnderline.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
}
