package dk.talromex.view.recycler.adapter

/**
 * Holds the two comparisons of a list diff and builds a [GenericDiffCallback] for a pair of lists.
 * Each comparison receives the old and the new item with their positions, and runs on the
 * callback, so it may call the callback's own areContentsTheSame(oldPosition, newPosition).
 */
class GenericDiffCallbackBuilder<Item>(
    areItemsTheSame: GenericDiffCallback.(oldItem: Item, oldItemPosition: Int, newItem: Item, newItemPosition: Int) -> Boolean,
    areContentsTheSame: GenericDiffCallback.(oldItem: Item, oldItemPosition: Int, newItem: Item, newItemPosition: Int) -> Boolean,
) {
    private val sameItem = areItemsTheSame
    private val sameContents = areContentsTheSame

    fun getDiffCallbackForItems(oldItemList: List<Item>, newItemList: List<Item>): GenericDiffCallback =
        GenericDiffCallback(
            oldItemCount = oldItemList.size,
            newItemCount = newItemList.size,
            itemsTheSame = { oldItemPosition, newItemPosition ->
                sameItem(oldItemList[oldItemPosition], oldItemPosition, newItemList[newItemPosition], newItemPosition)
            },
            contentsTheSame = { oldItemPosition, newItemPosition ->
                sameContents(oldItemList[oldItemPosition], oldItemPosition, newItemList[newItemPosition], newItemPosition)
            },
        )
}
