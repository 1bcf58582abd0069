/*
 * Shows ride cars as checkbox cells in a list where only one car can be selected, and reports the
 * id of a tapped car to the listener. The `rideCars` and `selectedRideCarId` setters both build a
 * `SelectRideCarDiffCallback` and pass the `DiffUtil` result to this adapter, so only the rows
 * that differ are rebound. A tap first updates `selectedRideCarId`, which refreshes the affected
 * rows, and then passes the id to the listener.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RideCar
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.view.recycler.viewholder.SelectRideCarViewHolder
import dk.talromex.view.widget.component.CheckboxCell

class SelectRideCarAdapter(private val rideCarSelectedListener: (Long) -> Unit) :
    RecyclerView.Adapter<SelectRideCarViewHolder>() {

    /**
     * The setter diffs the old list against the new one with the same selection on both sides, so
     * rows are rebound only when a car's id or its contents change.
     */
    var rideCars: List<RideCar> = listOf()
        set(value) {
            val oldRideCars = field
            field = value
            val newRideCars = field
            val diffCallback =
                SelectRideCarDiffCallback(
                    oldRideCars = oldRideCars,
                    newRideCars = newRideCars,
                    oldSelectedRideCarId = selectedRideCarId,
                    newSelectedRideCarId = selectedRideCarId,
                )
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(this)
        }

    /**
     * A value of -1 matches no row unless a car has id -1. Setting the current value does nothing.
     * Any other value diffs the list against itself with the old and new selection. For example,
     * changing from 5 to 7 marks only the rows for cars 5 and 7 as changed.
     */
    var selectedRideCarId: Long = -1
        set(value) {
            val oldSelectedRideCarId = field
            field = value
            if (oldSelectedRideCarId != value) {
                val oldRideCars = rideCars
                val newRideCars = rideCars
                val diffCallback =
                    SelectRideCarDiffCallback(
                        oldRideCars = oldRideCars,
                        newRideCars = newRideCars,
                        oldSelectedRideCarId = oldSelectedRideCarId,
                        newSelectedRideCarId = selectedRideCarId,
                    )
                val diffResult = DiffUtil.calculateDiff(diffCallback)
                diffResult.dispatchUpdatesTo(this)
            }
        }

    override fun getItemCount(): Int = rideCars.size

    override fun onBindViewHolder(holder: SelectRideCarViewHolder, position: Int) {
        val itemView: CheckboxCell = holder.itemView as CheckboxCell
        val rideCar = rideCars[position]
        itemView.setTitle(rideCar.name)

        // A null year gives a null subtitle.
        itemView.setSubtitle(rideCar.year?.toString())

        val context = itemView.context
        val placeholder =
            Assets.Rental.carTemplate.getResizedDrawable(
                context,
                context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
                context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height),
            )
        itemView.setImage(rideCar.photoUrl, placeholder)

        // The checked state is derived from the stored id, not from the position, so it follows
        // the car when the list reorders.
        itemView.setChecked(rideCar.id == selectedRideCarId, true)

        // Tapping the row that is already selected skips the diff in the setter but still calls
        // the listener with the same id.
        itemView.setOnClickListener {
            selectedRideCarId = rideCar.id
            rideCarSelectedListener(selectedRideCarId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectRideCarViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_ride_car, parent, false)
                as CheckboxCell
        return SelectRideCarViewHolder(view)
    }
}
