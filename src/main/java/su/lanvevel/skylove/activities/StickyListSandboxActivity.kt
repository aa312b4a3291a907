/*
 * A sandbox screen that fills a RecyclerView with random integers to exercise
 * HeaderListViewAdapter together with HeaderItemDecorator. The same adapter instance goes to both
 * the decorator and the list, and items are added to it after both are attached. Zero entries are
 * plain rows, and each non-zero entry is a position where the adapter reports a header whose text
 * is that number.
 */
package su.lanvevel.skylove.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.random.Random
import su.lanvevel.skylove.databinding.ActivityStickyListSandboxBinding
import su.lanvevel.skylove.databinding.EventSubcategoryListItemBinding
import su.lanvevel.skylove.databinding.ItemChatMsgsHeaderBinding
import su.lanvevel.skylove.ui.HeaderItemDecorator
import su.lanvevel.skylove.ui.HeaderListViewAdapter

class StickyListSandboxActivity : AppCompatActivity() {
    lateinit var binding : ActivityStickyListSandboxBinding

    class DummyAdapter : HeaderListViewAdapter<Int, DummyAdapter.BasicViewHolder>() {
        open class BasicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

        class ItemViewHolder(val binding: EventSubcategoryListItemBinding) : BasicViewHolder(binding.root)

        class HeaderViewHolder(val binding: ItemChatMsgsHeaderBinding) : BasicViewHolder(binding.root)

        /**
         * A header is wanted wherever the value is not zero or is null, so 0 gives none and 42
         * gives a header reading "42".
         */
        override fun shouldDrawHeader(position: Int): Boolean {
            return items[position] == null || items[position] != 0
        }

        override fun createHeaderHolder(parent: ViewGroup): BasicViewHolder = HeaderViewHolder(
            ItemChatMsgsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder = ItemViewHolder(
            EventSubcategoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun bindHeader(holder: BasicViewHolder, position: Int) {
            if (holder is HeaderViewHolder) {
                holder.binding.chatItemStickyHeaderTxt.text = items[position].toString() 
            }
        }

        /**
         * Rows keep their inflated layout unchanged, and only headers show data.
         */
        override fun bindHolder(holder: BasicViewHolder, position: Int) {
            return
        }

        /**
         * Every row has the same type, 0.
         */
        override fun getItemType(position: Int): Int = 0
    }

    /**
     * Each of the 301 passes adds a 0, and first adds a random Int when nextInt(0, 10) returns 5,
     * about one pass in ten. The list therefore holds 301 to 602 entries, and a random Int that
     * happens to be 0 gets no header.
     */
    private fun getDummyItems(): List<Int> {
        val list = mutableListOf<Int>()
        for (i in 0..300) {
            if (Random.nextInt(0, 10) == 5) {
                list.add(Random.nextInt())
            }
            list.add(0)
        }
        return list
    }

    val adapter = DummyAdapter()

    private val dummyItems : MutableList<Int> = arrayListOf(
        1, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 5, 0, 0
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStickyListSandboxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val decorator = HeaderItemDecorator(adapter)

        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(decorator)

        adapter.items.addAll(
            getDummyItems()
        )
    }
}
