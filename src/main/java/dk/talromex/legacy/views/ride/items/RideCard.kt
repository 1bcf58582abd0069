/*
 * Builds in code a vertical card with a departure line, a route line, an optional driver line, a
 * seats-and-price field and a hidden message-all-passengers button. The two public bind overloads
 * turn a search hit, or a dashboard ride or booking, into the same set of values. They hand these
 * to the private bind, which writes the views. The button shows only while a click listener is
 * set, regardless of bind.
 */
package dk.talromex.legacy.views.ride.items

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.RideSearchResultHit
import dk.talromex.components.R as ComponentResources
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.color
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.view.widget.RideCardSeatsField
import dk.talromex.view.widget.component.ButtonCell
import java.time.ZoneId

/**
 * Card of one ride: departure, route, driver when known, seats with the price per seat, and a
 * button to write to all passengers when a listener for it is set.
 */
class RideCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val departureTextView = TextView(context)
    private val routeTextView = TextView(context)
    private val driverTextView = TextView(context)
    private val seatsField = RideCardSeatsField(context)
    private val messageAllPassengersButtonCell = ButtonCell(context)

    /**
     * All child views are created and styled once here; bind only changes their text, their
     * visibility and the seats field, so the same card can be bound again.
     */
    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing4)
        setPadding(padding, padding, padding, padding)
        // A new GradientDrawable supplies the fill color and the rounded corners in code.
        background = GradientDrawable().apply {
            setColor(color(R.color.gm_cell_background))
            cornerRadius = resources.getDimension(R.dimen.radius_outer)
        }
        foreground = context.getSelectableDrawable()
        departureTextView.setTextAppearance(R.style.gc_BodySStrong_TextAppearance)
        departureTextView.setTextColor(color(ComponentResources.color.gc_label2))
        routeTextView.setTextAppearance(R.style.gc_BodyLStrong_TextAppearance)
        routeTextView.setTextColor(color(ComponentResources.color.gc_label1))
        driverTextView.setTextAppearance(R.style.gc_BodyS_TextAppearance)
        driverTextView.setTextColor(color(ComponentResources.color.gc_label2))
        addView(departureTextView)
        addView(routeTextView)
        addView(driverTextView)
        addView(seatsField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        messageAllPassengersButtonCell.setText(L10n.BookingDetail.Actions.messageAllPassengers)
        // Stays hidden until setMessageAllPassengersClickListener supplies a listener.
        messageAllPassengersButtonCell.isVisible = false
        addView(messageAllPassengersButtonCell, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(rideSearchResultHit: RideSearchResultHit) {
        bind(
            departureDateTime = rideSearchResultHit.departureDateTime,
            from = rideSearchResultHit.from,
            to = rideSearchResultHit.to,
            driverName = rideSearchResultHit.driver.name,
            vacantSeats = rideSearchResultHit.seatsRemaining,
            // Search hits tell only the free seats, so the card shows them all as free.
            maxSeats = rideSearchResultHit.seatsRemaining,
            price = rideSearchResultHit.pricePerSeat,
        )
    }

    /**
     * Only a Booking has a driver, so any other kind gives a null driverName and hides the driver
     * line; vacant seats are total minus taken, so 4 total and 1 taken shows 3 free of 4.
     */
    fun bind(rideOrBooking: Dashboard.RideOrBooking) {
        bind(
            departureDateTime = rideOrBooking.departureDateTime,
            from = rideOrBooking.route.from.title,
            to = rideOrBooking.route.to.title,
            driverName = (rideOrBooking as? Dashboard.RideOrBooking.Booking)?.driver?.fullName,
            vacantSeats = rideOrBooking.totalSeats - rideOrBooking.takenSeats,
            maxSeats = rideOrBooking.totalSeats,
            price = rideOrBooking.price,
        )
    }

    private fun bind(
        departureDateTime: BackendDateTime,
        from: String,
        to: String,
        driverName: String?,
        vacantSeats: Int,
        maxSeats: Int,
        price: Money,
    ) {
        // Formats the departure in the device's default time zone at medium size.
        departureTextView.text = departureDateTime.toPresentationString(ZoneId.systemDefault(), FormattingSize.MEDIUM)
        routeTextView.text = "$from → $to"
        driverTextView.text = driverName
        // With no driver, the line is hidden rather than left blank, so it takes no space in the
        // card.
        driverTextView.isVisible = driverName != null
        // The seats field gets the price amount as a float, along with its currency.
        seatsField.bind(vacantSeats, maxSeats, price.amount.floatValue, price.currency)
    }

    /**
     * A null listener hides the button.
     */
    fun setMessageAllPassengersClickListener(listener: OnClickListener?) {
        // The button's visibility follows the same null check, so a visible button always has a
        // handler.
        messageAllPassengersButtonCell.setOnClickListener(listener)
        messageAllPassengersButtonCell.isVisible = listener != null
    }
}
