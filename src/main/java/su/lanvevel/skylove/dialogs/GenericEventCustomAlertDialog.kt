/*
 * Shows a one-off event popup made of an image, a title, an HTML-formatted subtitle, a single
 * positive button and an optional close cross. Each companion factory resolves localized strings
 * through the application context, packs them with an image resource and flags into the fragment's
 * arguments bundle, and returns the fragment. The platform then calls onCreate, which copies the
 * bundle into fields, then onCreateView, which inflates the binding, then onViewCreated, which
 * fills the views from those fields. That order means the fields are always set before the binding
 * reads them.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import kotlin.properties.Delegates
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.GenericEventDialogFragmentBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.utils.currencySymbolById

/**
 * Meant to be built through the companion factories; with no arguments at all, onCreate throws at
 * the first required string.
 */
class GenericEventCustomAlertDialog : BasicDialogFragment() {
    /**
     * Defaults to true; when false, the close cross is hidden and never gets a click listener.
     */
    private var closeable: Boolean = true
    private lateinit var buttonText: String
    private lateinit var textTitle: String
    private lateinit var textSubtitle: String
    /**
     * Delegates.notNull makes a read before onCreate assigns it fail with IllegalStateException
     * instead of silently yielding 0; the same holds for type.
     */
    private var imageResource: Int by Delegates.notNull()
    private var type: Int by Delegates.notNull()

    /**
     * Assigned in onCreateView and read in onViewCreated; touching it before the view is inflated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GenericEventDialogFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle keeps the default of true, but a bundle without this key gives false,
        // because Bundle.getBoolean returns false for absent keys.
        closeable = arguments?.getBoolean(ARG_CLOSEABLE) ?: closeable
        // Each string argument throws when either the bundle or its key is missing, since
        // getString returns null in both cases.
        buttonText = arguments?.getString(ARG_BUTTON_TEXT)
                ?: throw IllegalArgumentException("Required value was null.")
        textTitle = arguments?.getString(ARG_TITLE_TEXT)
                ?: throw IllegalArgumentException("Required value was null.")
        textSubtitle = arguments?.getString(ARG_SUBTITLE_TEXT)
                ?: throw IllegalArgumentException("Required value was null.")
        // Bundle.getInt returns 0 for an absent key, so this check and the one for type throw only
        // when there is no bundle at all; an absent image key reaches setImageResource as 0.
        imageResource = arguments?.getInt(ARG_IMAGE_RESOURCE)
                ?: throw IllegalArgumentException("Required value was null.")
        type = arguments?.getInt(ARG_TYPE)
                ?: throw IllegalArgumentException("Required value was null.")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GenericEventDialogFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached only inside the visible branch, so a hidden cross never has
        // one; the if expression's result becomes the visibility.
        binding.btnCloseCross.apply {
            visibility = if (closeable) {
                setOnClickListener {
                    dismiss()
                }
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        binding.imageView.setImageResource(imageResource)
        binding.buttonPositive.text = buttonText
        binding.textTitle.text = textTitle
        // Only the subtitle is parsed as HTML, in legacy mode, so subtitle resources may carry
        // markup such as bold tags, while the title and button text are shown literally.
        binding.textSubtitle.text = HtmlCompat.fromHtml(textSubtitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Both the positive button and the cross only dismiss the dialog; whatever the button text
        // says, no other action is started here.
        binding.buttonPositive.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Bundle keys written by the factories and read back in onCreate; a key renamed in one
         * place but not the other breaks that round trip.
         */
        private const val ARG_CLOSEABLE = "dialog_is_closeable"
        private const val ARG_BUTTON_TEXT = "button_text"
        private const val ARG_TITLE_TEXT = "title_text"
        private const val ARG_SUBTITLE_TEXT = "subtitle_text"
        private const val ARG_IMAGE_RESOURCE = "image_resource"
        private const val ARG_TYPE = "type"

        /**
         * One type value per factory, stored under ARG_TYPE alongside the display content.
         */
        private const val TYPE_TIME_TO_GIFT = 1
        private const val TYPE_GIFT_RESERVED = 2
        private const val TYPE_YOUR_GIFT_IS_ON_THE_WAY = 3
        private const val TYPE_THERE_IS_A_GIFT_TO_YOU = 4
        private const val TYPE_OTHER_IS_LATE = 5
        private const val TYPE_YOU_ARE_LATE = 6
        private const val TYPE_EVERYTHING_IS_ALRIGHT = 7
        private const val TYPE_TIME_TO_GIFT_ALARM = 8

        /**
         * The only factory that passes false for closeable, so the cross is hidden and the
         * positive button is the only shown control that closes the dialog. recipientName fills
         * the subtitle's placeholder.
         */
        fun timeToGift(recipientName: String): GenericEventCustomAlertDialog {
            val fragment = GenericEventCustomAlertDialog()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_CLOSEABLE, false)
                putInt(ARG_IMAGE_RESOURCE, R.drawable.event_time_for_gift)
                putString(ARG_TITLE_TEXT, App.getAppContext().getString(R.string.dialog_custom_time_for_gift_title))
                putString(ARG_SUBTITLE_TEXT, App.getAppContext().getString(R.string.dialog_custom_time_for_gift_subtitle, recipientName))
                putString(ARG_BUTTON_TEXT, App.getAppContext().getString(R.string.scan_code))
                putInt(ARG_TYPE, TYPE_TIME_TO_GIFT)
            }
            return fragment
        }

        /**
         * amount goes in as its decimal string, so 500 becomes "500"; currency is mapped by
         * currencySymbolById to a string resource, which is resolved before both values fill the
         * gift_reserved format.
         */
        fun giftReserved(amount: Int, currency: Int): GenericEventCustomAlertDialog {
            val fragment = GenericEventCustomAlertDialog()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_CLOSEABLE, true)
                putInt(ARG_IMAGE_RESOURCE, R.drawable.event_image_gift_reserved)
                putString(ARG_TITLE_TEXT, App.getAppContext().getString(R.string.thank_you))
                putString(ARG_SUBTITLE_TEXT, App.getAppContext().getString(R.string.gift_reserved, amount.toString(), App.getAppContext().getString(currencySymbolById(currency))))
                putString(ARG_BUTTON_TEXT, App.getAppContext().getString(R.string.great))
                putInt(ARG_TYPE, TYPE_GIFT_RESERVED)
            }
            return fragment
        }

        fun yourGiftIsOnTheWay(name: String): GenericEventCustomAlertDialog {
            val fragment = GenericEventCustomAlertDialog()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_CLOSEABLE, true)
                putInt(ARG_IMAGE_RESOURCE, R.drawable.ready)
                putString(ARG_TITLE_TEXT, App.getAppContext().getString(R.string.ready))
                putString(ARG_SUBTITLE_TEXT, App.getAppContext().getString(R.string.your_gift_is_on_the_way, name))
                putString(ARG_BUTTON_TEXT, App.getAppContext().getString(R.string.great))
                putInt(ARG_TYPE, TYPE_YOUR_GIFT_IS_ON_THE_WAY)
            }
            return fragment
        }

        fun thereIsAGiftForYou(name: String): GenericEventCustomAlertDialog {
            val fragment = GenericEventCustomAlertDialog()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_CLOSEABLE, true)
                putInt(ARG_IMAGE_RESOURCE, R.drawable.gifttoyou)
                putString(ARG_TITLE_TEXT, App.getAppContext().getString(R.string.there_is_a_gift_for_you))
                putString(ARG_SUBTITLE_TEXT, App.getAppContext().getString(R.string.organizer_sent_you_a_gift, name))
                putString(ARG_BUTTON_TEXT, App.getAppContext().getString(R.string.great))

                putInt(ARG_TYPE, TYPE_THERE_IS_A_GIFT_TO_YOU)
            }
            return fragment
        }

        /**
         * The gender picks both the title and subtitle resources; any value other than Gender.MALE
         * or Gender.FEMALE throws before arguments are set, so callers must pass a known gender.
         * Unlike youAreLate, no name is formatted into the text.
         */
        fun otherIsLate(otherGender: Int): GenericEventCustomAlertDialog {
            val fragment = GenericEventCustomAlertDialog()
            // 1 = male, 2 = female
            val (titleRes: Int, subtitleRes: Int) = when (otherGender) {
                Gender.MALE -> R.string.guest_is_late_title_male to R.string.guest_is_late_subtitle_male
                Gender.FEMALE -> R.string.guest_is_late_title_female to R.string.guest_is_late_subtitle_female
                else -> throw IllegalArgumentException("wrong gender $otherGender")
            }
            // Destructures a Pair so that both strings are resolved in one statement from the
            // chosen resource ids.
            val (title: String, subtitle: String) = App.getAppContext()
                    .getString(titleRes) to App.getAppContext()
                    .getString(subtitleRes)
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_CLOSEABLE, true)
                putInt(ARG_IMAGE_RESOURCE, R.drawable.maybelate)
                putString(ARG_TITLE_TEXT, title)
                putString(ARG_SUBTITLE_TEXT, subtitle)
                putString(ARG_BUTTON_TEXT, App.getAppContext().getString(android.R.string.ok))

                putInt(ARG_TYPE, TYPE_OTHER_IS_LATE)
            }
            return fragment
        }

        /**
         * otherGender picks the subtitle variant and otherName fills its placeholder. An unknown
         * gender throws while the bundle is being built, so no fragment is returned.
         */
        fun youAreLate(otherName: String, otherGender: Int): GenericEventCustomAlertDialog {
            val fragment = GenericEventCustomAlertDialog()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_CLOSEABLE, true)
                putInt(ARG_IMAGE_RESOURCE, R.drawable.maybelate)
                putString(ARG_TITLE_TEXT, App.getAppContext().getString(R.string.you_are_late_title))
                putString(ARG_SUBTITLE_TEXT, App.getAppContext().getString(when (otherGender) {
                    Gender.MALE -> R.string.you_are_late_subtitle_male
                    Gender.FEMALE -> R.string.you_are_late_subtitle_female
                    else -> throw IllegalArgumentException("wrong gender $otherGender")
                }, otherName))
                putString(ARG_BUTTON_TEXT, App.getAppContext().getString(R.string.send_message_to_chat))

                putInt(ARG_TYPE, TYPE_YOU_ARE_LATE)
            }
            return fragment
        }

        /**
         * Gender is matched twice, once for the image and once for the subtitle, and both matches
         * reject the same unknown values, so the first one throws. For example, Gender.FEMALE
         * yields the sherun image and event_guest_is_coming_female formatted with name.
         */
        fun everythingIsAlright(gender: Int, name: String): GenericEventCustomAlertDialog {
            val imageDrawable: Int = when (gender) {
                Gender.MALE -> R.drawable.herun
                Gender.FEMALE -> R.drawable.sherun
                else -> throw IllegalArgumentException("Wrong gender $gender")
            }
            val subtitle: String = when (gender) {
                Gender.FEMALE -> App.getAppContext().getString(R.string.event_guest_is_coming_female, name)
                Gender.MALE -> App.getAppContext().getString(R.string.event_guest_is_coming_male, name)
                else -> throw IllegalArgumentException("Wrong gender $gender")
            }

            return GenericEventCustomAlertDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_CLOSEABLE, true)
                    putInt(ARG_IMAGE_RESOURCE, imageDrawable)
                    putString(ARG_TITLE_TEXT, App.getAppContext().getString(R.string.everything_is_alright))
                    putString(ARG_SUBTITLE_TEXT, subtitle)
                    putString(ARG_BUTTON_TEXT, App.getAppContext().getString(android.R.string.ok))

                    putInt(ARG_TYPE, TYPE_EVERYTHING_IS_ALRIGHT)
                }
            }
        }

        /**
         * Same shape as timeToGift, but closeable and with its own image and title; the subtitle
         * takes recipientName, and the button reuses the scan code text.
         */
        fun timeToGiftAlarm(recipientName: String): GenericEventCustomAlertDialog {
            val fragment = GenericEventCustomAlertDialog()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_CLOSEABLE, true)
                putInt(ARG_IMAGE_RESOURCE, R.drawable.gifttimealarm)
                putString(ARG_TITLE_TEXT, App.getAppContext().getString(R.string.time_for_gift_alarm_title))
                putString(ARG_SUBTITLE_TEXT, App.getAppContext().getString(R.string.time_for_gift_alarm_subtitle, recipientName))
                putString(ARG_BUTTON_TEXT, App.getAppContext().getString(R.string.scan_code))
                putInt(ARG_TYPE, TYPE_TIME_TO_GIFT_ALARM)
            }
            return fragment
        }
    }
}
