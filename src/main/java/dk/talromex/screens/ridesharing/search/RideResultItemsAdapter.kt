/*
 * Shows RideResultItem rows in a RecyclerView and forwards row taps to the two callbacks given.
 * Assigning items diffs the old list against the new one and dispatches only the changes.
 * getItemViewType turns an item into a ViewType ordinal, onCreateViewHolder turns that ordinal
 * back into an inflated view and holder, and onBindViewHolder casts and fills that view, so all
 * three must agree on the item-to-view pairing.
 */
package dk.talromex.screens.ridesharing.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.legacy.views.ride.items.RideCard
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.widget.listitems.SearchDateHeaderView
import java.util.Locale
import java.time.format.TextStyle

class RideResultItemsAdapter(
    private val onCreateRideAlertClickedListener: () -> Unit,
    private val onRideSearchResultHitClickedListener: (Long, MatchedPickup?, MatchedDropoff?) -> Unit,
) : RecyclerView.Adapter<RideResultItemViewHolder>() {

    /**
     * Ordinals serve as RecyclerView view type ints and are mapped back through values(), so this
     * declaration order is the mapping between the two methods.
     */
    enum class ViewType {
        CREATE_RIDE_ALERT,
        DATE,
        LOADING_MORE,
        RIDE_SEARCH_RESULT_HIT,
    }

    var items: List<RideResultItem> = emptyList()
        set(value) {
            // The old list must be captured before the field is overwritten, or DiffUtil would
            // compare the new list with itself.
            val oldItems = field
            field = value
            val diffCallback = RideResultItemsDiffCallback(oldItems, value)
            // Computed on the calling thread, so the cost grows with the sizes of both lists.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            // Dispatched after the field is set, so getItemCount and binding already see the new
            // list when RecyclerView reacts.
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val type: ViewType = when (items[position]) {
            is RideResultItem.CreateRideAlertItem -> ViewType.CREATE_RIDE_ALERT
            is RideResultItem.DateItem -> ViewType.DATE
            is RideResultItem.LoadingMoreItem -> ViewType.LOADING_MORE
            is RideResultItem.RideSearchResultHitItem -> ViewType.RIDE_SEARCH_RESULT_HIT
        }
        // For example, a DateItem yields 1, which onCreateViewHolder maps back to DATE.
        return type.ordinal
    }

    @Suppress("NestedBlockDepth")
    override fun onBindViewHolder(holder: RideResultItemViewHolder, position: Int) {
        when (val item = items[position]) {
            is RideResultItem.CreateRideAlertItem -> {
                // The listener is set on every bind because holders are recycled across positions.
                holder.itemView.setOnClickListener {
                    onCreateRideAlertClickedListener()
                }
            }
            is RideResultItem.DateItem -> {
                // The cast holds only because DATE rows are created from SearchDateHeaderView; a
                // mismatch throws ClassCastException.
                val itemView = holder.itemView as SearchDateHeaderView
                with(LegacyDateAndTimeFormattingExtensions) {
                    with(StringUtils) {
                        // The formatted day string gets its first letter upper-cased in the
                        // device's default locale.
                        itemView.setTime(
                            item.date.toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(TextStyle.SHORT)
                                .capitalize(Locale.getDefault())
                        )
                    }
                }
            }
            is RideResultItem.LoadingMoreItem -> {
                /* no-op */
            }
            is RideResultItem.RideSearchResultHitItem -> {
                val itemView = holder.itemView as RideCard
                itemView.bind(item.rideSearchResultHit)
                // The lambda captures this bind's item, so a recycled holder reports the ride now
                // bound to it, not the previous one.
                itemView.setOnClickListener {
                    onRideSearchResultHitClickedListener(
                        item.rideSearchResultHit.id,
                        item.rideSearchResultHit.matchedPickup,
                        item.rideSearchResultHit.matchedDropoff
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideResultItemViewHolder {
        // An out-of-range viewType would throw; the values come from getItemViewType.
        val type = RideResultItemsAdapter.ViewType.values()[viewType]
        return when (type) {
            ViewType.CREATE_RIDE_ALERT -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.rowview_createrideagent, parent, false)
                RideResultItemViewHolder.CreateRideAlertItemViewHolder(itemView = itemView)
            }
            ViewType.DATE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_search_date_header, parent, false) as SearchDateHeaderView
                RideResultItemViewHolder.DateItemViewHolder(searchDateHeaderView = itemView)
            }
            ViewType.LOADING_MORE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bottom_loader, parent, false)
                RideResultItemViewHolder.LoadingMoreItemViewHolder(itemView = itemView)
            }
            ViewType.RIDE_SEARCH_RESULT_HIT -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_ride_card, parent, false) as RideCard
                RideResultItemViewHolder.RideSearchResultHitItemViewHolder(rideCard = itemView)
            }
        }
    }
}
