/*
 * Compares two `RideCar` lists for `DiffUtil` and treats items with equal ids as the same item. An
 * item's contents count as unchanged only if the cars are equal and the car's selected state is
 * the same under the old and new selection ids.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import dk.talromex.backend.model.domain.rides.RideCar

class SelectRideCarDiffCallback(
    private val oldRideCars: List<RideCar>,
    private val newRideCars: List<RideCar>,
    private val oldSelectedRideCarId: Long,
    private val newSelectedRideCarId: Long,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldRideCars[oldItemPosition].id == newRideCars[newItemPosition].id

    override fun getOldListSize(): Int = oldRideCars.size

    override fun getNewListSize(): Int = newRideCars.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldRideCar = oldRideCars[oldItemPosition]
        val newRideCar = newRideCars[newItemPosition]
        // For example, with old selection 5 and new selection 7, car 5 was selected and is now
        // unselected, so it is reported changed even when its data is equal. Car 3 is unselected
        // on both sides, so it stays unchanged.
        return oldRideCar == newRideCar &&
            (
                (oldRideCar.id == oldSelectedRideCarId && newRideCar.id == newSelectedRideCarId) ||
                    (
                        oldRideCar.id != oldSelectedRideCarId &&
                            newRideCar.id != newSelectedRideCarId
                        )
                )
    }
}
