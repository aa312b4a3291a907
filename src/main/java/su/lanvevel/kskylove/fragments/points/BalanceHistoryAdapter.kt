/*
 * Shows balance history rows in a RecyclerView, inflating one item layout per row. The adapter
 * holds a list of prepared ViewModel values. onBindViewHolder passes each value to
 * ItemViewHolder.show, which copies text, visibility, colors and either a remote or a bundled
 * image onto the cached child views.
 */
package su.lanvevel.kskylove.fragments.points

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

import su.lanvevel.skylove.R

class BalanceHistoryAdapter(items: List<ViewModel>) :
    RecyclerView.Adapter<BalanceHistoryAdapter.ItemViewHolder>() {
    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, without any per-item
     * diff or change animation.
     */
    var items: List<ViewModel> = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The view is inflated against the parent so it gets layout params, but with attachToRoot
        // false, because RecyclerView adds the view itself.
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.component_points_fragment_balance_history_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.show(items[position])
    }

    /**
     * Child views are looked up once per holder, so a recycled row only reassigns content in show.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val amountTextView: AppCompatTextView =
            view.findViewById(R.id.balance_history_item_amount)
        private val eventNameTextView: AppCompatTextView =
            view.findViewById(R.id.balance_history_item_event_name)
        private val additionalInfoTextView: AppCompatTextView =
            view.findViewById(R.id.balance_history_item_event_additional_info)
        private val dateTextView: AppCompatTextView =
            view.findViewById(R.id.balance_history_item_event_date)
        private val eventImageView: ImageView =
            view.findViewById(R.id.balance_history_item_event_image)
        private val pointsIcon: AppCompatImageView =
            view.findViewById(R.id.balance_history_item_points_icon)

        fun show(model: ViewModel) {
            amountTextView.text = model.amount
            eventNameTextView.text = model.name
            additionalInfoTextView.visibility = model.additionalInfoVisibility
            additionalInfoTextView.text = model.additionalInfo
            // A non-null remoteImage is loaded through Glide, decoded preferring RGB_565 and
            // circle-cropped. In that case resourceImage is ignored.
            if (model.remoteImage != null) {
                Glide.with(pointsIcon.context)
                    .load(Uri.parse(model.remoteImage))
                    .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                    .into(eventImageView)
            } else {
                // Clearing first cancels any Glide load still pending from a row this recycled
                // holder showed earlier. Without it, that load could finish later and overwrite
                // the resource image.
                Glide.with(eventImageView.context).clear(eventImageView)
                eventImageView.setImageResource(model.resourceImage)
            }
            pointsIcon.setImageResource(model.pointsIcon)
            // pointsColor tints both the points icon and the amount text, so the two always match.
            pointsIcon.setColorFilter(model.pointsColor)
            amountTextView.setTextColor(model.pointsColor)
            dateTextView.text = model.date
        }
    }

    /**
     * Holds display-ready values for one row. resourceImage and pointsIcon are drawable resource
     * ids. additionalInfoVisibility is a View visibility constant. pointsColor is a color int, not
     * a color resource id.
     */
    data class ViewModel(
        val name: String,
        val additionalInfo: String?,
        val additionalInfoVisibility: Int,
        val remoteImage: String?,
        val resourceImage: Int,
        val amount: String,
        val date: String,
        val pointsIcon: Int,
        val pointsColor: Int
    )
}
