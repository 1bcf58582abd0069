/*
 * Tells DiffUtil how two RideResultItem lists differ: areItemsTheSame pairs old and new rows that
 * are the same row, and areContentsTheSame decides whether a paired row needs rebinding.
 */
package dk.talromex.screens.ridesharing.search

import androidx.recyclerview.widget.DiffUtil

class RideResultItemsDiffCallback(
    private val oldRideResultItems: List<RideResultItem>,
    private val newRideResultItems: List<RideResultItem>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldRideResultItems[oldItemPosition] == newRideResultItems[newItemPosition]

    /**
     * Singleton rows match any row of the same kind, date headers match only on equal dates, ride
     * hits match on id, and rows of different kinds never match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldRideResultItem = oldRideResultItems[oldItemPosition]
        val newRideResultItem = newRideResultItems[newItemPosition]
        return when {
            oldRideResultItem is RideResultItem.CreateRideAlertItem &&
                    newRideResultItem is RideResultItem.CreateRideAlertItem -> true
            oldRideResultItem is RideResultItem.DateItem &&
                    newRideResultItem is RideResultItem.DateItem ->
                areContentsTheSame(oldItemPosition, newItemPosition)
            oldRideResultItem is RideResultItem.LoadingMoreItem &&
                    newRideResultItem is RideResultItem.LoadingMoreItem -> true
            // For example, an old and a new hit both with id 7 but different data count as one
            // updated row, not a removal plus an insertion.
            oldRideResultItem is RideResultItem.RideSearchResultHitItem &&
                    newRideResultItem is RideResultItem.RideSearchResultHitItem ->
                oldRideResultItem.rideSearchResultHit.id == newRideResultItem.rideSearchResultHit.id
            else -> false
        }
    }

    override fun getNewListSize() = newRideResultItems.size

    override fun getOldListSize() = oldRideResultItems.size
}
