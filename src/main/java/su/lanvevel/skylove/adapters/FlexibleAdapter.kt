/*
 * Shows a list of FlexibleItem in a RecyclerView, where each item supplies its own view type,
 * layout and view holder. To create a holder, the adapter finds an item with the requested view
 * type, inflates that item's layout and asks the item for the holder. Binding happens in the
 * payload overload, which hands the item, the shared callback and a merged payload map to the
 * holder. Attach, detach and recycle events are passed on to the holder as well.
 */
package su.lanvevel.skylove.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import su.lanvevel.skylove.adapters.holders.FlexibleViewHolder

class FlexibleAdapter(private val callback: FlexibleCallback) :
        ListAdapter<FlexibleItem, FlexibleViewHolder<*>>(FlexibleDiffUtilItemCallback()) {

    private var cachedInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlexibleViewHolder<*> {
        // The first item in the current list with a matching itemType acts as the factory, so all
        // items of one type must share a layout and a holder.
        val item = getItemByViewType(viewType)
        val view = getCachedLayoutInflater(parent).inflate(item.getLayoutResId(), parent, false)
        return item.createViewHolder(view)
    }

    /**
     * Left empty because the payload overload below takes over, and RecyclerView calls that one.
     */
    override fun onBindViewHolder(holder: FlexibleViewHolder<*>, position: Int) = Unit

    private fun getItemByViewType(viewType: Int) =
            currentList.firstOrNull { it.itemType == viewType }
                    ?: throw IllegalArgumentException("Cant get item for viewType = $viewType")

    override fun getItemViewType(position: Int) = currentList[position].itemType

    override fun onBindViewHolder(
            holder: FlexibleViewHolder<*>,
            position: Int,
            payloads: MutableList<Any>
    ) {
        val item = getItem(position) ?: return
        // A full bind has no payloads and gives an empty map. The payloads {a=1} and {a=2, b=3}
        // merge to {a=2, b=3}, because later entries win.
        holder.prepareOnBindViewHolder(item, callback, payloads.toMap())
    }

    // Merges the entries of all HashMap payloads into a single map
    @Suppress("UNCHECKED_CAST")
    private fun MutableList<Any>.toMap() = HashMap<Any, Any>()
            .apply {
                // Payloads that are not a HashMap are skipped.
                forEach { (it as? HashMap<Any, Any>)?.entries?.forEach { it2 -> put(it2.key, it2.value) } }
            }

    override fun onViewAttachedToWindow(holder: FlexibleViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: FlexibleViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetachedFromWindow()
    }

    override fun onViewRecycled(holder: FlexibleViewHolder<*>) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    /**
     * The inflater is built from the first parent's context and reused for every later parent.
     */
    private fun getCachedLayoutInflater(viewGroup: ViewGroup): LayoutInflater {
        if (cachedInflater == null) {
            cachedInflater = LayoutInflater.from(viewGroup.context)
        }
        return cachedInflater!!
    }
}
