/*
 * Tells DiffUtil how two snapshots of rental result items relate. Items are matched by kind, and
 * ad hits are also matched by id. Contents count as unchanged only when the search coordinates are
 * equal and the two items are equal. A coordinate change therefore marks every matched row as
 * changed, so each one is rebound.
 */
package dk.talromex.screens.rental.results

import androidx.recyclerview.widget.DiffUtil

import dk.talromex.backend.model.domain.location.Coordinates

class RentalResultItemsDiffCallback(
	private val oldRentalResultItems: List<RentalResultItem>,
	private val newRentalResultItems: List<RentalResultItem>,
	private val oldSearchCoordinates: Coordinates?,
	private val newSearchCoordinates: Coordinates?
) : DiffUtil.Callback() {
	
	override fun getOldListSize(): Int = oldRentalResultItems.size
	
	override fun getNewListSize(): Int = newRentalResultItems.size
	
	/**
	 * Any two warnings match, and so do any two promotions. An ad hit with id 7 matches only a new
	 * ad hit with id 7.
	 */
	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldRentalResultItem = oldRentalResultItems[oldItemPosition]
		val newRentalResultItem = newRentalResultItems[newItemPosition]

		return (oldRentalResultItem is RentalResultItem.HighDemandWarningItem && newRentalResultItem is RentalResultItem.HighDemandWarningItem) ||
			(oldRentalResultItem is RentalResultItem.KeylessPromotionItem && newRentalResultItem is RentalResultItem.KeylessPromotionItem) ||
			(oldRentalResultItem is RentalResultItem.RentalAdHitItem && newRentalResultItem is RentalResultItem.RentalAdHitItem && oldRentalResultItem.rentalAdHit.id == newRentalResultItem.rentalAdHit.id)
	}
	
	/**
	 * Uses the items' equals. Because the coordinates are compared first, a moved search location
	 * makes every row differ.
	 */
	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
		oldSearchCoordinates == newSearchCoordinates &&
			oldRentalResultItems[oldItemPosition] == newRentalResultItems[newItemPosition]
}
