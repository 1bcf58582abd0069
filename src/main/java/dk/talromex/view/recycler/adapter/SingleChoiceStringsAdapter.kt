/*
 * Shows strings as radio cells where only the row at selectedPosition is checked. Clicks are
 * reported to the caller rather than applied here.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemRadioCellBinding

class SingleChoiceStringsAdapter(private val selectedPositionListener: (Int) -> Unit) : GenericAdapter<String, ItemRadioCellBinding>() {

    /**
     * The value -1 matches no position, so no row is checked. Each change rebinds every row.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<String>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun bind(item: String, itemViewBinding: ItemRadioCellBinding, position: Int) {
        itemViewBinding.root.setChecked(position == selectedPosition)
        itemViewBinding.root.setTitle(item)
        // Clicking leaves selectedPosition unchanged, so the check moves only once the caller sets
        // it.
        itemViewBinding.root.setOnClickListener {
            selectedPositionListener(position)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemRadioCellBinding {
        return ItemRadioCellBinding.inflate(layoutInflater, parent, false)
    }

}
