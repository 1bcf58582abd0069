/*
 * Shows a stream of mixed element items in a RecyclerView, with one row layout per item kind.
 * Assigning items diffs the old list against the new one and dispatches only the changes to the
 * adapter. getItemViewType maps each item's subclass to a ViewType ordinal, and onCreateViewHolder
 * turns that ordinal back into the matching inflated binding. bind then casts the held binding to
 * that same type before filling it. User actions inside the rows are forwarded to the listener
 * passed in at construction.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import dk.talromex.databinding.ItemStreamElementBookingDetailsBinding
import dk.talromex.databinding.ItemStreamElementButtonPairBinding
import dk.talromex.databinding.ItemStreamElementDetailsBinding
import dk.talromex.databinding.ItemStreamElementImageBinding
import dk.talromex.databinding.ItemStreamElementMessageBinding
import dk.talromex.databinding.ItemStreamElementRatingBinding
import dk.talromex.databinding.ItemStreamElementRatingRequestBinding
import dk.talromex.databinding.ItemStreamElementReactionBinding
import dk.talromex.databinding.ItemStreamElementSectionHeaderBinding
import dk.talromex.databinding.ItemStreamElementStatusBinding
import dk.talromex.databinding.ItemStreamElementTimestampBinding
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.recycler.viewholder.GenericViewHolder

class StreamElementItemsAdapter(private val listener: StreamElementItemsAdapterListener) : RecyclerView.Adapter<GenericViewHolder<*>>() {

    var items: List<StreamElementItem> = emptyList()
        set(value) {
            // The previous list is kept so the diff can compare it with the new one. The field is
            // replaced before updates are dispatched, so any rebinding that follows reads the new
            // list and getItemCount reports the new size.
            val oldValue = field
            field = value
            diffCallbackBuilder
                .getDiffCallbackForItems(oldValue, value)
                .let { DiffUtil.calculateDiff(it) }
                .dispatchUpdatesTo(this)
        }

    /**
     * Rows count as the same item when their ids match, so an item whose id stays but whose fields
     * change is treated as changed in place rather than removed and reinserted. Whether the
     * content changed is decided by equals.
     */
    private val diffCallbackBuilder = GenericDiffCallbackBuilder<StreamElementItem>(
        areItemsTheSame = { _, oldItem, _, newItem, _ -> oldItem.id == newItem.id },
        areContentsTheSame = { _, oldItem, _, newItem, _ -> oldItem == newItem },
    )

    private fun bind(
        item: StreamElementItem,
        viewBinding: ViewBinding,
    ) {
        // Each cast relies on onCreateViewHolder having created the binding for the view type that
        // getItemViewType chose for this same item class. If the two mappings did not match, the
        // cast would throw ClassCastException.
        when (item) {
            is StreamElementItem.BookingDetails -> {
                (viewBinding as ItemStreamElementBookingDetailsBinding).root.bind(item.bookingDetails) {
                    // One target is picked by priority: a booking id first, then a ride id, then a
                    // rental id. For example, with bookingId = 5 and rideId = 9, only
                    // onPassengerDetailsClicked(5) is called. If all three are null, the click
                    // does nothing.
                    val detailsBookingId = item.bookingDetails.link.bookingId
                    val detailsRentalId = item.bookingDetails.link.rentalId
                    val detailsRideId = item.bookingDetails.link.rideId
                    when {
                        detailsBookingId != null -> listener.onPassengerDetailsClicked(detailsBookingId)
                        detailsRideId != null -> listener.onDriverDetailsClicked(detailsRideId)
                        detailsRentalId != null -> listener.onRentalDetailsClicked(detailsRentalId)
                    }
                }
            }
            is StreamElementItem.ButtonPair -> {
                (viewBinding as ItemStreamElementButtonPairBinding).root.bind(item.buttonPair, listener::onDirectActionClicked)
            }
            is StreamElementItem.Details -> {
                (viewBinding as ItemStreamElementDetailsBinding).root.bind(item.details) {
                    // A click on a details row whose link or URL is null is ignored.
                    item.details.link?.url?.let { listener.onUrlClicked(it) }
                }
            }
            is StreamElementItem.Image -> {
                (viewBinding as ItemStreamElementImageBinding).root.bind(item.image, item.image.url?.let { { listener.onImageClicked(it) } })
            }
            is StreamElementItem.Message -> {
                (viewBinding as ItemStreamElementMessageBinding).root.bind(item.message)
            }
            is StreamElementItem.Rating -> {
                (viewBinding as ItemStreamElementRatingBinding).root.bind(item.rating)
            }
            is StreamElementItem.RatingRequest -> {
                (viewBinding as ItemStreamElementRatingRequestBinding).root.bind(item.ratingRequest) { stars, message ->
                    listener.onSendRatingRequest(item, stars, message)
                }
            }
            is StreamElementItem.Reaction -> {
                (viewBinding as ItemStreamElementReactionBinding).root.bind(item)
            }
            is StreamElementItem.SectionHeader -> {
                (viewBinding as ItemStreamElementSectionHeaderBinding).root.bind(item)
            }
            is StreamElementItem.Status -> {
                (viewBinding as ItemStreamElementStatusBinding).root.bind(item.status)
            }
            is StreamElementItem.Timestamp -> {
                (viewBinding as ItemStreamElementTimestampBinding).root.bind(item.timestamp)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The result is the ViewType ordinal, which onCreateViewHolder maps back with
     * values()[viewType]. For example, a Message item gives 4, which inflates the message layout.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is StreamElementItem.BookingDetails -> ViewType.BOOKING_DETAILS
        is StreamElementItem.ButtonPair -> ViewType.BUTTON_PAIR
        is StreamElementItem.Details -> ViewType.DETAILS
        is StreamElementItem.Image -> ViewType.IMAGE
        is StreamElementItem.Message -> ViewType.MESSAGE
        is StreamElementItem.Rating -> ViewType.RATING
        is StreamElementItem.RatingRequest -> ViewType.RATING_REQUEST
        is StreamElementItem.Reaction -> ViewType.REACTION
        is StreamElementItem.SectionHeader -> ViewType.SECTION_HEADER
        is StreamElementItem.Status -> ViewType.STATUS
        is StreamElementItem.Timestamp -> ViewType.TIMESTAMP
    }.ordinal

    /**
     * The row is rebound from the current items list, which is why the setter must replace the
     * list before it dispatches updates.
     */
    override fun onBindViewHolder(holder: GenericViewHolder<*>, position: Int) = bind(items[position], holder.itemViewBinding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // This reverses the ordinal produced by getItemViewType. A view type outside the enum's
        // range would throw an index exception.
        val viewTypeEnum = ViewType.values()[viewType]
        val viewBinding = when (viewTypeEnum) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            ViewType.BOOKING_DETAILS -> ItemStreamElementBookingDetailsBinding.inflate(layoutInflater, parent, false)
            ViewType.BUTTON_PAIR -> ItemStreamElementButtonPairBinding.inflate(layoutInflater, parent, false)
            ViewType.DETAILS -> ItemStreamElementDetailsBinding.inflate(layoutInflater, parent, false)
            ViewType.IMAGE -> ItemStreamElementImageBinding.inflate(layoutInflater, parent, false)
            ViewType.MESSAGE -> ItemStreamElementMessageBinding.inflate(layoutInflater, parent, false)
            ViewType.RATING -> ItemStreamElementRatingBinding.inflate(layoutInflater, parent, false)
            ViewType.RATING_REQUEST -> ItemStreamElementRatingRequestBinding.inflate(layoutInflater, parent, false)
            ViewType.REACTION -> ItemStreamElementReactionBinding.inflate(layoutInflater, parent, false)
            ViewType.SECTION_HEADER -> ItemStreamElementSectionHeaderBinding.inflate(layoutInflater, parent, false)
            ViewType.STATUS -> ItemStreamElementStatusBinding.inflate(layoutInflater, parent, false)
            ViewType.TIMESTAMP -> ItemStreamElementTimestampBinding.inflate(layoutInflater, parent, false)
        }
        // The holder keeps the binding, so onBindViewHolder can refill it when the row is recycled
        // for another item of the same type.
        return GenericViewHolder(viewBinding)
    }

    /**
     * Declaration order sets each constant's ordinal, and that ordinal is the int view type passed
     * between getItemViewType and onCreateViewHolder.
     */
    private enum class ViewType {
        BOOKING_DETAILS,
        BUTTON_PAIR,
        DETAILS,
        IMAGE,
        MESSAGE,
        RATING,
        RATING_REQUEST,
        REACTION,
        SECTION_HEADER,
        STATUS,
        TIMESTAMP,
    }
}
