/*
 * Shows another user's name, age, city and avatar, together with an accept button priced from the
 * chat translation SKU. newInstance packs these details into the fragment's arguments, and
 * onCreate reads them back into fields. init fills the views only once the binding exists, and
 * setAskerInfo can replace the details later and refill the views. The accept and decline buttons
 * call optional host callbacks and then dismiss, while an avatar tap only calls its callback.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide

import kotlin.properties.Delegates

import su.lanvevel.kskylove.billing.BillingHandler
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentTranslateRequestedBinding
import su.lanvevel.skylove.models.Product
import su.lanvevel.skylove.network.retrofit.NetworkExt

class TranslationRequestDialogFragment : BasicDialogFragment() {

    private lateinit var binding: DialogFragmentTranslateRequestedBinding

    /**
     * Delegates.notNull throws IllegalStateException on a read before assignment, so onCreate or
     * setAskerInfo must set age before init runs.
     */
    private var age by Delegates.notNull<Int>()

    private lateinit var name: String

    private lateinit var city: String

    private lateinit var avatarId: String

    /**
     * Optional host callbacks; when one is null, the accept and decline buttons still dismiss.
     */
    var onPositiveClickListener: (() -> Unit)? = null
    var onNegativeClickListener: (() -> Unit)? = null
    var onAvatarClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle or a missing string throws IllegalArgumentException, so the
        // fragment is expected to be created through newInstance.
        name = arguments?.getString(ARG_NAME) ?: throw IllegalArgumentException("Required value was null.")
        age = arguments?.getInt(ARG_AGE) ?: throw IllegalArgumentException("Required value was null.")
        city = arguments?.getString(ARG_CITY) ?: throw IllegalArgumentException("Required value was null.")
        avatarId = arguments?.getString(ARG_AVATAR_ID) ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentTranslateRequestedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // setAskerInfo may run before the view exists; in that case it only stores the fields, and
        // onViewCreated fills the views later.
        if(!this::binding.isInitialized) return
        binding.textCity.text = city
        // For the name "X" and age 30 this shows "X (30)".
        binding.textName.text = "${name} (${age})"
        // NetworkExt turns the avatar id into a CDN URL, and Glide loads it asynchronously into
        // the image view.
        Glide.with(binding.root.context).load(NetworkExt.imageIdToCdnUrl(avatarId)).into(binding.avatarImageView)

        val chatTranslatePriceStr: String
        val chatTranslateCurrencyCode: String
        val chatTranslateProduct = BillingHandler.cachedSkuDetails.get(Product.chat_translate.sku)

        if (chatTranslateProduct != null) {
            // Uses the same currency rule as the expired-translation dialog: the localized label
            // appears only for RUB when global_currency is "руб.".
            chatTranslateCurrencyCode = if (chatTranslateProduct.priceCurrencyCode == "RUB" && getString(R.string.global_currency) == "руб.") getString(R.string.global_currency_rub)
                    else chatTranslateProduct.priceCurrencyCode

            // Integer division of micros drops the fraction, so 59000000 gives "59".
            chatTranslatePriceStr = (chatTranslateProduct.priceAmountMicros / 1000000).toString()
        } else {
            chatTranslatePriceStr = "?"
            chatTranslateCurrencyCode = "ERR"
        }

        // Reuses the expired-translation dialog's positive-button template, formatted with price
        // and then currency.
        binding.buttonPositive.text = getString(R.string.dialog_custom_chat_translation_expired_button_positive_text, chatTranslatePriceStr, chatTranslateCurrencyCode)

        // The callback runs before dismiss, while the fragment is still attached.
        binding.buttonNegative.setOnClickListener {
            onNegativeClickListener?.invoke()
            dismiss()
        }

        binding.buttonPositive.setOnClickListener {
            onPositiveClickListener?.invoke()
            dismiss()
        }

        // Unlike the buttons, an avatar tap leaves the dialog open.
        binding.avatarImageView.setOnClickListener {
            onAvatarClickListener?.invoke()
        }
    }

    /**
     * The new values go only into fields, not into arguments, so a fragment recreated by the
     * system shows the newInstance values again. init also re-registers all three click handlers.
     */
    public fun setAskerInfo(userName: String, userAge: Int, userCity: String, userAvatar: String) {
        this.name = userName
        this.age = userAge
        this.city = userCity
        this.avatarId = userAvatar
        init()
    }

    companion object {
        const val ARG_NAME = "name"
        const val ARG_CITY = "city"
        const val ARG_AGE = "age"
        const val ARG_AVATAR_ID = "avatar_id"

        /**
         * Storing the details in a Bundle lets onCreate restore them when the system recreates the
         * fragment.
         */
        @JvmStatic
        fun newInstance(name: String, city: String, age: Int, avatarId: String) =
            TranslationRequestDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_NAME, name)
                    putString(ARG_CITY, city)
                    putInt(ARG_AGE, age)
                    putString(ARG_AVATAR_ID, avatarId)
                }
            }
    }
}
