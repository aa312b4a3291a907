package su.lanvevel.skylove.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * Defers every diff decision to the items themselves; the change payload is the old item's map
 * holding the new item, which FlexibleAdapter merges before binding.
 */
class FlexibleDiffUtilItemCallback : DiffUtil.ItemCallback<FlexibleItem>() {

    override fun areItemsTheSame(oldItem: FlexibleItem, newItem: FlexibleItem) = oldItem.isTheSame(newItem)

    override fun areContentsTheSame(oldItem: FlexibleItem, newItem: FlexibleItem) =
            oldItem.isContentTheSame(newItem)

    override fun getChangePayload(oldItem: FlexibleItem, newItem: FlexibleItem): Any =
            oldItem.getChangePayload(newItem)
}
