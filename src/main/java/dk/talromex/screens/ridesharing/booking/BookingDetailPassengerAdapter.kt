/*
 * Shows a booking's passengers and its free seats as a RecyclerView list with two row layouts.
 * Setting `items` diffs the old list against the new one and dispatches only the changes, while a
 * new `currencyCode` redraws every row. `getItemViewType` maps each sealed row subtype to a
 * layout, and `onCreateViewHolder` and `onBindViewHolder` use that same mapping. For ride
 * bookings, passenger rows also get a "more" icon and a second subtitle line with price, seat
 * count and payment option. Tapping a passenger row passes the cell's popup anchor and the
 * passenger to `onClick`.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.BookingDetailPassenger
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.core.logger.Logger
import dk.talromex.databinding.ItemBaseCellBinding
import dk.talromex.databinding.ItemSubtitleUserCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.component.color.TitleColor
import dk.talromex.presenter.model.BookingDetailRowPassenger

class BookingDetailPassengerAdapter(
    private val bookingDetailType: BookingDetailType,
    private val logger: Logger,
    private val onClick: (View, BookingDetailPassenger) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private object ViewType {
        const val PASSENGER_ITEM = 0
        const val FREE_SEAT_ITEM = 1
    }

    /**
     * The backing field is assigned before the updates are dispatched, so `getItemCount` and the
     * bind calls that follow already read the new list. Both comparators use plain equality on the
     * rows.
     */
    var items: List<BookingDetailRowPassenger> = emptyList()
        set(value) {
            val oldValue = field
            field = value
            val diffUtil = GenericDiffCallbackBuilder<BookingDetailRowPassenger>(
                { oldItem, _, newItem, _ -> oldItem == newItem },
                { oldItem, _, newItem, _ -> oldItem == newItem }
            ).getDiffCallbackForItems(oldValue, value)
            val diff = DiffUtil.calculateDiff(diffUtil)
            diff.dispatchUpdatesTo(this)
        }

    /**
     * Prices are formatted with this code at bind time, so a real change has to rebind every row.
     * The equality check stops a repeated assignment from triggering a full redraw.
     */
    var currencyCode: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int = items.size

    /**
     * The id is derived only from the view type and not from the row. Every passenger row gets 0
     * and every free seat gets -1, so two passengers share the same id.
     */
    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            ViewType.PASSENGER_ITEM -> 0
            ViewType.FREE_SEAT_ITEM -> -1
            else -> -2
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The `when` has no `else` branch, so adding a new subtype of `BookingDetailRowPassenger`
        // will not compile until it is mapped here.
        return when (items[position]) {
            is BookingDetailRowPassenger.Passenger -> ViewType.PASSENGER_ITEM
            is BookingDetailRowPassenger.FreeSeat -> ViewType.FREE_SEAT_ITEM
        }
    }

    inner class PassengerItemViewHolder(
        val itemViewBinding: ItemSubtitleUserCellBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root)

    inner class FreeSeatItemViewHolder(
        val itemViewBinding: ItemBaseCellBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewType.PASSENGER_ITEM -> {
                val binding = ItemSubtitleUserCellBinding.inflate(layoutInflater, parent, false)
                PassengerItemViewHolder(binding)
            }
            ViewType.FREE_SEAT_ITEM -> {
                val binding = ItemBaseCellBinding.inflate(layoutInflater, parent, false)
                FreeSeatItemViewHolder(binding)
            }
            else -> TODO("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again from the position, so the casts below match the holder
        // class that `onCreateViewHolder` built for that type.
        when (getItemViewType(position)) {
            ViewType.PASSENGER_ITEM -> {
                val passenger =
                    (items[position] as BookingDetailRowPassenger.Passenger).passenger
                (holder as PassengerItemViewHolder).itemViewBinding.root.let { itemView ->
                    itemView.setImage(passenger.avatar)
                    itemView.setSuperUser(passenger.superUser)
                    itemView.setTitle(
                        if (passenger.isCurrentUser) {
                            L10n.BookingDetail.Passengers.you
                        } else {
                            passenger.fullName
                        }
                    )
                    // The route is always the first subtitle line. The second line is built only
                    // for `BookingDetailType.Ride`.
                    val subtitle: StringBuilder = StringBuilder()
                        .append(RideHelper.route(passenger.from, passenger.to))

                    if (bookingDetailType is BookingDetailType.Ride) {
                        itemView.setIcon(
                            Assets.Navigation.Cell.more.getDrawableWithTintColorRes(
                                itemView.context,
                                R.color.gm_gray70
                            )
                        )
                        // Parts that are present are joined with " · ". For example, a price, 2
                        // seats and payment option "Card" give "route\n<price> · <takenSeats("2")>
                        // · Card". One seat adds no seat part, and a null price or null payment
                        // option is skipped.
                        val subtitleArray: MutableList<String> = mutableListOf()

                        passenger.priceAmount?.let {
                            subtitleArray +=
                                CurrencyUtils.format(it, currencyCode, logger)
                        }

                        if (passenger.seats > 1) {
                            subtitleArray +=
                                L10n.BookingDetail.Passengers.takenSeats(passenger.seats.toString())
                        }

                        passenger.paymentOption?.let {
                            subtitleArray += it
                        }
                        // If no part is present, no newline is added and the subtitle stays on one
                        // line.
                        if (subtitleArray.isNotEmpty()) {
                            subtitle
                                .append("\n")
                                .append(subtitleArray.joinToString(" · "))
                        }
                    }

                    itemView.setSubtitle(subtitle)
                    // The listener is replaced on every bind, so a recycled view always reports
                    // the passenger it currently shows.
                    itemView.setOnClickListener {
                        onClick(itemView.getPopupMenuAnchorView(), passenger)
                    }
                }
            }
            // Free-seat rows show fixed content: a generic avatar, the "available seat" text and a
            // gray title. No click listener is set on them.
            ViewType.FREE_SEAT_ITEM ->
                (holder as FreeSeatItemViewHolder).itemViewBinding.root.let { itemView ->
                    itemView.setImage(Assets.Avatar.Rounded.w48.getDrawable(itemView.context))
                    itemView.setTitle(L10n.BookingDetail.Passengers.availableSeat)
                    itemView.setTitleColor(TitleColor.GRAY_100)
                }
        }
    }
}
