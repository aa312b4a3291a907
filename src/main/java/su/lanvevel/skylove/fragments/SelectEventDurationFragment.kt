/*
 * Lets the user pick an event's length in hours and one of three deposit tiers, priced in the
 * currency chosen on a reused ChangePaymentPropertiesFragment. The hour picker dialog updates the
 * hour label and the clock view, while the triple switch highlights the chosen price label and
 * shows its total with tax. Prices come from LocalizationCache, looked up by the currency
 * fragment's selectedItemIndex, and onResume refreshes the three price labels so a currency change
 * shows on return. Before leaving for the currency or payment screen, the event stored as JSON
 * under event_data in Preferences gets a new deposit and is saved back.
 */
package su.lanvevel.skylove.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.FragmentSelectEventDurationBinding
import su.lanvevel.skylove.dialogs.EventDurationPickerDialog
import su.lanvevel.skylove.dialogs.TextDialogFragment
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventDeposit
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.getDataByCurrency
import su.lanvevel.skylove.tools.LocalizationCache
import su.lanvevel.skylove.tools.Preferences
import su.lanvevel.skylove.utils.currencySymbolById

class SelectEventDurationFragment : BaseFragment() {

    lateinit var binding: FragmentSelectEventDurationBinding
    /**
     * Being lazy, Preferences is only built on first use, which here is inside editEventData after
     * a click, when the fragment has a context.
     */
    private val mPref by lazy { Preferences(context) }
    /**
     * One instance is kept for this fragment's life so the currency picked on it stays in effect.
     * Its selectedItemIndex picks the currency for every symbol and price lookup in this fragment.
     */
    private val changeCurrencyFragment = ChangePaymentPropertiesFragment.newInstance(ChangePaymentPropertiesFragment.TYPE_CHANGE_CURRENCY)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is held in a lateinit field, which is why onResume checks isInitialized
        // before touching views.
        binding = FragmentSelectEventDurationBinding.inflate(layoutInflater)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val durationPickerDialog = EventDurationPickerDialog()

        durationPickerDialog.durationSelectedCallback = { hour ->
            val text = if (hour <= 4) {
                getString(R.string.event_duration_picker_text_2to4, hour.toString())
            } else {
                getString(R.string.event_duration_picker_text, hour.toString())
            }
            val spannable = SpannableString(text)
            // Enlarges the first character by 1.5x, or the first two once hour is 10 or more.
            val end = if (hour >= 10) 2 else 1
            spannable.setSpan(RelativeSizeSpan(1.5f), 0, end, 0)

            binding.hourCount.text = spannable

            binding.clockView.hourAmount = hour
        }

        val listTv = listOf(
            binding.switchBigTextView1,
            binding.switchBigTextView2,
            binding.switchBigTextView3
        )
        // pos indexes both the three labels and totalDepositValues. With pos 1, the middle label
        // turns dark, the other two turn middle, and the tax line shows the symbol, a space and
        // totalDepositValues[1].
        binding.tripleSwitchView.positionChangedCallback = { pos ->
            listTv.forEachIndexed { idx, textView ->
                textView.setTextColor(
                    if (idx == pos) {
                        binding.root.context.compatGetColor(R.color.dark)
                    } else {
                        binding.root.context.compatGetColor(R.color.middle)
                    }
                )
            }

            binding.taxTv.text =
                getString(R.string.value_with_tax_string).format(
                    getString(currencySymbolById(changeCurrencyFragment.selectedItemIndex)) + " " +
                        LocalizationCache.eventGiftCost?.data?.getDataByCurrency(changeCurrencyFragment.selectedItemIndex)?.withTime?.totalDepositValues?.get(pos)
                )
        }


        val text = binding.root.context.getString(R.string.how_it_works)
        // how_it_works holds HTML markup, so it is rendered with the legacy HTML mode instead of
        // set as plain text.
        binding.footerTextView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.hourCount.setOnClickListener {
            durationPickerDialog.show(this.parentFragmentManager)
        }

        // editEventData runs before each navigation, so event_data in preferences carries the
        // current deposit and clockView hour amount when the next screen opens.
        binding.changeCurrency.setOnClickListener {
            editEventData()
            showChangeCurrencyFragment()
        }

        binding.yellowButton.setOnClickListener {
            editEventData()
            showSelectPaymentMethodFragment()
        }

        binding.footerTextView.setOnClickListener {
            val dialog = TextDialogFragment.newInstance(TextDialogFragment.TYPE_EVENT_GUARANTEE_RULES)
            dialog.show(parentFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()

        // Fails fast when the fragment is not attached
        requireContext()
        if (::binding.isInitialized) {
            // The tiers map to the first, second and last entries of depositValues, and the symbol
            // is joined with no space, unlike the tax line.
            binding.switchBigTextView1.text =
                getString(currencySymbolById(changeCurrencyFragment.selectedItemIndex)) +
                        LocalizationCache.eventGiftCost?.data?.getDataByCurrency(changeCurrencyFragment.selectedItemIndex)?.withTime?.depositValues?.first()

            binding.switchBigTextView2.text =
                getString(currencySymbolById(changeCurrencyFragment.selectedItemIndex)) +
                        LocalizationCache.eventGiftCost?.data?.getDataByCurrency(changeCurrencyFragment.selectedItemIndex)?.withTime?.depositValues?.get(1)

            binding.switchBigTextView3.text =
                getString(currencySymbolById(changeCurrencyFragment.selectedItemIndex)) +
                        LocalizationCache.eventGiftCost?.data?.getDataByCurrency(changeCurrencyFragment.selectedItemIndex)?.withTime?.depositValues?.last()
        }
    }

    private fun showChangeCurrencyFragment() {
        // The same changeCurrencyFragment instance is pushed each time. The back-stack entry lets
        // Back return here, where onResume re-reads prices for the newly selected currency.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, changeCurrencyFragment)
            .addToBackStack("ChangePaymentPropertiesFragment")
            .commit()
    }

    private fun showSelectPaymentMethodFragment() {

        // A fresh payment-method instance is created on every tap, unlike the reused currency
        // screen.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ChangePaymentPropertiesFragment.newInstance(ChangePaymentPropertiesFragment.TYPE_CHANGE_PAYMENT_METHOD))
            .addToBackStack("ChangePaymentPropertiesFragment")
            .commit()
    }

    private fun editEventData() {
        val gson = Gson()
        // Reads the event saved under event_data as a PostEventAddRequest, so the deposit is set
        // on the stored request rather than on a new one.
        val event = gson.fromJson(mPref.getValue("event_data", ""), PostEventAddRequest::class.java)

        // This replaces the callback set in onViewCreated, so later switch moves set event.deposit
        // instead of recoloring the labels and updating the tax line. If cache data is missing,
        // the tax falls back to 0 and both amounts to 0f.
        binding.tripleSwitchView.positionChangedCallback = { pos ->
            val deposit = EventDeposit(
                changeCurrencyFragment.selectedItemIndex,
                changeCurrencyFragment.selectedItemIndex,
                LocalizationCache.eventGiftCost?.data?.getDataByCurrency(changeCurrencyFragment.selectedItemIndex)?.tax ?: 0,
                LocalizationCache.eventGiftCost?.data?.getDataByCurrency(changeCurrencyFragment.selectedItemIndex)?.withTime?.depositValues?.get(pos)?.toFloat() ?: 0f,
                LocalizationCache.eventGiftCost?.data?.getDataByCurrency(changeCurrencyFragment.selectedItemIndex)?.withTime?.totalDepositValues?.get(pos)?.toFloat() ?: 0f,
                binding.clockView.hourAmount
            )
            event.deposit = deposit
        }

        // Installing the callback runs it at once with the current position, so the deposit it
        // assigns is part of this write.
        val newEventJson = gson.toJson(event)
        mPref.setValue("event_data", newEventJson)
    }



    companion object {
        /**
         * This is the back-stack name for this fragment. The transactions here name their own
         * entries ChangePaymentPropertiesFragment instead.
         */
        const val BACK_STACK_TAG = "SelectEventDurationFragment"
    }
}
