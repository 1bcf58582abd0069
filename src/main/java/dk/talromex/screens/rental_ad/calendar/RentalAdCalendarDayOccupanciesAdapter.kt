/*
 * Feeds one day's occupancy entries to a list, binding each entry to the root view of its item
 * layout together with the time zone given at construction. The day cell creates one of these on
 * every bind and sets its items before attaching it.
 */
package dk.talromex.screens.rental_ad.calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemRentalAdCalendarDayOccupancyBarBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

import java.time.ZoneId

class RentalAdCalendarDayOccupanciesAdapter(
    val timeZone: ZoneId,
) : GenericAdapter<RentalAdCalendarDayOccupancy, ItemRentalAdCalendarDayOccupancyBarBinding>() {

    override fun bind(item: RentalAdCalendarDayOccupancy, itemViewBinding: ItemRentalAdCalendarDayOccupancyBarBinding, position: Int) {
        itemViewBinding.root.bind(item, timeZone)
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) = ItemRentalAdCalendarDayOccupancyBarBinding.inflate(layoutInflater, parent, false)

    /**
     * Identity and content both use ==, so an entry whose data changed is seen as a removal plus
     * an insertion, not an in-place update.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdCalendarDayOccupancy>(
        { oldItem, _, newItem, _ -> oldItem == newItem },
        { oldItem, _, newItem, _ -> oldItem == newItem })
}
