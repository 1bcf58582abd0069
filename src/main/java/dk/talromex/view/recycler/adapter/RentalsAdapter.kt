/*
 * Shows dashboard rentals as RentalCardView rows laid out vertically or horizontally. Assigning
 * rentals diffs the old list against the new one through RentalsAdapterDiffCallback and dispatches
 * the changes. onBindViewHolder then fills each card and routes its clicks to the listener.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import dk.talromex.R
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.utils.extensions.adjustWidthForHorizontalList
import dk.talromex.view.recycler.viewholder.RentalViewHolder
import dk.talromex.view.widget.RentalCardView

class RentalsAdapter(
    private val listAdapterOrientation: ListAdapterOrientation,
    private val rentalClickedListener: (Dashboard.Rental) -> Unit
) : RecyclerView.Adapter<RentalViewHolder>() {

    var rentals = emptyList<Dashboard.Rental>()
        set(value) {
            val oldRentals = field
            // The field is updated before dispatching, so getItemCount and onBindViewHolder
            // already see the new list when RecyclerView reacts to the change notifications.
            field = value

            val diffCallback = RentalsAdapterDiffCallback(
                listAdapterOrientation = listAdapterOrientation,
                oldRentals = oldRentals,
                newRentals = value
            )
            DiffUtil
                .calculateDiff(diffCallback)
                .dispatchUpdatesTo(this)
        }

    override fun getItemCount() =
        rentals.size

    override fun onBindViewHolder(holder: RentalViewHolder, position: Int) {
        val rental = rentals[position]
        (holder.itemView as RentalCardView).apply {
            // Card width depends on how many items the horizontal list holds. Going from one
            // rental to two makes the diff callback treat every item as changed, so the first card
            // is rebound here and resized.
            if (listAdapterOrientation == ListAdapterOrientation.HORIZONTAL) {
                adjustWidthForHorizontalList(itemCount)
            }
            bind(rental)
            listener =
                object : RentalCardView.Listener {
                    override fun onRentalClicked() {
                        rentalClickedListener(rental)
                    }
                }
        }
    }

    /**
     * The cast requires the root of item_rental_card to be a RentalCardView, and onBindViewHolder
     * relies on the same cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RentalViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_rental_card,
                parent,
                false
            ) as RentalCardView
        )
}
