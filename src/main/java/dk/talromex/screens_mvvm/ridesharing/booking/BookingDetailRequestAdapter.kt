/*
 * Renders ride-request rows in a list, filling each user cell with avatar, name, route, price and
 * seat count, and routing menu, accept and reject taps to the constructor's callbacks. The price
 * depends on currencyCode, which all rows share. Changing it redraws the whole list instead of
 * going through the diff callbacks, since no row item itself changes.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.BookingDetailRequest
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemBookingDetailRideRequestBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.model.BookingDetailRow
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class BookingDetailRequestAdapter(
    private val onClick: (View, BookingDetailRequest) -> Unit,
    private val onAcceptClick: (BookingDetailRequest) -> Unit,
    private val onRejectClick: (BookingDetailRequest) -> Unit
) : GenericAdapter<BookingDetailRow.Request, ItemBookingDetailRideRequestBinding>() {

    var currencyCode: String = ""
        set(value) {
            // Setting the same code again is ignored, which avoids a needless rebind of every row.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Both comparisons use equality of the whole row, so any changed field in a request makes the
     * rows unequal.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<BookingDetailRow.Request>(
        { oldItem, _, newItem, _ -> oldItem == newItem },
        { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBookingDetailRideRequestBinding {
        // The view is not attached here; the parent only supplies layout parameters.
        return ItemBookingDetailRideRequestBinding.inflate(layoutInflater, parent, false)
    }

    override fun bind(
        item: BookingDetailRow.Request,
        itemViewBinding: ItemBookingDetailRideRequestBinding,
        position: Int
    ) {
        val request = item.request
        itemViewBinding.userCell.setImage(request.avatar)
        itemViewBinding.userCell.setSuperUser(request.superUser)
        itemViewBinding.userCell.setTitle(request.fullName)
        // For example, from "A" and to "B" give "A – B". A partial route wraps this in the
        // localized partial-route text.
        val route = request.from + " – " + request.to
        var routeLine = if(request.isPartialRoute) L10n.BookingDetail.Route.partialRoute(route) else route
        routeLine += "\n" + CurrencyUtils.format(request.priceAmount, currencyCode)
        // The seat count is appended only for more than one seat. For example, 3 seats add " – "
        // plus takenSeats("3"), while 1 seat adds nothing.
        val subtitle = if (request.seats > 1)
            routeLine + " – " + L10n.BookingDetail.Passengers.takenSeats(request.seats.toString())
        else
            routeLine
        itemViewBinding.userCell.setSubtitle(subtitle)
        itemViewBinding.userCell.setIcon(Assets.Navigation.Cell.more.getDrawableWithTintColorRes(itemViewBinding.userCell.context, R.color.gm_gray70))
        // Listeners are set again on every bind, so a recycled view reports the request it
        // currently shows.
        itemViewBinding.userCell.setOnClickListener {
            onClick(itemViewBinding.userCell.getPopupMenuAnchorView(), request)
        }
        // The left button rejects and the right button accepts.
        itemViewBinding.buttonGroup.setOnLeftButtonClickListener { onRejectClick(request) }
        itemViewBinding.buttonGroup.setOnRightButtonClickListener { onAcceptClick(request) }
    }
}
