/*
 * Shows an editable route in which the first row is the origin, the last row is the destination,
 * and the rows between are via points. Each row reports edits with its item and position, and only
 * via rows get a remove callback. The diff callback rebinds rows whose role changes as the list
 * grows or shrinks.
 */
package dk.talromex.screens.ridesharing

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemEditableRideRouteBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.recycler.entity.EditableRideRouteItem

class EditableRideRouteAdapter(
    private val onRideRouteItemEdit: (EditableRideRouteItem, Int) -> Unit,
    private val onRideRouteItemRemove: (EditableRideRouteItem, Int) -> Unit,
    private val refineWaypoint: Boolean
) : GenericAdapter<EditableRideRouteItem, ItemEditableRideRouteBinding>() {

    /**
     * Contents match only when both positions are first, both are last, or both are in the middle.
     * For example, index 2 of a 3-item list (last) moving to index 2 of a 4-item list (middle)
     * counts as changed and rebinds.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<EditableRideRouteItem> =
        GenericDiffCallbackBuilder(
            areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
            areContentsTheSame = { oldItem, oldItemPosition, newItem, newItemPosition ->
                val first = oldItemPosition == 0 && newItemPosition == 0
                val last = oldItemPosition == oldListSize - 1 && newItemPosition == newListSize - 1
                val middleOfList = oldItemPosition > 0 && oldItemPosition < oldListSize - 1 && newItemPosition > 0 && newItemPosition < newListSize - 1
                (first || last || middleOfList) && oldItem == newItem
            }
        )

    var useWaypointAsPickup: Boolean = true
        set(value) {
            // Only a real change redraws all rows, and assigning the current value does nothing.
            val itemCountChanged = field != value
            field = value

            if (itemCountChanged) {
                notifyDataSetChanged()
            }
        }

    override fun bind(item: EditableRideRouteItem, itemViewBinding: ItemEditableRideRouteBinding, position: Int) =
        itemViewBinding.root.run {
            val isVia = position != 0 && position != items.size - 1
            val isOrigin = refineWaypoint && position == 0
            val isDestination = refineWaypoint && position == items.size - 1
            // When refineWaypoint is false, this flag comes from useWaypointAsPickup alone, even
            // for the origin and destination rows.
            bind(items, position, isVia, isOrigin || isDestination || useWaypointAsPickup)
            setOnClickListener { onRideRouteItemEdit(item, position) }
            if(isVia){
                setRemoveRideRouteItemListener { onRideRouteItemRemove(item, position) }
            } else{
                // Rows can be rebound at a new position, so a row that is no longer via must lose
                // its old remove callback.
                setRemoveRideRouteItemListener(null)
            }
        }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ItemEditableRideRouteBinding.inflate(layoutInflater, parent, false)
}
