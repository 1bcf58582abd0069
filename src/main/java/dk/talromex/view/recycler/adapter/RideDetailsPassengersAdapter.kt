/*
 * Shows one row per seat of a ride. Booked seats come first, and free seats follow as empty rows.
 * The passenger list is expanded once at construction, and neither it nor seatsRemaining changes
 * afterwards. Clicks on a row's view are forwarded to whatever listener the adapter holds at click
 * time.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.view.recycler.viewholder.RideDetailsPassengerViewHolder
import dk.talromex.view.widget.RideDetailsPassengerView

class RideDetailsPassengersAdapter(
    bookedPassengers: List<RideDetails.BookedPassenger>,
    private val seatsRemaining: Int,
) : RecyclerView.Adapter<RideDetailsPassengerViewHolder>() {

    /**
     * This is read when a click happens, not when a row is bound, so it can be assigned after rows
     * are already on screen.
     */
    internal var onPassengerClickedListener: ((passenger: RideDetails.BookedPassenger) -> Unit)? = null

    //Build a list that contains each passenger once per seat booked.
    //So it's easier to hand it to the recycler view
    private val bookedPassengersPerSeat = buildList {
        // A passenger with bookedSeats of 0 or less adds no entries.
        bookedPassengers.forEach { bookedPassenger ->
            (0 until bookedPassenger.bookedSeats).forEach { _ ->
                add(bookedPassenger)
            }
        }
    }

    override fun onBindViewHolder(holder: RideDetailsPassengerViewHolder, position: Int) {
        holder.itemView.run {
            this as RideDetailsPassengerView
            //On position outside bounds of bookedPassengers, bind null, as the seat is still free
            bind(if (position < bookedPassengersPerSeat.size) bookedPassengersPerSeat[position] else null)
            onPassengerClickedListener = { passenger ->
                this@RideDetailsPassengersAdapter.onPassengerClickedListener?.invoke(passenger)
            }
        }
    }

    /**
     * Booked seats plus free seats give the row count. In the example above this is 3 + 2 = 5.
     */
    override fun getItemCount(): Int = bookedPassengersPerSeat.size + seatsRemaining

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideDetailsPassengerViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val itemView = layoutInflater.inflate(R.layout.view_ride_details_passenger, parent, false)
        return RideDetailsPassengerViewHolder(itemView as RideDetailsPassengerView)
    }
}
