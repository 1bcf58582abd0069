/*
 * Shows a ride's seats in a RecyclerView with a vertical LinearLayoutManager. Each bind call
 * builds a new RideDetailsPassengersAdapter from the booked passengers and the remaining-seat
 * count, and sets it in place of the rows shown before.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.view.recycler.adapter.RideDetailsPassengersAdapter

/**
 * Lists a ride's seats: one row per booked seat, then one per free seat.
 */
class RideDetailsPassengersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var onPassengerClickedListener: ((passenger: RideDetails.BookedPassenger) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
    }

    fun bind(bookedPassengers: List<RideDetails.BookedPassenger>, seatsRemaining: Int) {
        adapter = RideDetailsPassengersAdapter(bookedPassengers, seatsRemaining).also {
            // The adapter gets a lambda that reads this view's listener only when a row is
            // clicked. A later setOnPassengerClickedListener call therefore still reaches rows
            // that are already bound.
            it.onPassengerClickedListener = { passenger -> onPassengerClickedListener?.invoke(passenger) }
        }
    }

    fun setOnPassengerClickedListener(listener: ((passenger: RideDetails.BookedPassenger) -> Unit)?) {
        onPassengerClickedListener = listener
    }
}
