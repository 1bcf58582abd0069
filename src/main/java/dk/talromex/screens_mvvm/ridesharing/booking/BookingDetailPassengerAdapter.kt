/*
 * Shows a booking's passenger rows and free-seat rows in a RecyclerView, using a separate cell
 * layout for each row kind. Callers push a new list through items, which diffs it against the old
 * one and sends only the changes. They set currencyCode, which rebinds everything because price
 * subtitles depend on it. Whether prices, the seat count and the "more" icon appear is fixed by
 * the booking detail type given at construction. A click on a passenger row passes the cell's
 * popup anchor view and that passenger back through onClick.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import dk.talromex.R
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailPassenger
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemBaseCellBinding
import dk.talromex.databinding.ItemSubtitleUserCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.model.BookingDetailRowPassenger
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.component.color.TitleColor

class BookingDetailPassengerAdapter(
    private val bookingDetailType: BookingDetail.BookingDetailType,
    private val onClick: (View, BookingDetailPassenger) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter refreshes every row only when the code actually changes, because each passenger
     * price is formatted with it during binding.
     */
    var currencyCode: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Rows are matched by full equality for both identity and contents, so an edited row is
     * dispatched as a removal plus an insertion rather than a change.
     */
    var items: List<BookingDetailRowPassenger> = emptyList()
        set(value) {
            val oldItems = field
            val newItems = value
            // The backing field is assigned before dispatch, so bind calls triggered by the
            // dispatched updates read the new list.
            field = value
            val diffResult = GenericDiffCallbackBuilder<BookingDetailRowPassenger>(
                areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
                areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
            ).getDiffCallbackForItems(oldItems, newItems).let {
                DiffUtil.calculateDiff(it)
            }
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount() = items.size

    /**
     * Ids depend only on the row kind: every passenger row gets 0 and every free seat gets -1.
     */
    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            ViewType.PASSENGER_ITEM -> 0L
            ViewType.FREE_SEAT_ITEM -> -1L
            else -> -2L
        }
    }

    /**
     * The when covers both row subclasses, so no else branch is needed and every position maps to
     * one of the two ViewType values.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is BookingDetailRowPassenger.Passenger -> ViewType.PASSENGER_ITEM
        is BookingDetailRowPassenger.FreeSeat -> ViewType.FREE_SEAT_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ViewType.PASSENGER_ITEM -> {
                val bookingDetailRowPassenger =
                    items[position] as BookingDetailRowPassenger.Passenger
                val bookingDetailPassenger = bookingDetailRowPassenger.passenger
                val viewHolder = holder as PassengerItemViewHolder

                viewHolder.itemViewBinding.root.run {
                    image = bookingDetailPassenger.avatar
                    superUser = bookingDetailPassenger.superUser
                    // The current user sees the localized "you" label in place of their own name.
                    title = if (bookingDetailPassenger.isCurrentUser) L10n.BookingDetail.Passengers.you else bookingDetailPassenger.fullName
                    val subtitle = StringBuilder(
                        RideHelper.route(bookingDetailPassenger.from, bookingDetailPassenger.to)
                    )

                    // Only ride-type bookings get the trailing "more" icon and the extra line with
                    // price and seat count.
                    if (bookingDetailType is BookingDetail.BookingDetailType.Ride) {
                        icon = Assets.Navigation.Cell.more.getDrawableWithTintColorRes(
                            context,
                            R.color.gm_gray70
                        )
                        val extra = mutableListOf<String>()
                        val priceAmount = bookingDetailPassenger.priceAmount
                        if (priceAmount != null) {
                            extra.add(
                                CurrencyUtils.format(priceAmount, currencyCode)
                            )
                        }

                        // A seat count is shown only for bookings of two or more seats.
                        if (bookingDetailPassenger.seats > 1) {
                            extra.add(
                                L10n.BookingDetail.Passengers.takenSeats(bookingDetailPassenger.seats.toString())
                            )
                        }

                        // Example: a priced two-seat booking gets the subtitle "route", a newline,
                        // then the formatted price and the seats text joined by " · ". With
                        // neither part, the subtitle stays the route alone.
                        if (extra.isNotEmpty()) {
                            subtitle.run {
                                append("\n")
                                append(extra.joinToString(" · "))
                            }
                        }
                    }

                    this.subtitle = subtitle

                    // The listener is set again on each bind, so it always refers to the passenger
                    // currently in this row.
                    setOnClickListener {
                        onClick(popupMenuAnchorView, bookingDetailPassenger)
                    }
                }
            }
            ViewType.FREE_SEAT_ITEM -> {
                val viewHolder = holder as FreeSeatItemViewHolder
                viewHolder.itemViewBinding.root.run {
                    // Free seats show a generic rounded avatar and a gray title in place of
                    // passenger data.
                    image = Assets.Avatar.Rounded.w48.getDrawable(context)
                    title = L10n.BookingDetail.Passengers.availableSeat
                    titleColor = TitleColor.GRAY_100
                }
            }
        }
    }

    /**
     * The viewType values come from getItemViewType, so each holder type matches the cast made in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ViewType.PASSENGER_ITEM -> {
                val binding = ItemSubtitleUserCellBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                PassengerItemViewHolder(binding)
            }
            ViewType.FREE_SEAT_ITEM -> {
                val binding = ItemBaseCellBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                FreeSeatItemViewHolder(binding)
            }
            else -> TODO("Invalid viewType")
        }

    private object ViewType {
        const val PASSENGER_ITEM = 0
        const val FREE_SEAT_ITEM = 1
    }

    inner class PassengerItemViewHolder(
        val itemViewBinding: ItemSubtitleUserCellBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root)

    inner class FreeSeatItemViewHolder(
        val itemViewBinding: ItemBaseCellBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root)
}
