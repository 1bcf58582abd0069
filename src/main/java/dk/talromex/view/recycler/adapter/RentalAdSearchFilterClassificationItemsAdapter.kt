/*
 * Lists ClassificationItem filter choices through GenericAdapter, diffing rows by classification.
 * Each row binds its item into the root view and passes the item to the listener on click.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemRentalAdSearchFilterClassificationBinding
import dk.talromex.view.recycler.entity.ClassificationItem

class RentalAdSearchFilterClassificationItemsAdapter(
    private val rentalAdSearchFilterClassificationItemClickedListener: (ClassificationItem) -> Unit
) : GenericAdapter<ClassificationItem, ItemRentalAdSearchFilterClassificationBinding>() {

    /**
     * Identity is the classification alone, so two items with the same classification but other
     * differing fields count as one row whose contents changed, which triggers a rebind instead of
     * a remove and insert.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<ClassificationItem>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.classification == newItem.classification },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemRentalAdSearchFilterClassificationBinding.inflate(layoutInflater, parent, false)

    /**
     * The click listener is replaced on every bind, so a recycled row always reports the item it
     * currently shows.
     */
    override fun bind(item: ClassificationItem, itemViewBinding: ItemRentalAdSearchFilterClassificationBinding, position: Int) {
        itemViewBinding.root.bind(item)
        itemViewBinding.root.setOnClickListener {
            rentalAdSearchFilterClassificationItemClickedListener(item)
        }
    }
}
