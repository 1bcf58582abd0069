/*
 * Shows pending ride requests by overriding the hooks of `GenericAdapter`: equality-based diff
 * callbacks, inflation of the request row binding, and `bind` for each row. Each row shows the
 * requester's avatar, name and a two-line subtitle with the route, the price and any extra seats.
 * A "more" icon sits on the user cell, and tapping the cell calls `onClick` with the popup anchor
 * view. The row's button group routes its left button to `onRejectClick` and its right button to
 * `onAcceptClick`.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.BookingDetailRequest
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.core.logger.Logger
import dk.talromex.databinding.ItemBookingDetailRideRequestBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.presenter.model.BookingDetailRow

class BookingDetailRequestAdapter(
    private val logger: Logger,
    private val onClick: (View, BookingDetailRequest) -> Unit,
    private val onAcceptClick: (BookingDetailRequest) -> Unit,
    private val onRejectClick: (BookingDetailRequest) -> Unit
) : GenericAdapter<BookingDetailRow.Request, ItemBookingDetailRideRequestBinding>() {

    /**
     * Prices are formatted with this code at bind time, so a change rebinds every row. Assigning
     * the same value does nothing.
     */
    var currencyCode: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override val diffCallbackBuilder: GenericDiffCallbackBuilder<BookingDetailRow.Request> =
        GenericDiffCallbackBuilder<BookingDetailRow.Request>(
            { oldItem, _, newItem, _ -> oldItem == newItem },
            { oldItem, _, newItem, _ -> oldItem == newItem }
        )

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBookingDetailRideRequestBinding =
        ItemBookingDetailRideRequestBinding.inflate(layoutInflater, parent, false)

    override fun bind(
        item: BookingDetailRow.Request,
        itemViewBinding: ItemBookingDetailRideRequestBinding,
        position: Int
    ) {
        val request = item.request
        itemViewBinding.userCell.setImage(request.avatar)
        itemViewBinding.userCell.setSuperUser(request.superUser)
        itemViewBinding.userCell.setTitle(request.fullName)
        // For example, from "A" to "B" as a partial route gives `partialRoute("A – B")`, then a
        // newline, then the formatted price. With 3 seats, " – " plus `takenSeats("3")` is
        // appended after the price on the second line.
        val route = request.from + " – " + request.to
        val subtitle = (
            if (request.isPartialRoute) {
                L10n.BookingDetail.Route.partialRoute(route)
            } else {
                route
            }
            ) + "\n" + CurrencyUtils.format(
            request.priceAmount,
            currencyCode,
            logger
        )
        itemViewBinding.userCell.setSubtitle(
            if (request.seats > 1) {
                subtitle + " – " +
                    L10n.BookingDetail.Passengers.takenSeats(request.seats.toString())
            } else {
                subtitle
            }
        )
        itemViewBinding.userCell.setIcon(
            Assets.Navigation.Cell.more.getDrawableWithTintColorRes(
                itemViewBinding.userCell.context,
                R.color.gm_gray70
            )
        )
        // Listeners are reassigned on every bind, so a recycled row acts on the request it
        // currently shows.
        itemViewBinding.userCell.setOnClickListener {
            onClick(itemViewBinding.userCell.getPopupMenuAnchorView(), request)
        }
        // The left button rejects the request and the right button accepts it.
        itemViewBinding.buttonGroup.setOnLeftButtonClickListener { onRejectClick(request) }
        itemViewBinding.buttonGroup.setOnRightButtonClickListener { onAcceptClick(request) }
    }
}
