/*
 * Shows action descriptions as button cells and passes the tapped item to the listener given at
 * construction. inflateItemViewBinding creates each cell's binding, and bind fills it with the
 * item's text, its color and a click handler.
 */
package dk.talromex.screens.actionselection

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemButtonCellBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class ActionDescriptionsAdapter(
    private val actionDescriptionClickedListener: (ActionDescription) -> Unit
) : GenericAdapter<ActionDescription, ItemButtonCellBinding>() {
    // Items are the same when their ids match; contents are the same when the items are equal
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<ActionDescription>(
        { oldItem, _, newItem, _ -> oldItem.id == newItem.id },
        { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun bind(
        item: ActionDescription,
        itemViewBinding: ItemButtonCellBinding,
        position: Int
    ) {
        itemViewBinding.root.run {
            setText(item.text)
            setTextColor(item.textColor)
            // The handler captures this item, so a reused cell that is bound again gets a handler
            // for its new item.
            setOnClickListener {
                actionDescriptionClickedListener(item)
            }
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemButtonCellBinding {
        return ItemButtonCellBinding.inflate(
            layoutInflater, parent, false
        )
    }
}
