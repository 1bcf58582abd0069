/*
 * Renders each TransferListItem as a label-right cell with its title, description and formatted
 * amount. The amount is colored red when negative and gray otherwise. The diff callbacks treat
 * rows with the same transfer identifier as the same row, and redraw one only when the whole item
 * is not equal.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.components.R
import dk.talromex.core.logger.Logger
import dk.talromex.databinding.ItemLabelRightCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.view.recycler.entity.TransferListItem
import dk.talromex.view.widget.component.LabelRightCell

class TransfersAdapter(
    private val logger: Logger
) : GenericAdapter<TransferListItem, ItemLabelRightCellBinding>() {

    /**
     * The first lambda decides identity and the second decides content, so a changed amount on the
     * same transfer updates that row in place.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<TransferListItem> = GenericDiffCallbackBuilder(
        { oldItem, _, newItem, _ ->
            oldItem.transfer.identifier == newItem.transfer.identifier
        },
        { oldItem, _, newItem, _ ->
            oldItem == newItem
        }
    )

    override fun bind(
        item: TransferListItem,
        itemViewBinding: ItemLabelRightCellBinding,
        position: Int
    ) {
        with(itemViewBinding) {
            root.setTitle(item.transfer.title)
            root.setSubtitle(item.transfer.description)
            root.setValue(CurrencyUtils.format(item.transfer.amount, logger))
            root.setValueStyle(R.style.gc_BodyM_TextAppearance)
            root.setValueColor(
                if (item.transfer.amount.amount.floatValue < 0) {
                    LabelRightCell.ValueColor.RED_60
                } else {
                    LabelRightCell.ValueColor.GRAY_100
                }
            )
        }
    }

    /**
     * RecyclerView attaches the row itself, so the binding must not attach it to the parent here.
     */
    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ItemLabelRightCellBinding.inflate(
            /* inflater = */ layoutInflater,
            /* parent = */ parent,
            /* attachToParent = */ false
        )

}
