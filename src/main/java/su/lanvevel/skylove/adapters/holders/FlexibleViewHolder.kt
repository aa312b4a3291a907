/*
 * Base holder for RecyclerView items. prepareOnBindViewHolder narrows a general FlexibleItem to T
 * and forwards it to the overridable bind and lifecycle hooks.
 */
package su.lanvevel.skylove.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import su.lanvevel.skylove.adapters.FlexibleCallback
import su.lanvevel.skylove.adapters.FlexibleItem

abstract class FlexibleViewHolder<T : FlexibleItem>(view: View) : RecyclerView.ViewHolder(view) {

    @Suppress("UNCHECKED_CAST")
    fun prepareOnBindViewHolder(item: FlexibleItem, callback: FlexibleCallback, payloads: Map<Any, Any>) {
        // T is erased, so this cast checks nothing here. A wrong item type fails later, inside the
        // subclass.
        onBindViewHolder(item as T, callback, payloads)
    }

    open fun onBindViewHolder(item: T, callback: FlexibleCallback, payLoads: Map<Any, Any>) {}

    open fun onViewAttachedToWindow() {}

    open fun onViewDetachedFromWindow() {}

    open fun onViewRecycled() {}

}
