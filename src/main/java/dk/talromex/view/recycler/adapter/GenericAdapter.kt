package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import dk.talromex.view.recycler.viewholder.GenericViewHolder

/**
 * A generic [RecyclerView.Adapter] implementation that handles the heavy-lifting for us,
 * it also provides generic functionality for [ViewBinding] to make it easy to obtain
 * a viewholder.
 *
 * Sub-class this, provide it with DiffCallbacks and override .inflateItemViewBinding and
 * .bind and you should be good to go
 */
abstract class GenericAdapter<Item, ItemViewBinding : ViewBinding> :
    RecyclerView.Adapter<GenericViewHolder<ItemViewBinding>>() {

    /*
        Set this with the items to be diffed
    */
    var items: List<Item> = emptyList()
        set(value) {
            // Keep the old list before replacing it: the diff compares old against new, and the
            // dispatched updates rebind rows that read the new list.
            val oldItems = items
            field = value
            diffCallbackBuilder.run {
                getDiffCallbackForItems(oldItems, value).run {
                    DiffUtil.calculateDiff(this).dispatchUpdatesTo(this@GenericAdapter)
                }
            }
        }

    /**
     * Its callbacks decide which old and new items are the same row and whether that row's content
     * changed.
     */
    protected abstract val diffCallbackBuilder: GenericDiffCallbackBuilder<Item>

    override fun getItemCount(): Int = items.size

    /**
     * Final, so subclasses only supply bind; rows always come from the current items.
     */
    final override fun onBindViewHolder(holder: GenericViewHolder<ItemViewBinding>, position: Int) =
        bind(items[position], holder.itemViewBinding, position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<ItemViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemViewBinding = inflateItemViewBinding(inflater, parent)
        return GenericViewHolder(binding)
    }

    /**
     * Should inflate and return the [ItemViewBinding] used for a single item.
     */
    protected abstract fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemViewBinding

    /**
     * This should bind the [Item] to the [ItemViewBinding].
     */
    abstract fun bind(item: Item, itemViewBinding: ItemViewBinding, position: Int)
}
