/*
 * Lets the user pick one of three rows, either a currency or a payment method depending on the
 * type stored in the arguments, and for the payment-method type sends a stored event request to
 * the server. The fragment and its inner adapter share one list of rows: a click in the adapter
 * marks that row selected, redraws every row and reports the index back, which the fragment keeps
 * in selectedItemIndex and shows in the label. For the payment-method type the blue button logs a
 * checkout event and opens a rules dialog, and that dialog's onClick callback rewrites the deposit
 * in the "event_data" preference with the chosen index and then posts the request. The server's
 * answer decides between opening a web view with the returned redirect, a not-enough-points dialog
 * and an error dialog.
 */
package su.lanvevel.skylove.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlin.properties.Delegates
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.FragmentChangePaymentPropertiesBinding
import su.lanvevel.skylove.databinding.PaymentCardItemBinding
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog
import su.lanvevel.skylove.dialogs.NotEnoughPointsCustomAlertDialog
import su.lanvevel.skylove.dialogs.RulesDialogFragment
import su.lanvevel.skylove.network.retrofit.Api
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.directs.Currency
import su.lanvevel.skylove.network.retrofit.getMessageByCode
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventDeposit
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddRequest
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddResponse
import su.lanvevel.skylove.tools.AppExt
import su.lanvevel.skylove.tools.Preferences

class ChangePaymentPropertiesFragment : Fragment(), RulesDialogFragment.BtnClickListener {

    private lateinit var binding: FragmentChangePaymentPropertiesBinding
    /**
     * Set once in onCreate; Delegates.notNull makes any read before that throw
     * IllegalStateException, so everything that reads it relies on onCreate having run first.
     */
    private var dialogType by Delegates.notNull<Int>()

    val api: Api by lazy {
        Api()
    }
    /**
     * Built on first use from the fragment's context at that moment, so it must first be read
     * while the fragment is attached; it holds the "event_data" JSON that editEventData and
     * createDepositedEvent pass between them.
     */
    private val mPref: Preferences by lazy {
        Preferences(context)
    }
    /**
     * This starts at 0 to match the first row, which is created with selected = true; later views
     * of this instance show the row it names.
     */
    var selectedItemIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so arguments without ARG_TYPE fall back to
        // TYPE_CHANGE_CURRENCY; requireNotNull throws only when there are no arguments at all.
        dialogType = requireNotNull(arguments?.getInt(ARG_TYPE))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChangePaymentPropertiesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each type builds three fresh rows with row 0 preselected, and any other type value stops
        // the view with an IllegalArgumentException. The payment-method rows are built
        // positionally (image, label, selected) and carry no currency.
        val list = when (dialogType) {
            TYPE_CHANGE_CURRENCY -> listOf(
                ListItem(
                    imageResource = R.drawable.moneydollar,
                    text = binding.root.context.getString(R.string.money_dollar),
                    selected = true,
                    currency = Currency(0, R.string.symbol_usd, "USD")
                ),
                ListItem(
                    imageResource = R.drawable.moneyeuro,
                    text = binding.root.context.getString(R.string.money_euro),
                    selected = false,
                    currency = Currency(1, R.string.symbol_eur, "EUR")
                ),
                ListItem(
                    imageResource = R.drawable.moneyrouble,
                    text = binding.root.context.getString(R.string.money_rub),
                    selected = false,
                    currency = Currency(2, R.string.symbol_rub, "RUB")
                ),
            )

            TYPE_CHANGE_PAYMENT_METHOD -> listOf(
                ListItem(
                    R.drawable.creditcard,
                    binding.root.context.getString(R.string.money_pay_by_card),
                    true
                ),
                ListItem(
                    R.drawable.qiwi,
                    binding.root.context.getString(R.string.money_pay_by_qiwi),
                    false
                ),
                ListItem(
                    R.drawable.yoomoney,
                    binding.root.context.getString(R.string.money_pay_by_yoomoney),
                    false
                ),
            )
            else -> throw IllegalArgumentException("wrong type $dialogType")
        }

        // A kept instance shows its view again with the row chosen before, not the preselected one.
        list.forEachIndexed { index, listItem -> listItem.selected = index == selectedItemIndex }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        // The adapter holds this same list object, so the selected flags it writes on click are
        // the flags the fragment sees.
        val adapter = Adapter(list)
        binding.recyclerView.adapter = adapter

        // Runs before the adapter rewrites the selected flags and redraws, and only records the
        // index and updates the label.
        adapter.onItemClick = {
            selectedItemIndex = it
            binding.selectedTextView.text = list[it].text
        }
        // The label starts on the chosen row, row 0 until a row is clicked.
        binding.selectedTextView.text = list[selectedItemIndex].text
        // Only the payment-method type goes on to the server; for the currency type the button
        // just closes the screen.
        binding.blueButton.setOnClickListener {
            if (dialogType == TYPE_CHANGE_PAYMENT_METHOD) {
                // Both analytics events fire on every press, before the rules dialog opens, so a
                // press whose dialog is then dismissed is still counted.
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    "user_press_checkout",
                    mapOf(
                        Pair(
                            "user_id",
                            mPref.getValue("user_id", "")
                        )
                    )
                )
                FirebaseAnalytics.getInstance(requireContext()).logEvent("user_press_checkout", null)

                // The fragment registers itself as the dialog's listener, and the dialog calling
                // onClick is what starts createEvent.
                RulesDialogFragment.newInstance()
                    .apply {
                        setOnClickListener(this@ChangePaymentPropertiesFragment)
                    }
                    .show(parentFragmentManager)
            } else {
                parentFragmentManager.popBackStack()
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view, and a new one is
        // added each time the view is created again.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack()
                }
            }
        )
    }

    /**
     * Reads the stored request and replaces its deposit with a new EventDeposit whose first
     * argument is the selected row index and whose other fields are copied from the old deposit,
     * then saves the JSON back under the same key. A missing deposit gives 0 for currency, tax and
     * both amounts. For time, 0 becomes 1, null becomes 1 (the equality check is false for null,
     * then the elvis supplies 1), and 5 stays 5.
     */
    private fun editEventData() {

        val json = mPref.getValue("event_data", "")
        val postEventAddRequest = Gson().fromJson(json, PostEventAddRequest::class.java)
        val depositType = selectedItemIndex
        val deposit = EventDeposit(
            depositType,
            postEventAddRequest.deposit?.currency ?: 0,
            postEventAddRequest.deposit?.tax ?: 0,
            postEventAddRequest.deposit?.value ?: 0f,
            postEventAddRequest.deposit?.value_with_tax ?: 0f,
            if (postEventAddRequest.deposit?.time == 0)
                1
            else
                postEventAddRequest?.deposit?.time ?: 1
        )
        postEventAddRequest.deposit = deposit
        val postEventAddRequestJson = Gson().toJson(postEventAddRequest)
        mPref.setValue("event_data", postEventAddRequestJson)
    }

    /**
     * The order matters: createDepositedEvent reads the request back from preferences rather than
     * taking it as an argument, so it must run after editEventData has saved the new deposit.
     */
    private fun createEvent() {
        editEventData()
        createDepositedEvent()
    }

    /**
     * Posts the stored request asynchronously. Both callbacks wrap their work in
     * AppExt.runOnUIThread and check isAdded first, so no dialog or transaction is attempted after
     * the fragment has left its activity.
     */
    private fun createDepositedEvent() {
        api.event
            .postEventAdd(
                Gson().fromJson(
                    mPref.getValue("event_data", ""),
                    PostEventAddRequest::class.java
                )
            )
            .enqueue(object : Callback<PostEventAddResponse> {
                override fun onResponse(
                    call: Call<PostEventAddResponse>,
                    response: Response<PostEventAddResponse>,
                ) {
                    AppExt.runOnUIThread {
                        if (!isAdded) return@runOnUIThread
                        val isSuccessful = response.isSuccessful
                        if (isSuccessful) {
                            // A successful HTTP answer with no body ends here and shows nothing.
                            val postResponse = response.body() ?: return@runOnUIThread
                            if (postResponse.error == ErrorCode.OK) {
                                // The payment system passed to the web view is parsed again from
                                // the saved request, so it reflects the deposit editEventData just
                                // wrote, with 0 when the deposit is missing. The web view is added
                                // under BACK_STACK_TAG, so going back returns to this screen.
                                parentFragmentManager.beginTransaction().replace(
                                    R.id.fragment_container,
                                    WebViewFragment.newInstance(
                                        postResponse.data?.redirect ?: "",
                                        Gson().fromJson(
                                            mPref.getValue("event_data", ""),
                                            PostEventAddRequest::class.java
                                        ).deposit?.payment_system ?: 0
                                    )
                                ).addToBackStack(BACK_STACK_TAG).commit()
                            } else if (postResponse.error == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
                                NotEnoughPointsCustomAlertDialog(activity).show()
                            } else {
                                // Any other error code in the body is mapped to a string resource
                                // by getMessageByCode and shown with an empty description.
                                ErrorCustomAlertDialog(activity).setAsErrorTextDialogWithDescription(
                                    getString(getMessageByCode(postResponse.error)),
                                    ""
                                ).show()
                            }
                        } else {
                            // A non-2xx HTTP status always shows the generic global_error text,
                            // whatever the body holds.
                            ErrorCustomAlertDialog(activity).setAsErrorTextDialogWithDescription(
                                getString(R.string.global_error),
                                ""
                            ).show()
                        }
                    }
                }

                // Network or conversion failures show the number-style error dialog with
                // Integer.MIN_VALUE and no text.
                override fun onFailure(call: Call<PostEventAddResponse>, t: Throwable) {
                    AppExt.runOnUIThread {
                        if (!isAdded) return@runOnUIThread
                        ErrorCustomAlertDialog(activity).setAsErrorTextDialogWithNumber(
                            "",
                            Integer.MIN_VALUE
                        ).show()
                    }
                }
            })
    }

    /**
     * Called by RulesDialogFragment through BtnClickListener; this is the only call of createEvent
     * in this class.
     */
    override fun onClick() {
        createEvent()
    }

    /**
     * Inner, so it can inflate rows with the fragment's layoutInflater.
     */
    private inner class Adapter(val items: List<ListItem>) :
        RecyclerView.Adapter<ViewHolder>() {
        /**
         * Set by the fragment after the adapter is built; while it is null, clicks still move the
         * selection but report nothing.
         */
        var onItemClick: ((Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                PaymentCardItemBinding.inflate(layoutInflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.imageView.setImageResource(item.imageResource)
            holder.binding.textView.text = item.text

            // Selected rows get dark text with a yellow shadow and other rows get middle text with
            // the default shadow. Both branches set both values because recycled holders would
            // otherwise keep the previous row's colors.
            if (item.selected) {
                holder.binding.textView.setTextColor(
                    holder.binding.root.context.compatGetColor(R.color.dark)
                )
                holder.binding.selectableItem.shadowColor =
                    holder.binding.root.context.compatGetColor(R.color.yellow)
            } else {
                holder.binding.textView.setTextColor(
                    holder.binding.root.context.compatGetColor(R.color.middle)
                )
                holder.binding.selectableItem.shadowColor =
                    holder.binding.root.context.compatGetColor(R.color.default_shadow_color)
            }

            // The position is captured at bind time. This works here because the list never
            // changes size or order, and each click rebinds every row through
            // notifyDataSetChanged.
            holder.binding.selectableItem.setOnClickListener {
                onItemClick?.invoke(position)

                items.forEachIndexed { index, listItem ->
                    listItem.selected = index == position
                }
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    private class ViewHolder(val binding: PaymentCardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * selected is the only mutable field, and currency is set only for the currency rows.
     */
    private data class ListItem(
        val imageResource: Int,
        val text: String,
        var selected: Boolean = false,
        val currency: Currency? = null,
    )

    companion object {

        const val ARG_TYPE = "dialog_type"

        /**
         * These values decide which row set onViewCreated builds and what the blue button does.
         */
        const val TYPE_CHANGE_CURRENCY = 0
        const val TYPE_CHANGE_PAYMENT_METHOD = 1

        @JvmStatic
        fun newInstance(type: Int) =
            ChangePaymentPropertiesFragment()
                .apply {
                    // The type is kept in arguments, which the framework restores when it
                    // recreates the fragment, so onCreate can read it again.
                    val bundle = Bundle().apply { putInt(ARG_TYPE, type) }
                    arguments = bundle
                }

        /**
         * Back-stack name used when the web view replaces this screen.
         */
        const val BACK_STACK_TAG = "ChangePaymentPropertiesFragment"
    }
}
