/*
 * Holds a row view of any View type and hands it back through typedItemView as that type, so
 * callers need no cast.
 */
package dk.talromex.view.recycler.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ViewGenericViewHolder<ItemView: View>(itemView: ItemView): RecyclerView.ViewHolder(itemView) {
    val typedItemView: ItemView get() = itemView as ItemView
}
