/*
 * Collects a 16-digit card number, email, first name, last name and postal code for an event gift,
 * and sends them to the server. Each input has a text watcher that recomputes its own validity
 * flag and then enables the submit button only when all five flags are true. The card watcher also
 * rewrites the text into four space-separated groups of digits. On submit, the from_error argument
 * picks the route: a transferGift request awaited in a coroutine, or an updateCardNumber request
 * with a Retrofit callback. Both routes end in a thank-you dialog that opens EventsActivity when
 * it is dismissed, or in an error dialog.
 */
package su.lanvevel.skylove.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.EventsActivity
import su.lanvevel.skylove.databinding.FragmentEnterCreditCardForGiftBinding
import su.lanvevel.skylove.dialogs.EventGiftError2DialogFragment
import su.lanvevel.skylove.dialogs.SimpleNotificationDialogFragment
import su.lanvevel.skylove.dialogs.TextDialogFragment
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse
import su.lanvevel.skylove.network.retrofit.kotlinx.events.TransferGiftRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.UpdateCardNumberRequest
import su.lanvevel.skylove.tools.AppExt

class FixCreditCardForGift : BaseFragment() {
    /**
     * Each fragment instance builds its own Api and uses it for both request routes.
     */
    val api = Api()

    companion object {
        const val ARG_EVENT_ID = "event_id"
        const val ARG_NUMBER = "number"
        const val ARG_FROM_ERROR = "from_error"

        // The event id is required. The number, if given, prefills the card field, which the card
        // watcher formats when the view is created.
        @JvmStatic
        fun newInstance(
            eventId: String,
            isFromGiftError: Boolean = false,
            number: String = ""
        ): FixCreditCardForGift {
            return FixCreditCardForGift().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_ID, eventId)
                    putBoolean(ARG_FROM_ERROR, isFromGiftError)
                    putString(ARG_NUMBER, number)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentEnterCreditCardForGiftBinding
    /**
     * Set in onCreate from the arguments and sent as event_id on the transfer route.
     */
    lateinit var eventId: String

    /**
     * The five flags start false and are written only by their field's watcher. The submit button
     * is enabled only while all five are true.
     */
    private var isEmailValid = false
    private var isCardNumberValid = false
    private var isNameValid = false
    private var isLastNameValid = false
    private var isPostalCodeValid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalArgumentException when the event id is missing, so the fragment must be
        // created through newInstance or given an equivalent arguments bundle.
        eventId = requireNotNull(arguments?.getString(ARG_EVENT_ID))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEnterCreditCardForGiftBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button starts disabled so nothing can be submitted before any watcher has run.
        binding.buttonPositive.isEnabled = false
        binding.creditCardEditText.addTextChangedListener(object : TextWatcher {
            private val TOTAL_SYMBOLS = 19 // size of pattern 0000 0000 0000 0000
            private val NUMBER_LENGTH = 16 // number of digits in the card number
            private val DIVIDER_MODULO = 5 // means divider position is every 5th symbol beginning with 1
            private val DIVIDER_POSITION = DIVIDER_MODULO - 1 // means divider position is every 4th symbol beginning with 0
            private val DIVIDER = ' '

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // When the text breaks the pattern, it is rebuilt from its digits. For example,
                // typing "12345" fails at index 4, because '5' is not a space, and becomes "1234
                // 5". A 17th digit makes the text 20 characters long, and take(16) then drops the
                // extra digit. Calling setText fires this watcher again, but the rebuilt text
                // passes the check, so it is not rebuilt a second time.
                if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                    binding.creditCardEditText.setText(
                        buildCorrectString(
                            getDigitArray(s).take(NUMBER_LENGTH),
                            DIVIDER_POSITION, DIVIDER
                        )
                    )
                    // setText moves the cursor to the start, so it is placed at the end to let the
                    // user keep typing.
                    binding.creditCardEditText.setSelection(binding.creditCardEditText.text?.length ?: 0)
                }
                // Spaces are removed before counting, so only a full "0000 0000 0000 0000" with 16
                // digits makes the number valid.
                isCardNumberValid = (binding.creditCardEditText.text.toString().replace(" ", "").length == NUMBER_LENGTH)
                binding.buttonPositive.isEnabled =
                    isEmailValid && isCardNumberValid && isNameValid && isLastNameValid && isPostalCodeValid
            }

            // Every character is checked with no early exit. Indices 4, 9 and 14 must hold the
            // divider, and every other index must hold a digit. An empty string passes.
            private fun isInputCorrect(
                s: CharSequence,
                totalSymbols: Int,
                dividerModulo: Int,
                divider: Char
            ): Boolean {
                var isCorrect = s.length <= totalSymbols // check size of entered string
                for (i in s.indices) { // check that every element is right
                    isCorrect = if (i > 0 && (i + 1) % dividerModulo == 0) {
                        isCorrect and (divider == s[i])
                    } else {
                        isCorrect and s[i].isDigit()
                    }
                }
                return isCorrect
            }

            // A divider is added after every fourth digit except the last one. With 16 digits,
            // spaces follow indices 3, 7 and 11, but not 15, which gives 19 characters. With 5
            // digits the result is "1234 5".
            private fun buildCorrectString(
                digits: List<Char>,
                dividerPosition: Int,
                divider: Char
            ): String {
                val formatted = StringBuilder()

                for (i in digits.indices) {
                    formatted.append(digits[i])
                    if (i > 0 && i < digits.size - 1 && (i + 1) % dividerPosition == 0) {
                        formatted.append(divider)
                    }
                }

                return formatted.toString()
            }

            // Keeps the digits in their original order and drops spaces and any other characters.
            private fun getDigitArray(s: CharSequence): List<Char> {
                val digits = mutableListOf<Char>()
                for (i in 0 until s.length) {
                    if (Character.isDigit(s[i])) {
                        digits.add(s[i])
                    }
                }
                return digits
            }
        })
        // This runs after the card watcher is attached, so a prefilled number is formatted and
        // isCardNumberValid is set. An empty string leaves the flag false.
        binding.creditCardEditText.setText(
            arguments?.getString(
                ARG_NUMBER,
                ""
            ) ?: ""
        )

        // Validity comes from AppExt's isCorrectEmail extension. A null sequence leaves both the
        // flag and the button unchanged.
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    isEmailValid = with(AppExt) { it.toString().isCorrectEmail() }
                    binding.buttonPositive.isEnabled =
                        isEmailValid && isCardNumberValid && isNameValid && isLastNameValid && isPostalCodeValid
                }
            }
        })

        // Any text that is not empty counts as a valid first name. The same rule applies to the
        // last name and postal code watchers below.
        binding.nameEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    isNameValid = it.toString().isNotEmpty()
                    binding.buttonPositive.isEnabled =
                        isEmailValid && isCardNumberValid && isNameValid && isLastNameValid && isPostalCodeValid
                }
            }
        })

        binding.lastnameEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    isLastNameValid = it.toString().isNotEmpty()
                    binding.buttonPositive.isEnabled =
                        isEmailValid && isCardNumberValid && isNameValid && isLastNameValid && isPostalCodeValid
                }
            }
        })

        binding.postalcodeEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    isPostalCodeValid = it.toString().isNotEmpty()
                    binding.buttonPositive.isEnabled =
                        isEmailValid && isCardNumberValid && isNameValid && isLastNameValid && isPostalCodeValid
                }
            }
        })
        // The other flags are still false at this point, so this keeps the button disabled until
        // every other field has been edited.
        binding.buttonPositive.isEnabled =
            isEmailValid && isCardNumberValid && isNameValid && isLastNameValid && isPostalCodeValid
        // The legal text is stored as HTML in the string resource and is converted to styled text
        // before it is shown.
        binding.legalCondition.text =
            HtmlCompat.fromHtml(getString(R.string.legal_condition), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Tapping the legal text opens the user agreement dialog in the parent fragment manager.
        binding.legalCondition.setOnClickListener {
            TextDialogFragment.newInstance(TextDialogFragment.TYPE_USER_AGREEMENT)
                .show(parentFragmentManager)
        }
        binding.buttonPositive.setOnClickListener {
            // The button is enabled only with exactly 16 digits, so toLong receives at most
            // 9999999999999999, which fits in a Long.
            val number =
                binding.creditCardEditText.text.toString().replace(" ", "").toLong()
            // The transfer route is taken when from_error is true or when the arguments are null.
            // Only an explicit false leads to updateCardData.
            if (arguments?.getBoolean(ARG_FROM_ERROR, false) != false) {
                // The GlobalScope coroutine is not tied to the fragment's lifecycle, so the result
                // handler checks isAdded before it touches resources or the fragment manager.
                GlobalScope.launch {
                    try {
                        // Names and postcode are trimmed before sending. Any Throwable from
                        // building or awaiting the call goes to the catch block below.
                        val response = api.event.transferGift(
                            TransferGiftRequest(
                                event_id = eventId,
                                card = number,
                                email = binding.emailEditText.text.toString(),
                                firstname = binding.nameEdittext.text.toString().trim(),
                                lastname = binding.lastnameEdittext.text.toString().trim(),
                                postcode = binding.postalcodeEdittext.text.toString().trim(),
                            )
                        ).executeSuspend()
                        AppExt.runOnUIThread {
                        // If the fragment was detached while the request was running, getString
                        // and parentFragmentManager would fail, so the result is dropped.
                        if (!isAdded) return@runOnUIThread
                        if (response.isSuccessful) {
                            // A successful response with a null body shows no dialog at all.
                            response.body()?.let {
                                val data = it.data
                                if (it.error == 0 && data != null) {
                                    // A data status of 3 or 4 leads to the error dialog. Any other
                                    // status leads to the thank-you dialog.
                                    if (data.status != 3 && data.status != 4) {
                                        // startActivity is called on the dialog rather than on
                                        // this fragment, and the Intent is built from the
                                        // application context.
                                        SimpleNotificationDialogFragment.newInstance(
                                            getString(R.string.thank_you),
                                            getString(R.string.thanks_for_card_data)
                                        ).also { dialog ->
                                            dialog.doOnDismiss = {
                                                dialog.startActivity(
                                                    Intent(
                                                        App.getAppContext(),
                                                        EventsActivity::class.java
                                                    )
                                                )
                                            }
                                        }.show(parentFragmentManager)
                                    } else {
                                        EventGiftError2DialogFragment().show(parentFragmentManager)
                                    }
                                } else {
                                    // Reached when the body reports a nonzero error or has no
                                    // data.
                                    EventGiftError2DialogFragment().show(parentFragmentManager)
                                }
                            }
                        } else {
                            // Reached when the server returns a non-2xx HTTP status.
                            EventGiftError2DialogFragment().show(parentFragmentManager)
                        }
                        }
                    } catch (e: Throwable) {
                        // The toast uses the application context, so it does not need the isAdded
                        // check.
                        AppExt.runOnUIThread {
                            Toast.makeText(
                                App.getAppContext(),
                                R.string.global_error_no_connection_to_the_server,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
            } else {
                // Reached only when from_error is explicitly false. All text fields are trimmed
                // before they are passed on.
                updateCardData(
                    number,
                    binding.emailEditText.text.toString().trim(),
                    binding.nameEdittext.text.toString().trim(),
                    binding.lastnameEdittext.text.toString().trim(),
                    binding.postalcodeEdittext.text.toString().trim()
                )
            }
        }
    }

    /**
     * enqueue makes the call asynchronous, so the launched coroutine only starts the request. The
     * outcome is handled in the callback.
     */
    private fun updateCardData(number: Long, email: String, name: String, lastname: String, postalcode: String) {
        GlobalScope.launch {
            api.profile.updateCardNumber(UpdateCardNumberRequest(number, email, name, lastname, postalcode))
                .enqueue(object : Callback<EmptyResponse> {
                    override fun onResponse(
                        call: Call<EmptyResponse>,
                        response: Response<EmptyResponse>
                    ) {
                        // Every callback path checks isAdded first, because the fragment may be
                        // gone when the response arrives.
                        AppExt.runOnUIThread {
                            if (!isAdded) return@runOnUIThread
                            if (response.isSuccessful) {
                                val body = response.body()
                                // Success needs both a 2xx status and a non-null body with error
                                // equal to 0. Any other result shows the error dialog.
                                if (body != null && body.error == 0) {
                                    SimpleNotificationDialogFragment.newInstance(
                                        getString(R.string.thank_you),
                                        getString(R.string.thanks_for_card_data)
                                    ).also { dialog ->
                                        dialog.doOnDismiss = {
                                            dialog.startActivity(
                                                Intent(
                                                    App.getAppContext(),
                                                    EventsActivity::class.java
                                                )
                                            )
                                        }
                                    }.show(parentFragmentManager)
                                    // The card_add event is logged with the stored user_id, or an
                                    // empty string if there is none. It is logged only on this
                                    // route's success path and never on the transfer route.
                                    AppsFlyerLib.getInstance().logEvent(
                                        context, "card_add",
                                        mapOf("user_id" to App.getPreferences().getString("user_id", ""))
                                    )
                                    // requireContext cannot throw here because the isAdded check
                                    // above has already passed.
                                    val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                                    firebaseAnalytics.logEvent("card_add", null)
                                } else {
                                    EventGiftError2DialogFragment().show(parentFragmentManager)
                                }
                            } else {
                                EventGiftError2DialogFragment().show(parentFragmentManager)
                            }
                        }
                    }

                    // A network or conversion failure on this route shows the error dialog, while
                    // the transfer route shows a toast instead.
                    override fun onFailure(call: Call<EmptyResponse>, t: Throwable) {
                        AppExt.runOnUIThread {
                            if (!isAdded) return@runOnUIThread
                            EventGiftError2DialogFragment().show(parentFragmentManager)
                        }
                    }
                })
        }
    }
}
