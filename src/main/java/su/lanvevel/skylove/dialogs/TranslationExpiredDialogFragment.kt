/*
 * Shows a dialog that offers to buy chat translation or a one-month VIP, without dimming the
 * screen behind it, and draws an oval highlight around the area given in rect. The host sets rect,
 * askListener and enableListener. Each setter stores its value and applies it at once if the view
 * binding exists; otherwise onViewCreated applies the stored value. After layout, a posted call
 * moves rect up by the window's visible-frame top and redraws. Button prices come from
 * BillingHandler's cached SKU details, with fallback strings when a product is absent.
 */
package su.lanvevel.skylove.dialogs

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import su.lanvevel.kskylove.billing.BillingHandler
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.activities.VipActivity
import su.lanvevel.skylove.databinding.DialogCustomChatTranslationExpiredBinding
import su.lanvevel.skylove.managers.HelpFuncs
import su.lanvevel.skylove.models.Product
import su.lanvevel.skylove.tools.DialogHighlightBackground

class TranslationExpiredDialogFragment() : BasicDialogFragment() {

    private lateinit var binding: DialogCustomChatTranslationExpiredBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCustomChatTranslationExpiredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Without the dim flag the window does not darken what lies behind it, so the only
        // backdrop is the drawable that setBackground installs.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // rect may have been set before the binding existed, when its setter skipped drawing, so
        // it is drawn here.
        setBackground(rect)
        setupTexts()
        binding.buttonVipContainer.setOnClickListener {
            dismiss()
            val intent =
                Intent(App.getAppContext(), VipActivity::class.java)
            App.foregroundActivity?.startActivity(intent)
        }
        binding.btnCloseCross.setOnClickListener { dismiss() }
        // Listeners assigned before the view existed are attached here; a null value leaves the
        // button with no handler.
        binding.buttonNegativeContainer.setOnClickListener(askListener)
        binding.buttonPositive.setOnClickListener(enableListener)

        // Posting waits until after layout, when getWindowVisibleDisplayFrame reports a real top
        // offset.
        binding.root.post { getStatusBarHeight() }
    }

    /**
     * A null rect changes nothing. Otherwise the rect is copied into a RectF, and the oval
     * highlight built with a 1 dp value replaces the window's decor background.
     */
    private fun setBackground(rect: Rect?) {
        rect?.let {
            val rectF = RectF()
            rectF.set(it)
            val helpFuncs = HelpFuncs()
            val background = DialogHighlightBackground.drawOvalHighlightBackground(rectF, helpFuncs.dpToPx(1, binding.root.context))
            dialog?.window?.decorView?.background = background
        }
    }

    // Shifts the highlight rect up by the status bar height and redraws the background
    private fun getStatusBarHeight() {
        var rect = Rect()
        val window = dialog!!.window!!
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // The visible frame's top is taken as the status bar height; with a top of 72 px, a rect
        // whose top is 300 moves to 228.
        val statusBarHeight = rect.top
        // offset mutates the shared rect in place, so the property itself now holds the shifted
        // coordinates.
        this.rect?.offset(0, -statusBarHeight)
        setBackground(this.rect)
    }

    /**
     * The highlight area, in the coordinates the host supplies.
     */
    var rect: Rect? = null
        set(value) {
            field = value
            if (this::binding.isInitialized){
                setBackground(value)
            }
        }

    private fun setupTexts() {
        var chatTranslatePriceStr: String
        val chatTranslateCurrencyCode: String
        val chatTranslateProduct = BillingHandler.cachedSkuDetails.get(Product.chat_translate.sku)
        if (chatTranslateProduct != null) {
            // The RUB code is swapped for a localized label only when the app's global_currency
            // string is "руб."; otherwise the raw ISO code from billing is shown.
            chatTranslateCurrencyCode =
                if (chatTranslateProduct.priceCurrencyCode == "RUB" && getString(R.string.global_currency) == "руб.")
                    getString(R.string.global_currency_rub)
                else chatTranslateProduct.priceCurrencyCode

            // priceAmountMicros counts millionths of the currency unit, and integer division drops
            // the fraction: 149990000 gives "149", and anything under 1000000 gives "0", which is
            // then shown as "<1".
            chatTranslatePriceStr = (chatTranslateProduct.priceAmountMicros / 1000000).toString()
            if(chatTranslatePriceStr == "0") chatTranslatePriceStr = "<1"
        }
        else {
            chatTranslatePriceStr = "?"
            chatTranslateCurrencyCode = "ERR"
        }

        val vip1monthProduct = BillingHandler.cachedSkuDetails.get(Product.vip_1_month.sku)
        var vip1MonthPriceStr: String
        if (vip1monthProduct != null) {
            vip1MonthPriceStr = (vip1monthProduct.priceAmountMicros / 1000000).toString()
            if (vip1MonthPriceStr == "0") {
                vip1MonthPriceStr = "<1"
            }
        }
        else {
            vip1MonthPriceStr = "ERR"
        }
        run {
            // Both format templates take a price first and then a currency code.
            binding.buttonPositive.text = String.format(getString(R.string.dialog_custom_chat_translation_expired_button_positive_text), chatTranslatePriceStr, chatTranslateCurrencyCode)
            binding.buttonVipContainer.text = String.format(getString(R.string.dialog_custom_chat_translation_expired_button_vip_text), vip1MonthPriceStr, chatTranslateCurrencyCode)
        }
    }

    /**
     * Handler for the negative button container; the setter attaches it directly once the view
     * exists.
     */
    var askListener: View.OnClickListener? = null
        set(value) {
            field = value
            if(this::binding.isInitialized)
                binding.buttonNegativeContainer.setOnClickListener(value)
        }

    /**
     * Handler for the positive button; it replaces any click handler, and nothing dismisses the
     * dialog unless the handler does.
     */
    var enableListener: View.OnClickListener? = null
        set(value) {
            field = value
            if(this::binding.isInitialized)
                binding.buttonPositive.setOnClickListener(value)
        }

}
