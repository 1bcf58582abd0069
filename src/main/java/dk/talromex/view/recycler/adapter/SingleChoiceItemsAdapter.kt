/*
 * Shows `SingleChoiceItem` entries as radio cells on top of `GenericAdapter`, with the checked row
 * stored by position in `selectedPosition`. A tap on an enabled row only passes its position to
 * the listener and does not change `selectedPosition`, so the caller must set it to move the
 * check. The diff callback uses plain equality for both item identity and contents.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemRadioCellBinding
import dk.talromex.domain.model.SingleChoiceItem

class SingleChoiceItemsAdapter(private val selectedPositionListener: (Int) -> Unit) :
    GenericAdapter<SingleChoiceItem, ItemRadioCellBinding>() {

    /**
     * The value -1 checks no row. Every assignment, including one that repeats the current value,
     * rebinds all rows.
     */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override val diffCallbackBuilder: GenericDiffCallbackBuilder<SingleChoiceItem> =
        GenericDiffCallbackBuilder(
            { oldItem, _, newItem, _ -> oldItem == newItem },
            { oldItem, _, newItem, _ -> oldItem == newItem },
        )

    override fun bind(
        item: SingleChoiceItem,
        itemViewBinding: ItemRadioCellBinding,
        position: Int,
    ) {
        itemViewBinding.root.setChecked(position == selectedPosition)
        itemViewBinding.root.setTitle(item.title)
        itemViewBinding.root.setSubtitle(item.subtitle)
        itemViewBinding.root.setEnabled(item.enabled)
        if (item.enabled) {
            // The listener reports the position that was passed to this `bind` call.
            itemViewBinding.root.setOnClickListener {
                selectedPositionListener(position)
            }
        } else {
            // Clearing the listener stops a recycled view from keeping the listener it got while
            // it showed an enabled item.
            itemViewBinding.root.setOnClickListener(null)
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemRadioCellBinding = ItemRadioCellBinding.inflate(layoutInflater, parent, false)
}
