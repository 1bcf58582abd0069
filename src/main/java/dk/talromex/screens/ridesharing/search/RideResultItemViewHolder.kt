/*
 * Holders for the four search-result row kinds; the date and ride holders require their concrete
 * view types, so the adapter must cast the inflated view before building them.
 */
package dk.talromex.screens.ridesharing.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.legacy.views.ride.items.RideCard
import dk.talromex.view.widget.listitems.SearchDateHeaderView

sealed class RideResultItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class CreateRideAlertItemViewHolder(itemView: View) : RideResultItemViewHolder(itemView)

    class DateItemViewHolder(searchDateHeaderView: SearchDateHeaderView) : RideResultItemViewHolder(searchDateHeaderView)

    class LoadingMoreItemViewHolder(itemView: View) : RideResultItemViewHolder(itemView)

    class RideSearchResultHitItemViewHolder(rideCard: RideCard) : RideResultItemViewHolder(rideCard)
}
