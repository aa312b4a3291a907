/*
 * Base type for the adapter's items. Each item declares its layout and its holder, and by default
 * takes its view type from its class. Unless overridden, two items of the same class count as the
 * same item with unchanged content.
 */
package su.lanvevel.skylove.adapters

import android.view.View
import androidx.annotation.LayoutRes
import su.lanvevel.skylove.adapters.holders.FlexibleViewHolder
import su.lanvevel.skylove.utils.getDefaultItemViewType
import su.lanvevel.skylove.utils.getDefaultPayloadKey

abstract class FlexibleItem {

    abstract fun createViewHolder(view: View): FlexibleViewHolder<*>

    @LayoutRes
    abstract fun getLayoutResId(): Int
    open fun getPayload(otherItem: FlexibleItem): Map<Any, Any>? = null

    open val itemType = getDefaultItemViewType(this::class)

    open fun isTheSame(otherItem: FlexibleItem) = itemType == otherItem.itemType

    open fun isContentTheSame(otherItem: FlexibleItem) = itemType == otherItem.itemType

    /**
     * The map always holds the other item under a key derived from this class, followed by any
     * entries from getPayload. Those entries can overwrite that key.
     */
    fun getChangePayload(otherItem: FlexibleItem): Map<Any, Any> = HashMap<Any, Any>().apply {
        this[getDefaultPayloadKey(this@FlexibleItem::class)] = otherItem
        getPayload(otherItem)?.let { putAll(it) }
    }

    fun asList() = listOf(this)

}
