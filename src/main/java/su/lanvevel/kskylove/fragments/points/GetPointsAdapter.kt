/*
 * Shows the rows for earning points in a RecyclerView and is fed directly by an RxJava stream of
 * view-model lists. It works like the buy adapter, but it also calls onDataChanged after every
 * list replacement. Each row has an action button whose background comes from the ViewModel. The
 * icon beside that button is chosen from the row's ItemType.
 */
package su.lanvevel.kskylove.fragments.points

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Consumer
import su.lanvevel.skylove.R

class GetPointsAdapter : RecyclerView.Adapter<GetPointsAdapter.ItemViewHolder>(), Consumer<List<GetPointsAdapter.ViewModel>> {

    var items: List<ViewModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
            // This runs after the redraw is requested, on every assignment, including an empty
            // list or the same list again.
            onDataChanged()
        }

    var onItemClicked: (ItemType) -> Unit = {}
    /**
     * The default is a no-op, and the callback receives nothing, so a listener must read items
     * itself to see the new contents.
     */
    var onDataChanged: () -> Unit = {}

    override fun accept(items: List<ViewModel>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.component_get_points_row, parent, false)).apply {
            itemView.setOnClickListener {
                // The listener reads the holder's current type at tap time, and that value is set
                // only by show during binding.
                onItemClicked(type)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.show(items[position])
    }

    sealed class ItemType {
        object PointsVk: ItemType()
        object PointsFacebook: ItemType()
        object PointsSkylove: ItemType()
        object PointsVerifyProfile: ItemType()
    }

    data class ViewModel(
            val amount: String,
            @ColorInt val color: Int,
            val caption: String,
            val type: ItemType,
            val buttonText: String,
            val buttonDrawable: Drawable
    )

    inner class ItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
        lateinit var type: ItemType
        /**
         * These lookups reuse the buy_points_row ids, so component_get_points_row must contain
         * views with those same ids.
         */
        private val amountTextView = view.findViewById<AppCompatTextView>(R.id.buy_points_row_amount)!!
        private val captionTextView = view.findViewById<AppCompatTextView>(R.id.buy_points_row_caption)!!
        private val pointsIconImageView = view.findViewById<AppCompatImageView>(R.id.buy_points_row_points_icon)!!
        private val getPointsActionButton = view.findViewById<AppCompatButton>(R.id.get_points_row_button)!!
        private val buttonLeftIcon = view.findViewById<AppCompatImageView>(R.id.get_points_row_button_icon)

        fun show(item: ViewModel) {
            type = item.type
            amountTextView.text = item.amount
            amountTextView.setTextColor(item.color)
            captionTextView.text = item.caption
            captionTextView.setTextColor(item.color)
            pointsIconImageView.setColorFilter(item.color)
            getPointsActionButton.text = item.buttonText
            getPointsActionButton.background = item.buttonDrawable
            // The when is used as an expression over the sealed ItemType, so adding a subtype
            // breaks compilation here until it gets an icon; for example, PointsFacebook maps to
            // ic_facebook.
            buttonLeftIcon.setImageResource(when (type) {
                is ItemType.PointsVk -> R.drawable.ic_vk
                is ItemType.PointsFacebook -> R.drawable.ic_facebook
                is ItemType.PointsSkylove -> R.drawable.icon_skylove_mini
                is ItemType.PointsVerifyProfile -> R.drawable.ic_verification
            })

        }
    }

}
