/*
 * Presents a VIP upsell dialog whose title and subtitle depend on a type code passed through
 * newInstance. It also offers the one-month and six-month VIP products whose SkuDetails are cached
 * in BillingHandler. onCreate reads the type, onCreateView inflates the layout, and onViewCreated
 * fills in the text and wires the buttons. Tapping a price button starts the billing purchase flow
 * for that product from the hosting activity. A product missing from the cache leaves its views as
 * they are in the layout.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.android.billingclient.api.SkuDetails
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import su.lanvevel.kskylove.billing.BillingHandler
import su.lanvevel.kskylove.billing.Product
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentChatVipSuggestionBinding

class ChatVipSuggestionDialogFragment : BasicDialogFragment() {

    private lateinit var binding: DialogFragmentChatVipSuggestionBinding

    private var type: Int by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing type key yields 0, which matches none of the TYPE_ constants, so the when
        // below leaves the title and subtitle untouched.
        type = arguments?.getInt(ARG_TYPE) ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentChatVipSuggestionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCloseCross.setOnClickListener { dismiss() }

        when (type) {
            TYPE_WAIT_FOR_REPLY -> {
                binding.textTitle.setText(R.string.chat_vip_wait_for_reply_title)
                // The subtitle strings are parsed as HTML in legacy mode, so markup in the string
                // resources is shown as styled text.
                binding.textSubtitle.text = HtmlCompat.fromHtml(getString(R.string.chat_only_if_answered_or_vip), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            TYPE_ONLY_VIP -> {
                binding.textTitle.setText(R.string.chat_vip_only_title)
                binding.textSubtitle.text = HtmlCompat.fromHtml(getString(R.string.chat_vip_only_subtitle), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            TYPE_AGE_NOT_MATCH -> {
                binding.textTitle.setText(R.string.chat_vip_other_age_title)
                binding.textSubtitle.text = HtmlCompat.fromHtml(getString(R.string.chat_prefers_others), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        // The map lookup gives null when this SKU is not cached, and then the also block is
        // skipped entirely, so the button gets no click listener.
        val vip1Sku = BillingHandler.cachedSkuDetails[Product.VIP_1_MONTH.sku]
            ?.also { skuDetails: SkuDetails ->
                binding.priceVip1.text = (skuDetails.priceAmountMicros / 1000_000f).toString() + " " + skuDetails.priceCurrencyCode
                // This is a per-day figure: the price is divided over 30 days and rounded to a
                // whole number, so 299000000 micros gives 9.97, which is shown as 10.
                binding.buttonVip1.text = getString(R.string.dialog_vip_suggestion_only_xx_money_text,
                    ((skuDetails.priceAmountMicros / (1000000f * 30)).roundToInt()).toString() + " " + skuDetails.priceCurrencyCode)
                binding.buttonVip1.setOnClickListener { buyVip(skuDetails.sku) }
            }

        val vip6Sku = BillingHandler.cachedSkuDetails[Product.VIP_6_MONTH.sku]
            ?.also { skuDetails: SkuDetails ->
                binding.priceVip6.text = (skuDetails.priceAmountMicros / 1000_000f).toString() + " " + skuDetails.priceCurrencyCode
                // This is the same per-day figure spread over 180 days, so 1190000000 micros gives
                // 6.61, which is rounded to 7.
                binding.buttonVip6.text = getString(R.string.dialog_vip_suggestion_only_xx_money_text,
                    ((skuDetails.priceAmountMicros / (1000000f * 180)).roundToInt()).toString() + " " + skuDetails.priceCurrencyCode)
                binding.buttonVip6.setOnClickListener { buyVip(skuDetails.sku) }
            }
    }

    private fun buyVip(sku: String) {
        // requireActivity throws if the fragment is not attached, so a purchase can only start
        // while the dialog is attached to an activity.
        BillingHandler.instance.launchPurchaseFlow(sku, null, requireActivity())
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int): ChatVipSuggestionDialogFragment {
            return ChatVipSuggestionDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                }
            }
        }

        private const val ARG_TYPE = "type"

        /**
         * These are the accepted values for the type argument, and each one selects one title and
         * subtitle pair in onViewCreated.
         */
        const val TYPE_WAIT_FOR_REPLY = 1
        const val TYPE_ONLY_VIP = 2
        const val TYPE_AGE_NOT_MATCH = 3
    }
}
