/*
 * Shows a two-page hint dialog in which a pager shows one image per page, while one page-change
 * callback keeps the title, subtitle, page indicator and buttons in step with the current page.
 * onCreateView inflates the binding that every later method reads. onViewCreated builds the
 * adapter, the callback and the click handlers, and dismiss unregisters the callback. The positive
 * button moves the pager forward until it reaches the last page. The callback then widens that
 * button to full width and hides the negative button, and it reverses both changes when the user
 * returns to the first page.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentLikesHintBinding
import su.lanvevel.skylove.ui.viewext.PageIndicatorTextViewWrapper

class LikesHintCustomAlertDialog : BasicDialogFragment() {

    private lateinit var binding: DialogFragmentLikesHintBinding
    private lateinit var pageChangedCallback: ViewPager2.OnPageChangeCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentLikesHintBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arrays are indexed by pager position in onPageSelected, so each needs at least
        // PAGE_COUNT entries or the lookup throws.
        val titles = binding.root.context.resources.getStringArray(R.array.like_hint_titles_array)
        val subtitles = binding.root.context.resources.getStringArray(R.array.like_hint_subtitles_array)
        val integers = arrayOf(R.drawable.likes_hint_image_1, R.drawable.likes_hint_image_2)

        val pageIndicatorWrapper = PageIndicatorTextViewWrapper(
            binding.pageIndicator,
            binding.root.context.compatGetColor(R.color.dark),
            binding.root.context.compatGetColor(R.color.light),
            PAGE_COUNT,
        )
        // This width is read before any page change and saved. Page 0 uses it to restore the
        // button after page 1 has switched it to MATCH_PARENT.
        val buttonPositiveNormalWidth = binding.buttonPositive.layoutParams.width
        pageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.textTitle.text = titles[position]
                binding.textSubtitle.text = subtitles[position]
                pageIndicatorWrapper.position = position
                // Position 1 is the last page because PAGE_COUNT is 2, so this branch sets up the
                // final button layout.
                if (position == 1) {
                    binding.buttonPositive.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.buttonPositive.setText(R.string.understand_do_not_show_again_button_text)
                    binding.buttonNegative.isGone = true
                } else {
                    binding.buttonPositive.layoutParams.width = buttonPositiveNormalWidth
                    binding.buttonPositive.setText(R.string.global_button_next)
                    binding.buttonNegative.isVisible = true
                }
            }
        }
        binding.viewPager.adapter = ViewPagerAdapter(integers)
        binding.viewPager.registerOnPageChangeCallback(pageChangedCallback)
        binding.buttonNegative.setOnClickListener { dismiss() }
        binding.buttonPositive.setOnClickListener {
            with(binding.viewPager) {
                // For example, a click on page 0 sets currentItem to 1, which calls
                // onPageSelected(1) and swaps the button text and width. A click on page 1 does
                // not move the pager.
                if (currentItem < 1) {
                    currentItem += 1
                } else {
                    Toast.makeText(activity, "Stub!", Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.btnCloseCross.setOnClickListener { dismiss() }
    }

    override fun dismiss() {
        super.dismiss()
        // The callback is removed here so the pager stops calling into the dialog's views once the
        // dialog has been dismissed through this method.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangedCallback)
    }

    /**
     * The adapter maps each pager position to one drawable id. The item count comes from
     * PAGE_COUNT rather than from the array size, so the array must hold at least PAGE_COUNT ids.
     */
    private class ViewPagerAdapter(
        private val imageResourceIds: Array<Int>,
    ) : RecyclerView.Adapter<ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_pager_image_item,
                parent,
                false
            )
        )

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.image.setImageResource(imageResourceIds[position])
        }

        override fun getItemCount(): Int = PAGE_COUNT
    }

    /**
     * The image view is looked up once per holder, so binding a page only has to set its resource.
     */
    private class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: AppCompatImageView = itemView.findViewById(R.id.item_image_view)
    }

    private companion object {
        const val PAGE_COUNT = 2
    }
}
