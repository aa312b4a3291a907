/*
 * Shows a dialog for choosing why a user is blocked, listing the localized reasons from
 * LocalizationCache in a RecyclerView of radio buttons beside one separate option, blockOption1.
 * The fragment and its inner Adapter share the selection: a tap on a list row stores its
 * reason_code in reasonCode and unchecks blockOption1, while checking blockOption1 clears the list
 * selection and resets reasonCode to null. Only reason code 7 reveals the free-text field, which
 * reasonText reads back. The block button's listener may be assigned before or after the view
 * exists; both paths end on the button.
 */
package su.lanvevel.skylove.dialogs

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import su.lanvevel.skylove.databinding.BlockOptionListItemBinding
import su.lanvevel.skylove.databinding.DialogFragmentBlockUserBinding
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.BlockReason
import su.lanvevel.skylove.tools.LocalizationCache

class BlockUserDialogFragment: BasicDialogFragment() {
    private lateinit var binding: DialogFragmentBlockUserBinding
    /**
     * Read once when the fragment is constructed; both the adapter and onItemSelected index into
     * this same list by row position.
     */
    private val blockReasons = LocalizationCache.blockUserReasons

    /**
     * Null while no list reason is chosen, which includes after blockOption1 has been checked.
     */
    var reasonCode: Int? = null
    var reasonText: String? = null
        get() {
            // The getter ignores any stored value: it gives the trimmed text only when the view
            // exists and the field holds non-blank text, and an empty string otherwise.
            return if (::binding.isInitialized && binding.editTextReportReason.text.toString().isNotBlank())
                binding.editTextReportReason.text?.trim().toString()
            else ""
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentBlockUserBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Applies a listener assigned before the view existed; later assignments go through the
        // onBlockClickListener setter.
        binding.buttonDoBlock.setOnClickListener(onBlockClickListener)

        binding.btnCloseCross.setOnClickListener { dismiss() }

        val adapter = Adapter(items = blockReasons)

        // Checking the separate option clears every list row, drops the reason code and hides the
        // free-text field.
        binding.blockOption1.setOnCheckedChangeListener{_, isChecked ->
            if (isChecked) {
                adapter.unselectAll()
                reasonCode = null
                binding.editTextReportReason.visibility = View.GONE
            }
        }

        // A list choice unchecks the separate option; the text field shows only for reason code 7,
        // so any other reason hides it again.
        adapter.onItemSelected = { itemPosition ->
            binding.blockOption1.isChecked = false
            reasonCode = blockReasons[itemPosition].reason_code
            binding.editTextReportReason.visibility =
                if (reasonCode != null && reasonCode == BLOCK_REASON_OTHER_CODE)
                    View.VISIBLE
                else
                    View.GONE
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter

        // When the dialog fills the whole screen, shrink the list to 60dp
        binding.dialogContainer.post {
            // Runs in post so both views have been laid out and their heights are real.
            if (binding.dialogContainer.height >= binding.root.height) {
                binding.recyclerView.layoutParams = binding.recyclerView.let {
                    val dpi = it.context.resources.displayMetrics.densityDpi
                    // Converts 60dp to pixels with integer maths, for example 60 * 480 / 160 = 180
                    // px on a 480 dpi screen.
                    val calculated = (60 * dpi / DisplayMetrics.DENSITY_DEFAULT)
                    it.layoutParams.let { params ->
                        params.height = calculated
                        params
                    }
                }
            }
        }
    }

    private class Holder(val binding: BlockOptionListItemBinding): RecyclerView.ViewHolder(binding.root)

    private inner class Adapter(val items: List<BlockReason>?): RecyclerView.Adapter<Holder>() {
        /**
         * Selection is held here, not in the views, because holders are recycled between rows.
         */
        var selectedItemPosition: Int = RecyclerView.NO_POSITION
        /**
         * Kept so the previously chosen row can be rebound and shown unchecked.
         */
        var previousSelectedItemPosition: Int = RecyclerView.NO_POSITION
        var onItemSelected: ((Int) -> Unit)? = null
        var unselectAll: Boolean = false

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = BlockOptionListItemBinding.inflate(layoutInflater, parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // In this branch the row is only unchecked; its text and click listener stay as last
            // bound.
            if (unselectAll) {
                holder.binding.radioButtonBlockOption.isChecked = false
            }
            else {
                holder.binding.radioButtonBlockOption.also {
                    it.text = items?.get(position)?.reason_text
                    // Holders are recycled, so each row's checked state is set from the
                    // selection.
                    it.isChecked = position == selectedItemPosition
                }

                // The listener captures the position at bind time: it records the old selection,
                // rebinds that row so it unchecks, checks this button directly, then reports the
                // position to the fragment.
                holder.binding.radioButtonBlockOption.setOnClickListener {
                    previousSelectedItemPosition = selectedItemPosition
                    selectedItemPosition = position
                    notifyItemChanged(previousSelectedItemPosition)
                    holder.binding.radioButtonBlockOption.isChecked = true
                    onItemSelected?.also { it(position) }
                }
            }
        }

        override fun getItemCount(): Int {
            // A null reason list shows no rows.
            return items?.size ?: 0
        }

        /**
         * Requests a rebind of both tracked rows, then resets both positions to NO_POSITION so no
         * row counts as selected.
         */
        fun unselectAll() {
            unselectAll = true
            notifyItemChanged(selectedItemPosition)
            notifyItemChanged(previousSelectedItemPosition)
            unselectAll = false
            selectedItemPosition = RecyclerView.NO_POSITION
            previousSelectedItemPosition = RecyclerView.NO_POSITION
        }
    }

    var onBlockClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            if (::binding.isInitialized)
                binding.buttonDoBlock.setOnClickListener(value)
        }

    companion object {
        /**
         * The reason code whose selection shows the free-text field.
         */
        private const val BLOCK_REASON_OTHER_CODE = 7
    }

}
