/*
 * Tells DiffUtil how the old and new result lists of RentalResultItemsAdapter relate to each
 * other. Ad hits match by ad id and promotion items always match each other. Content equality also
 * needs the search coordinates to be unchanged, so a new search position marks every matched row
 * as changed.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.view.recycler.entity.RentalResultItem

class RentalResultItemsDiffCallback(
    private val oldRentalResultItems: List<RentalResultItem>,
    private val newRentalResultItems: List<RentalResultItem>,
    private val oldSearchCoordinates: Coordinates?,
    private val newSearchCoordinates: Coordinates?,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldRentalResultItems.size

    override fun getNewListSize(): Int = newRentalResultItems.size

    /**
     * Items of different kinds never match, so a row that switches between ad and promotion is
     * treated as removed and inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldRentalResultItems[oldItemPosition]
        val newItem = newRentalResultItems[newItemPosition]

        return when {
            oldItem is RentalResultItem.RentalAdHitItem &&
                newItem is RentalResultItem.RentalAdHitItem -> {
                oldItem.rentalAdHit.id == newItem.rentalAdHit.id
            }
            oldItem is RentalResultItem.KeylessPromotionItem &&
                newItem is RentalResultItem.KeylessPromotionItem -> {
                // Promotions are treated as one identity, so a promotion moving in the list counts
                // as a move rather than a remove and insert.
                true
            }
            else -> false
        }
    }

    /**
     * Coordinates are checked first, so when they differ every matched pair counts as changed even
     * if the items are equal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldSearchCoordinates == newSearchCoordinates &&
            oldRentalResultItems[oldItemPosition] ==
                newRentalResultItems[newItemPosition]
}
