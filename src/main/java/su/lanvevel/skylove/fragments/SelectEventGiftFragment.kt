/*
 * Shows three event gift deposit amounts on a three-position switch, priced in the currency chosen
 * on a shared ChangePaymentPropertiesFragment and read from LocalizationCache.eventGiftCost.
 * Moving the switch recolors the labels and updates the with-tax total. onResume refreshes the
 * three amounts, so they follow a currency changed on the other screen once the back stack returns
 * here. Each of the three buttons first runs editEventData, which reloads the stored "event_data"
 * JSON and writes it back, then replaces this screen in fragment_container with a back-stack
 * entry.
 */
package su.lanvevel.skylove.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.FragmentSelectEventGiftBinding
import su.lanvevel.skylove.dialogs.TextDialogFragment
import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventDeposit
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.getDataByCurrency
import su.lanvevel.skylove.tools.LocalizationCache
import su.lanvevel.skylove.tools.Preferences
import su.lanvevel.skylove.utils.currencySymbolById

class SelectEventGiftFragment: BaseFragment() {

    private lateinit var binding: FragmentSelectEventGiftBinding
    /**
     * This single instance lives as long as the fragment, so its selectedItemIndex survives the
     * trip through showChangeCurrencyFragment. Every price lookup here uses that index as the
     * currency id.
     */
    private val changeCurrencyFragment = ChangePaymentPropertiesFragment.newInstance(ChangePaymentPropertiesFragment.TYPE_CHANGE_CURRENCY)
    private val mPref: Preferences by lazy { Preferences(context) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectEventGiftBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        val animated = listOf(
            binding.switchBigTextView1,
            binding.switchBigTextView2,
            binding.switchBigTextView3
        )
        // The position indexes totalDepositValues directly. For example, position 1 with totals
        // [11, 22, 33] sets the tax text from the symbol, a space and 22. Only the matching label
        // gets R.color.dark. If the cost data or currency entry is missing, the string template
        // prints null.
        binding.tripleSwitchView.positionChangedCallback = { position ->

            animated.forEachIndexed { index, textView ->
                textView.setTextColor(
                    if (index == position)
                        binding.root.context.compatGetColor(R.color.dark)
                    else binding.root.context.compatGetColor(R.color.middle)
                )
            }
            binding.taxTv.text = String.format(
                getString(R.string.value_with_tax_string),
                "${getString(currencySymbolById(changeCurrencyFragment.selectedItemIndex))} ${LocalizationCache.eventGiftCost?.data?.let {
                    it.getDataByCurrency(changeCurrencyFragment.selectedItemIndex)?.withOutTime?.totalDepositValues?.get(
                        position
                    )
                }}"
            )
        }

        // The "sex" preference defaults to 0 when unset, and any value other than Gender.MALE
        // picks the female image.
        binding.imageView.setImageResource(
            if (mPref.getValue("sex", 0) == Gender.MALE) {
                R.drawable.event_gift_image_male
            } else {
                R.drawable.event_gift_image_female
            }
        )

        binding.footerTextView.text = HtmlCompat.fromHtml(
            binding.root.context.getString(R.string.how_it_works),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Every button saves the event data before leaving this screen. The footer link only opens
        // a dialog and leaves the stored data untouched.
        binding.yellowButton.setOnClickListener {
            editEventData()
            showSelectEventDurationFragment()
        }
        binding.changeCurrency.setOnClickListener {
            editEventData()
            showChangeCurrencyFragment()
        }
        binding.blueButton.setOnClickListener {
            editEventData()
            showSelectPaymentMethodFragment()
        }

        binding.footerTextView.setOnClickListener {
            TextDialogFragment.newInstance(TextDialogFragment.TYPE_EVENT_GUARANTEE_RULES).show(parentFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // The view may not have been created yet
        if (this::binding.isInitialized) {
            // The labels take the first, second and last entries of depositValues, with no space
            // after the symbol. For example, [5, 10, 20] gives symbol+5, symbol+10 and symbol+20.
            // This runs on every resume, including the return from the currency picker, so the
            // amounts follow the new selectedItemIndex.
            binding.switchBigTextView1.text = "${getString(currencySymbolById(changeCurrencyFragment.selectedItemIndex))}${LocalizationCache.eventGiftCost?.data?.let { it.getDataByCurrency(changeCurrencyFragment.selectedItemIndex)?.withOutTime?.depositValues }?.first()}"
            binding.switchBigTextView2.text = "${getString(currencySymbolById(changeCurrencyFragment.selectedItemIndex))}${LocalizationCache.eventGiftCost?.data?.let { it.getDataByCurrency(changeCurrencyFragment.selectedItemIndex)?.withOutTime?.depositValues }?.get(1)}"
            binding.switchBigTextView3.text = "${getString(currencySymbolById(changeCurrencyFragment.selectedItemIndex))}${LocalizationCache.eventGiftCost?.data?.let { it.getDataByCurrency(changeCurrencyFragment.selectedItemIndex)?.withOutTime?.depositValues }?.last()}"
        }
    }

    /**
     * Reuses the field instance rather than creating a new one, so the selection made there can be
     * read here afterwards.
     */
    private fun showChangeCurrencyFragment() {
        parentFragmentManager.
        beginTransaction().
        replace(R.id.fragment_container, changeCurrencyFragment).
        addToBackStack("ChangePaymentPropertiesFragment").commit()
    }

    private fun showSelectEventDurationFragment() {
        parentFragmentManager.
        beginTransaction().
        replace(R.id.fragment_container, SelectEventDurationFragment()).
        addToBackStack("SelectEventDurationFragment").commit()
    }

    private fun showSelectPaymentMethodFragment() {
        parentFragmentManager.
        beginTransaction().
        replace(R.id.fragment_container, ChangePaymentPropertiesFragment.newInstance(ChangePaymentPropertiesFragment.TYPE_CHANGE_PAYMENT_METHOD)).
        addToBackStack("ChangePaymentPropertiesFragment").commit()
    }

    /**
     * Parses the "event_data" preference into a PostEventAddRequest and stores it back as JSON.
     * The lambda below replaces the switch callback set in onViewCreated. After any button press,
     * later switch moves update only this local eventData and no longer recolor labels or change
     * the tax text.
     */
    private fun editEventData() {
        val eventData = Gson().fromJson(
            mPref.getValue(
                "event_data", ""
            ),
            PostEventAddRequest::class.java
        )
        // Rebuild the deposit of the event whenever the switch position changes
        binding.tripleSwitchView.positionChangedCallback = {
            val deposit = EventDeposit(
                currency = changeCurrencyFragment.selectedItemIndex,
                payment_system = changeCurrencyFragment.selectedItemIndex,
                tax = LocalizationCache.eventGiftCost?.data?.let {
                    // Tax comes from the currency entry itself and falls back to 0.
                    // selectedItemIndex fills both currency and payment_system.
                    it.getDataByCurrency(
                        changeCurrencyFragment.selectedItemIndex
                    )
                }?.tax ?: 0,
                value = LocalizationCache.eventGiftCost?.data?.let {
                    // value and value_with_tax index depositValues and totalDepositValues by the
                    // switch position. For example, position 2 with [5, 10, 20] gives 20.0, and a
                    // missing list gives 0F.
                    it.getDataByCurrency(
                        changeCurrencyFragment.selectedItemIndex
                    )?.withOutTime?.depositValues
                }?.get(it)?.toFloat() ?: 0F,
                value_with_tax = LocalizationCache.eventGiftCost?.data?.let {
                    it.getDataByCurrency(
                        changeCurrencyFragment.selectedItemIndex
                    )?.withOutTime?.totalDepositValues
                }?.get(it)?.toFloat() ?: 0F,
                time = 0
            )
            eventData.deposit = deposit
        }

        // Serializes eventData at once. The deposit lambda runs only on a later switch move, so
        // this write carries the deposit as it was loaded.
        mPref.setValue("event_data", Gson().toJson(eventData))
    }
}
