/*
 * Shows a full-height bottom sheet where the user picks a gift from a three-column grid, then
 * browses the gifts one at a time in a pager to add a message and send one. Both the grid and the
 * pager are built from the same gift list in ChatGiftsViewModel. A tapped grid item or a pager
 * swipe stores the gift's index in selectedGiftLiveData. That index is used to look up the gift
 * for the cost label, the arrow buttons and the send request. On a successful send, the gift id,
 * image and message go to the parent fragment manager and the sheet closes; failures open error
 * dialogs instead.
 */
package su.lanvevel.skylove.dialogs

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import su.lanvevel.skylove.R
import su.lanvevel.skylove.adapters.GiftsMediumPaidAdapter
import su.lanvevel.skylove.databinding.FragmentItemListDialogListDialogBinding
import su.lanvevel.skylove.network.retrofit.ErrorCode
import su.lanvevel.skylove.network.retrofit.getMessageByCode
import su.lanvevel.skylove.network.retrofit.imageIdToCdnUrl
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift
import su.lanvevel.skylove.viewmodels.ChatGiftsViewModel

class LocalizationGiftListDialogFragment : BottomSheetDialogFragment(),
    GiftsMediumPaidAdapter.OnItemClickListener {
    private var _binding: FragmentItemListDialogListDialogBinding? = null
    private val viewModel: ChatGiftsViewModel by viewModels()
    /**
     * Index of the shown gift in viewModel.giftsLiveData. It is written with postValue, so reading
     * .value right after a write can still return the previous index. It stays null until the user
     * first taps a grid item or the pager selects a page.
     */
    val selectedGiftLiveData = MutableLiveData<Int>()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentItemListDialogListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This linear layout is only a placeholder; it is replaced by a three-column grid once the
        // gift list arrives.
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        // On API 28 and above the sheet gets an accessibility pane title; on older versions the
        // dialog title is set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.root.accessibilityPaneTitle = context?.getString(R.string.user_all_gifts)
        }
        else {
            dialog?.setTitle(R.string.user_all_gifts)
        }

        // The behavior is looked up when the dialog is shown, so that design_bottom_sheet can be
        // found inside the dialog's layout. If the dialog is not a BottomSheetDialog, or that view
        // is missing, the sheet is left unchanged.
        dialog?.setOnShowListener { _ ->
            val bottomSheetDialog = dialog as? BottomSheetDialog ?: return@setOnShowListener
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bottomSheet)

            prepareBottomSheet(bottomSheet, behavior)
        }
        // The large single-gift view stays hidden until a grid item is tapped.
        binding.giftLarge.root.visibility = View.GONE
        // Each emission replaces both adapters with new ones built over the same list, so a grid
        // position always matches a pager page. A null list is treated as empty.
        viewModel.giftsLiveData.observe(this) { gifts ->
            binding.list.run {
                this.layoutManager = GridLayoutManager(requireContext(), 3)
                this.adapter = GiftsMediumPaidAdapter(
                    Glide.with(requireContext()),
                    requireContext(),
                    gifts.orEmpty(),
                    this@LocalizationGiftListDialogFragment
                )
            }
            binding.giftLarge.userGiftLargePaid.adapter = PagerAdapter2(
                Glide.with(requireContext()),
                gifts.orEmpty()
            )
        }
        binding.giftLarge.userGiftLargePaid.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.d(this@LocalizationGiftListDialogFragment.javaClass.simpleName, "Page scrolled")
            }

            // Fires for swipes and arrow taps, and also for onItemClick's jump when the target
            // page differs from the current one.
            override fun onPageSelected(position: Int) {
                selectedGiftLiveData.postValue(position)
                updateCostAndArrows(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.d(this@LocalizationGiftListDialogFragment.javaClass.simpleName, "Page scroll changed")
            }

        })

        // Returns to the grid and discards the typed message, but keeps the stored selection.
        binding.giftLarge.userBtnCloseGiftPaid.setOnClickListener {
            binding.giftLarge.userGiftEditPaid.text.clear()
            binding.list.visibility = View.VISIBLE
            binding.giftLarge.root.visibility = View.GONE
        }
        // Moves one page right of the stored index, or to page 0 if no gift has been selected yet.
        // At the last page this button is hidden by updateCostAndArrows.
        binding.giftLarge.userBtnRightGiftPaid.setOnClickListener {
            binding.giftLarge.userGiftLargePaid.setCurrentItem(
                selectedGiftLiveData.value?.plus(1) ?: 0,
                false
            )
        }
        // Mirror of the right arrow; at index 0 this button is already hidden.
        binding.giftLarge.userBtnLeftGiftPaid.setOnClickListener {
            binding.giftLarge.userGiftLargePaid.setCurrentItem(
                selectedGiftLiveData.value?.minus(1) ?: 0,
                false
            )
        }
        binding.giftLarge.userBtnSendGiftPaid.setOnClickListener {
            sendGift()
        }
        binding.giftLarge.userGiftBtnClearPaid.setOnClickListener {
            binding.giftLarge.userGiftEditPaid.text.clear()
        }
        // Errors from loading the gift list open a dialog; ErrorCode.OK is ignored.
        viewModel.errorCode.observe(this) { errorCode ->
            if (errorCode != ErrorCode.OK) {
                ErrorCustomAlertDialog(requireActivity()).setAsErrorTextDialogWithDescription(
                    getString(R.string.global_error),
                    getString(getMessageByCode(errorCode))
                ).show()
            }
        }
        // Result of sendGift. Not enough points shows a dialog and keeps the sheet open. Any other
        // error shows a message and closes the sheet once that message is dismissed. OK hands the
        // gift back to the parent.
        viewModel.errorSendGiftCode.observe(this) { errorCode ->
            if (errorCode != ErrorCode.OK) {
                if (errorCode == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
                    NotEnoughPointsCustomAlertDialog(requireActivity()).show()
                } else {
                    val oneButtonErrorDialog = OneButtonMessageCustomAlertDialog(
                        requireActivity(),
                        getString(R.string.send_gift_error_string)
                    )
                    oneButtonErrorDialog.setOnDismissListener(CustomAlertDialog.OnDismissListener {
                        dismissAllowingStateLoss()
                    })
                    oneButtonErrorDialog.show()
                }
            } else {
                // The sent gift is found again through the stored index; with no selection, the id
                // and image are null. A blank message is passed as an empty string.
                val bundle = Bundle().apply {
                    putString(
                        "giftId",
                        selectedGiftLiveData.value?.let { viewModel.giftsLiveData.value?.get(it) }?.id
                    )
                    putString(
                        "giftImage",
                        selectedGiftLiveData.value?.let { viewModel.giftsLiveData.value?.get(it) }?.image
                    )
                    putString(
                        "giftMessage",
                        if (binding.giftLarge.userGiftEditPaid.text.toString()
                                .isNotBlank()
                        ) binding.giftLarge.userGiftEditPaid.text.toString() else ""
                    )
                }
                // The parent listens for "chatGiftRequestKey". dismissAllowingStateLoss avoids an
                // exception if the result arrives after the state is saved.
                parentFragmentManager.setFragmentResult("chatGiftRequestKey", bundle)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Opens the sheet fully expanded at full height, with no collapsed state to fall back to.
     */
    private fun prepareBottomSheet(bottomSheetView: View, behavior: BottomSheetBehavior<*>) {
        // Set BottomSheet to be completely opened
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Skip the collapsed state so the sheet goes straight between expanded and hidden
        behavior.skipCollapsed = true

        // Set the height of the BottomSheet to match parent
        val layoutParams = bottomSheetView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetView.layoutParams = layoutParams

        // Ensure that the bottom sheet starts fully expanded
        bottomSheetView.post {
            // The view's height is only known after layout, so it is read in a posted runnable.
            // Setting the peek height to the full height means even a peek shows the whole sheet.
            behavior.peekHeight = bottomSheetView.height
        }

        // Set background color
        bottomSheetView.setBackgroundColor(resources.getColor(R.color.chat_gifts_background))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    /**
     * Called by GiftsMediumPaidAdapter when a grid item is tapped. It hides the grid and jumps the
     * pager to the same index without animation. The cost and arrows are updated directly because
     * onPageSelected does not fire when the page is already current.
     */
    override fun onItemClick(position: Int) {
        selectedGiftLiveData.postValue(position)
        binding.list.visibility = View.GONE
        binding.giftLarge.root.visibility = View.VISIBLE
        binding.giftLarge.userGiftLargePaid.setCurrentItem(
            position,
            false
        )
        updateCostAndArrows(position)
    }

    /**
     * The gift's price is formatted into the cost text. The left arrow is hidden at index 0 and
     * the right arrow at or past the last index. For example, with 5 gifts lastIndex is 4:
     * position 4 hides the right arrow, position 3 shows it. With no list, lastIndex falls back to
     * -1, which hides the right arrow.
     */
    private fun updateCostAndArrows(position: Int) {
        binding.giftLarge.userSendGiftCost.text = String.format(
            resources.getString(R.string.user_send_gift_cost),
            viewModel.giftsLiveData.value?.get(position)?.price
        )
        binding.giftLarge.userBtnLeftGiftPaid.visibility =
            if (position != 0) View.VISIBLE else View.INVISIBLE
        binding.giftLarge.userBtnRightGiftPaid.visibility =
            if (position >= (viewModel.giftsLiveData.value?.lastIndex ?: -1)) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Pager over a fixed gift list; a new adapter is created for every list emission rather than
     * updating this one.
     */
    private class PagerAdapter2(
        val glide: RequestManager,
        val gifts: List<LocalizationGift>
    ) : PagerAdapter() {
        override fun getCount() = gifts.size

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.item_gift_large_paid, container, false)

            val imageView = view.findViewById<ImageView>(R.id.gift_large_icon_paid)
            // Loads the gift's CDN image in RGB_565, which uses less memory than ARGB_8888. A
            // placeholder shows until it loads, and corners are rounded with a 14-pixel radius.
            glide
                .load(gifts[position].image.imageIdToCdnUrl())
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.gift_large)
                )
                .apply(RequestOptions.bitmapTransform(RoundedCorners(14)))
                .into(imageView)

            container.addView(view)
            return view
        }

        /**
         * Returning POSITION_NONE makes the pager drop and rebuild every page whenever
         * notifyDataSetChanged is called.
         */
        override fun getItemPosition(item: Any): Int {
            // Pages are always recreated when the data set changes.
            return POSITION_NONE
        }

        /**
         * Each page's key object is its own inflated view, so it is matched by identity.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return obj === view
        }
    }

    /**
     * The recipient comes from the "user_id" argument. The visibility checkbox is inverted before
     * it is passed. The message is trimmed. Without a selected gift, the id is sent as "" and the
     * price as 0.
     */
    private fun sendGift() {
        viewModel.sendGift(
            arguments?.getString("user_id", "") ?: "",
            selectedGiftLiveData.value?.let { viewModel.giftsLiveData.value?.get(it) }?.id ?: "",
            selectedGiftLiveData.value?.let { viewModel.giftsLiveData.value?.get(it) }?.price ?: 0,
            !binding.giftLarge.userGiftVisiblePaid.isChecked,
            binding.giftLarge.userGiftEditPaid.text.toString().trim()
        )
    }

    companion object {
        /**
         * Stores the recipient id under "user_id", which sendGift reads back.
         */
        fun newInstance(userId: String): LocalizationGiftListDialogFragment =
            LocalizationGiftListDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("user_id", userId)
                }
            }
    }
}
