/*
 * Binds editable route rows whose role depends on position: the first and last rows are route
 * ends, and the rows between are removable stops. The diff callback checks both equality and that
 * role, so a row whose role changes is rebound. Flipping useWaypointAsPickup redraws every row.
 * Edit and remove clicks go to the two constructor callbacks with the item and its current index.
 */
package dk.talromex.screens_mvp.ridesharing

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemEditableRideRouteBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.recycler.entity.EditableRideRouteItem

class EditableRideRouteAdapter(
        private val onRideRouteItemEdit: (editableRideRouteItem: EditableRideRouteItem, position: Int) -> Unit,
        private val onRideRouteItemRemove: (editableRideRouteItem: EditableRideRouteItem, position: Int) -> Unit,
        private val refineWaypoint: Boolean) : GenericAdapter<EditableRideRouteItem, ItemEditableRideRouteBinding>() {

    /**
     * Rebinds every row only on a real change; assigning the same value again skips the full
     * redraw.
     */
    var useWaypointAsPickup: Boolean = true
        set(value) {
            val oldValue = field
            field = value

            if (oldValue != value) {
                notifyDataSetChanged()
            }
        }

    override val diffCallbackBuilder =
        GenericDiffCallbackBuilder<EditableRideRouteItem>(
                areItemsTheSame = { oldItem, _, newItem, _ ->
                    oldItem == newItem
                },
                areContentsTheSame = { oldItem, oldItemPosition, newItem, newItemPosition ->
                    // An item that moves between an end of the route and the middle must be rebound
                    val isFirstItem = oldItemPosition == 0 && newItemPosition == 0
                    val isLastItem = oldItemPosition == oldListSize - 1 && newItemPosition == newListSize - 1
                    val isIntermediateItem = oldItemPosition > 0 && oldItemPosition < oldListSize - 1 && newItemPosition > 0 && newItemPosition < newListSize - 1
                    (isFirstItem || isLastItem || isIntermediateItem) && oldItem == newItem
                })

    override fun bind(item: EditableRideRouteItem, itemViewBinding: ItemEditableRideRouteBinding, position: Int) {
        with(itemViewBinding.root) {
            // With four items only positions 1 and 2 are removable; the route ends never are.
            val canBeRemoved = position != 0 && position != items.size - 1
            val showRefineWaypoint = refineWaypoint && (position == 0 || position == items.size - 1)

            bind(items, position, canBeRemoved, showRefineWaypoint || useWaypointAsPickup)
            setOnClickListener {
                // Looks up the index at click time, since rows can shift without a rebind; indexOf
                // yields -1 once the item is gone.
                onRideRouteItemEdit(item, items.indexOf(item))
            }

            when (canBeRemoved) {
                true -> {
                    setRemoveRideRouteItemListener {
                        onRideRouteItemRemove(item, items.indexOf(item))
                    }
                }

                false -> {
                    // Cleared explicitly because a recycled view may still hold the listener from
                    // a middle row.
                    setRemoveRideRouteItemListener(null)
                }
            }
        }
    }

    override fun inflateItemViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup): ItemEditableRideRouteBinding =
        ItemEditableRideRouteBinding.inflate(layoutInflater, parent, false)
}
