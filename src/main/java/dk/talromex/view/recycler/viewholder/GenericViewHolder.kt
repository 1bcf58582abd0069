/*
 * Keeps an item's view binding, whose root becomes the holder's itemView.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class GenericViewHolder<ItemViewBinding : ViewBinding>(
    val itemViewBinding: ItemViewBinding
) : RecyclerView.ViewHolder(itemViewBinding.root)
