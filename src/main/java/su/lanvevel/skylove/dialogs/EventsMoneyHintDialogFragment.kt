/*
 * Shows a three-page hint dialog in which each page has a picture, a title and a subtitle, with
 * the pictures and subtitles chosen by gender, and records in preferences that the hint was shown.
 * newInstance puts the gender into the arguments, onCreate reads it, and onViewCreated uses it to
 * pick the string arrays and images. A page-change callback keeps the texts, the page indicator
 * and the buttons matched to the current page. The negative button and the positive button on the
 * last page both dismiss the dialog and then run positiveClick, while the close cross only
 * dismisses it.
 */
package su.lanvevel.skylove.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.properties.Delegates
import su.lanvevel.kskylove.compatGetColor
import su.lanvevel.skylove.App
import su.lanvevel.skylove.R
import su.lanvevel.skylove.databinding.DialogFragmentEventsMoneyHintBinding
import su.lanvevel.skylove.network.retrofit.directs.Gender
import su.lanvevel.skylove.ui.viewext.PageIndicatorTextViewWrapper

class EventsMoneyHintDialogFragment : BasicDialogFragment() {
    /**
     * Delegates.notNull throws if this is read before onCreate assigns it.
     */
    private var gender by Delegates.notNull<Int>()
    private lateinit var binding: DialogFragmentEventsMoneyHintBinding
    private lateinit var pageChangedCallback: ViewPager2.OnPageChangeCallback
    /**
     * Runs after dismiss from the negative button or from the last page's positive button; when
     * null, dismissing does nothing more.
     */
    var positiveClick: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws if the fragment was made without arguments; a missing key makes
        // getInt return 0, which then falls into the throwing else branches in onViewCreated.
        val gender = requireNotNull(arguments).getInt(ARG_GENDER)
        this.gender = gender
        //record that hint was shown.
        App.getPreferences().edit().putBoolean("event_money_hint_was_shown", true).apply()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentEventsMoneyHintBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Titles and subtitles are indexed by page position, so each array needs at least
        // PAGE_COUNT entries.
        val titles = binding.root.resources.getStringArray(R.array.event_money_hint_title_text_array)
        // gender: 1 - male, 2 - female
        val subtitles = when(gender) {
            Gender.MALE -> binding.root.resources.getStringArray(R.array.event_money_hint_subtitle_male_text_array)
            Gender.FEMALE -> binding.root.resources.getStringArray(R.array.event_money_hint_subtitle_female_text_array)
            else -> throw IllegalArgumentException("wrong gender $gender")
        }
        // Page 2 uses the same image for both genders; only the first and third pages differ.
        val images = when(gender) {
            Gender.MALE -> arrayOf(
                R.drawable.alert_event_money_hint_male_page_1,
                R.drawable.alert_event_money_hint_common_page_2,
                R.drawable.alert_event_money_hint_male_page_3
            )
            Gender.FEMALE -> arrayOf(
                R.drawable.alert_event_money_hint_female_page_1,
                R.drawable.alert_event_money_hint_common_page_2,
                R.drawable.alert_event_money_hint_female_page_3
            )
            else -> throw IllegalArgumentException("wrong gender $gender")
        }
        val pageIndicatorWrapper = PageIndicatorTextViewWrapper(
            binding.pageIndicator,
            binding.root.context.compatGetColor(R.color.dark),
            binding.root.context.compatGetColor(R.color.light),
            PAGE_COUNT
        )
        // The width is saved before any page change alters it, so pages other than the last can
        // restore the button's normal width.
        val buttonPositiveNormalWidth = binding.buttonPositive.layoutParams.width
        pageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // position runs from 0 to PAGE_COUNT - 1, that is 0 to 2.
                binding.textTitle.setText(titles[position])
                binding.textSubtitle.setText(subtitles[position])
                pageIndicatorWrapper.position = position
                //different style for ending page:
                if(position == PAGE_COUNT - 1) {
                    // Changes the existing layout params object in place to stretch the positive
                    // button on the final page.
                    binding.buttonPositive.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.buttonPositive.setText(R.string.event_money_hint_final_state_positive_button_text)
                    binding.buttonNegative.visibility = View.GONE
                } else {
                    binding.buttonPositive.layoutParams.width = buttonPositiveNormalWidth
                    binding.buttonPositive.setText(R.string.global_button_next)
                    binding.buttonNegative.visibility = View.VISIBLE
                }
            }
        }
        binding.btnCloseCross.setOnClickListener { dismiss() }
        binding.footerTextView.text = HtmlCompat.fromHtml(
            binding.root.context.getString(R.string.how_it_works),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // The adapter gets the gender-specific image array, so images must also have PAGE_COUNT
        // entries.
        binding.viewPager.adapter = ViewPagerAdapter(images)
        binding.viewPager.registerOnPageChangeCallback(pageChangedCallback)
        binding.footerTextView.setOnClickListener {
            TextDialogFragment.newInstance(TextDialogFragment.TYPE_EVENT_GUARANTEE_RULES).show(parentFragmentManager)
        }
        binding.buttonPositive.setOnClickListener {
            // Moves forward one page at a time (0 to 1, then 1 to 2); on page 2 the else branch
            // closes the dialog.
            if (binding.viewPager.currentItem < PAGE_COUNT - 1) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            } else {
                //ending state, dismiss.
                dismiss()
                positiveClick?.run()
            }
        }
        binding.buttonNegative.setOnClickListener {
            dismiss()
            positiveClick?.run()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in onViewCreated, so the pager stops calling into this
        // fragment's binding.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangedCallback)
    }

    /**
     * The item count is fixed at PAGE_COUNT and does not depend on the array size, so a shorter
     * array would throw in onBindViewHolder.
     */
    private class ViewPagerAdapter(private val imageResourceIds: Array<Int>): RecyclerView.Adapter<ImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_pager_image_item, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.image.setImageResource(imageResourceIds[position])
        }

        override fun getItemCount(): Int = PAGE_COUNT

    }

    private class ImageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Looks up the image view once per holder, so binding a page only sets its drawable.
         */
        val image: AppCompatImageView = itemView.findViewById(R.id.item_image_view)
    }

    companion object {
        /**
         * Sets the adapter's item count, the indicator's page count and the last-page checks in
         * both the callback and the positive button.
         */
        const val PAGE_COUNT = 3
        const val ARG_GENDER = "gender"

        @JvmStatic
        fun newInstance(gender: Int): EventsMoneyHintDialogFragment {
            return EventsMoneyHintDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_GENDER, gender)
                }
            }
        }
    }
}
