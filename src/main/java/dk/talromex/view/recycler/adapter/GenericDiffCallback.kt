package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil.Callback over two lists known only by their sizes; the comparisons come from a
 * [GenericDiffCallbackBuilder], which looks the items up by position.
 */
class GenericDiffCallback(
    private val oldItemCount: Int,
    private val newItemCount: Int,
    private val itemsTheSame: GenericDiffCallback.(oldItemPosition: Int, newItemPosition: Int) -> Boolean,
    private val contentsTheSame: GenericDiffCallback.(oldItemPosition: Int, newItemPosition: Int) -> Boolean,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItemCount

    override fun getNewListSize(): Int = newItemCount

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        itemsTheSame(oldItemPosition, newItemPosition)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        contentsTheSame(oldItemPosition, newItemPosition)
}
