/*
 * Shows each rental of an occupancy-create payload as a list row with the renter's avatar, name
 * and formatted rental period, and passes taps to the listener given by the caller. GenericAdapter
 * builds row bindings through inflateItemViewBinding and fills them through bind, while
 * diffCallbackBuilder tells it which rows belong to the same rental and which have changed.
 */
package dk.talromex.screens.rental_ad.calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ItemRentalAdCalendarEditRentalBinding
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.component.color.TitleColor

class RentalAdCalendarEditRentalsAdapter(
    private val rentalClickedListener: (item: RentalAdCalendarOccupanciesCreate.Rental) -> Unit
) : GenericAdapter<RentalAdCalendarOccupanciesCreate.Rental, ItemRentalAdCalendarEditRentalBinding>() {
    /**
     * The first lambda matches rows by rentalId, and the second compares whole items with equals,
     * so a rental whose fields change keeps its row and is only rebound.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<RentalAdCalendarOccupanciesCreate.Rental> =
        GenericDiffCallbackBuilder(
            { oldItem, _, newItem, _ -> oldItem.rentalId == newItem.rentalId },
            { oldItem, _, newItem, _ -> oldItem == newItem }
        )

    override fun bind(
        item: RentalAdCalendarOccupanciesCreate.Rental,
        itemViewBinding: ItemRentalAdCalendarEditRentalBinding,
        position: Int
    ) {
        itemViewBinding.root.setImage(item.renterAvatar, Assets.Avatar.Rounded.w32.getDrawable(itemViewBinding.root.context))
        itemViewBinding.root.setTitle(item.renterName)
        itemViewBinding.root.setTitleColor(TitleColor.BLUE_60)
        itemViewBinding.root.setSubtitle(
            with(DateAndTimeFormattingExtensions) { item.period.toPresentationString(FormattingSize.MEDIUM) }
        )
        // The listener is set again on every bind so that it captures the item now shown, because
        // rows are recycled for other rentals.
        itemViewBinding.root.setOnClickListener { rentalClickedListener(item) }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRentalAdCalendarEditRentalBinding {
        // The parent is passed only for layout params, and attachToParent is false because
        // RecyclerView attaches the row itself.
        return ItemRentalAdCalendarEditRentalBinding.inflate(layoutInflater, parent, false)
    }
}
