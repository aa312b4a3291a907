/*
 * Shows the rows for buying points in a RecyclerView and is fed directly by an RxJava stream,
 * because the adapter is itself a Consumer of view-model lists. Each emitted list replaces the
 * current items and redraws every row. Each holder gets one click listener when it is created, and
 * that listener reports the ItemType of the row it was last bound to. Binding copies the text, one
 * tint color and the x2 icon visibility from a ViewModel into views looked up once per holder.
 */
package su.lanvevel.kskylove.fragments.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Consumer
import su.lanvevel.skylove.R

class BuyPointsAdapter : RecyclerView.Adapter<BuyPointsAdapter.ItemViewHolder>(), Consumer<List<BuyPointsAdapter.ViewModel>> {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, with no diffing between
     * the old list and the new one.
     */
    var items: List<ViewModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The default is a no-op, so taps do nothing until a caller sets this.
     */
    var onItemClicked: (ItemType) -> Unit = {}

    /**
     * RxJava calls this for each emitted list, and it goes through the items setter so the view
     * refreshes.
     */
    override fun accept(items: List<ViewModel>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.component_buy_points_row, parent, false)).apply {
            // The listener reads type when the tap happens, not when the holder is created, so a
            // recycled holder reports the row it currently shows; type is lateinit and only show
            // sets it.
            itemView.setOnClickListener {
                onItemClicked(type)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.show(items[position])
    }

    sealed class ItemType {
        object Points50: ItemType()
        object Points200: ItemType()
        object Points400: ItemType()
        object Points700: ItemType()
        object Points2500: ItemType()
        object Points5000: ItemType()
    }

    /**
     * iconX2Visibility is passed straight to setVisibility, so it must be a View constant such as
     * View.VISIBLE or View.GONE; color tints the amount, the caption and both icons.
     */
    data class ViewModel(
            val amount: String,
            @ColorInt val color: Int,
            val caption: String,
            val iconX2Visibility: Int,
            val price: String,
            val benefit: String,
            val type: ItemType
    )

    inner class ItemViewHolder(view: View): RecyclerView.ViewHolder(view) {
        lateinit var type: ItemType
        /**
         * The !! makes a layout that lacks this id fail when the holder is created, not later
         * during binding.
         */
        private val amountTextView = view.findViewById<AppCompatTextView>(R.id.buy_points_row_amount)!!
        private val captionTextView = view.findViewById<AppCompatTextView>(R.id.buy_points_row_caption)!!
        private val pointsIconImageView = view.findViewById<AppCompatImageView>(R.id.buy_points_row_points_icon)!!
        private val x2IconImageView = view.findViewById<AppCompatImageView>(R.id.buy_points_row_x2_icon)!!
        private val benefitTextView = view.findViewById<AppCompatTextView>(R.id.buy_points_row_benefit)!!
        private val priceTextView = view.findViewById<AppCompatTextView>(R.id.buy_points_row_price)!!

        fun show(item: ViewModel) {
            type = item.type
            amountTextView.text = item.amount
            amountTextView.setTextColor(item.color)
            captionTextView.text = item.caption
            captionTextView.setTextColor(item.color)
            pointsIconImageView.setColorFilter(item.color)
            x2IconImageView.visibility = item.iconX2Visibility
            x2IconImageView.setColorFilter(item.color)
            benefitTextView.text = item.benefit
            priceTextView.text = item.price
        }
    }

}
