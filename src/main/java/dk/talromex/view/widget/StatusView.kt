/*
 * Renders a padded status pill that turns a booking state, a rental-details state or a dashboard
 * rental state into a localized label, a background color, a text color and a visibility flag.
 * Each setStatus overload starts from local defaults and overrides them in a when over the enum.
 * It then writes all four values to the inflated binding and to the view itself. Every call
 * overwrites all of them, so the last call wins. Until a caller sets a state, the init block shows
 * the REQUESTED booking look.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dk.talromex.R
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.backend.model.domain.Dashboard.RideOrBooking.Booking
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.databinding.ViewStatusBinding
import dk.talromex.utils.L10n

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout as a child of this FrameLayout.
     */
    private val viewBinding = ViewStatusBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so viewBinding must
     * stay declared above this block because setStatus reads it.
     */
    init {
        // add default padding
        resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing1).also {
            // The same spacing is applied on all four sides.
            setPadding(it, it, it, it)
        }
        setStatus(Dashboard.RideOrBooking.Booking.BookingState.REQUESTED)
    }

    /**
     * Passing a null state hides the pill and gives it a gray background with no text. For
     * example, REQUESTED yields the requested label on yellow60 and stays visible.
     */
    fun setStatus(state: Booking.BookingState?) {
        var statusText = ""
        // Red60 is kept as-is by the cancelled group and by REJECTED.
        @ColorRes var backgroundColor = R.color.gm_red60
        // Only null, ACCEPTED and PLANNED set this to false.
        var showLabel = true

        when (state) {
            null -> {
                backgroundColor = R.color.gm_gray40
                showLabel = false
            }
            Booking.BookingState.ACCEPTED -> {
                statusText = L10n.Booking.State.accepted
                backgroundColor = R.color.gm_green60
                showLabel = false
            }
            // OVERBOOKED and WITHDRAWN show the same cancelled label as CANCELLED, on the default
            // red.
            Booking.BookingState.CANCELLED,
            Booking.BookingState.OVERBOOKED,
            Booking.BookingState.WITHDRAWN,
            -> statusText = L10n.Booking.State.cancelled
            // EXPIRED stays visible, but on gray instead of red.
            Booking.BookingState.EXPIRED -> {
                statusText = L10n.Booking.State.expired
                backgroundColor = R.color.gm_gray40
            }
            Booking.BookingState.PLANNED -> {
                statusText = L10n.Booking.State.planned
                backgroundColor = R.color.gm_gray40
                showLabel = false
            }
            Booking.BookingState.REJECTED -> statusText = L10n.Booking.State.rejected
            Booking.BookingState.REQUESTED -> {
                statusText = L10n.Booking.State.requested
                backgroundColor = R.color.gm_yellow60
            }
        }
        viewBinding.textView.text = statusText
        // Booking states all share one text color, unlike the rental overloads, which pick it per
        // state.
        viewBinding.textView.setTextColor(ContextCompat.getColor(context, R.color.gm_gray0))
        setBackgroundResource(backgroundColor)
        // The androidx isVisible setter uses GONE when false, so a hidden pill takes no layout
        // space.
        isVisible = showLabel
    }

    /**
     * The defaults gray20 and gray70 are used unchanged for CANCELLED and EXPIRED. isKeyless only
     * changes the label for ACCEPTED and REQUESTED.
     */
    fun setStatus(state: RentalDetails.State, isKeyless: Boolean = false) {
        var statusText = ""
        @ColorRes var backgroundColor = R.color.gm_gray20
        @ColorRes var textColor = R.color.gm_gray70
        var showLabel = true
        when (state) {
            RentalDetails.State.ACCEPTED -> {
                // The label is still set even though ACCEPTED hides the pill.
                statusText = if (isKeyless) {
                    L10n.Rental.State.Keyless.accepted
                } else {
                    L10n.Rental.State.accepted
                }
                backgroundColor = R.color.gm_green60
                showLabel = false
                textColor = R.color.gm_gray0
            }
            RentalDetails.State.CANCELLED -> statusText = L10n.Rental.State.cancelled

            RentalDetails.State.CHANGE_REQUESTED -> {
                statusText = L10n.Rental.State.changeRequested
                backgroundColor = R.color.gm_yellow60
                textColor = R.color.gm_gray0
            }
            RentalDetails.State.EXPIRED -> statusText = L10n.Rental.State.expired
            RentalDetails.State.PENDING_APPROVAL -> {
                // PENDING_APPROVAL maps to the pendingValidation label.
                statusText = L10n.Rental.State.pendingValidation
                backgroundColor = R.color.gm_yellow60
                textColor = R.color.gm_gray0
            }
            RentalDetails.State.REJECTED -> {
                statusText = L10n.Rental.State.rejected
                backgroundColor = R.color.gm_red60
                textColor = R.color.gm_gray0
            }
            RentalDetails.State.REQUESTED -> {
                statusText = if (isKeyless) {
                    L10n.Rental.State.Keyless.requested
                } else {
                    L10n.Rental.State.requested
                }
                backgroundColor = R.color.gm_yellow60
                textColor = R.color.gm_gray0
            }
            RentalDetails.State.WITHDRAWN -> {
                statusText = L10n.Rental.State.withdrawn
                backgroundColor = R.color.gm_gray40
                textColor = R.color.gm_gray0
            }
        }
        viewBinding.textView.text = statusText
        viewBinding.textView.setTextColor(ContextCompat.getColor(context, textColor))
        setBackgroundResource(backgroundColor)
        isVisible = showLabel
    }

    /**
     * This mirrors the RentalDetails overload state by state, keyed on the dashboard enum, so any
     * change to one mapping needs the same change here. For example, WITHDRAWN yields the
     * withdrawn label on gray40 with gray0 text, visible.
     */
    fun setStatus(state: Dashboard.Rental.RentalState, isKeyless: Boolean = false) {
        var statusText = ""
        @ColorRes var backgroundColor = R.color.gm_gray20
        @ColorRes var textColor = R.color.gm_gray70
        var showLabel = true
        when (state) {
            Dashboard.Rental.RentalState.ACCEPTED -> {
                statusText = if (isKeyless) {
                    L10n.Rental.State.Keyless.accepted
                } else {
                    L10n.Rental.State.accepted
                }
                backgroundColor = R.color.gm_green60
                showLabel = false
                textColor = R.color.gm_gray0
            }
            Dashboard.Rental.RentalState.CANCELLED -> statusText = L10n.Rental.State.cancelled

            Dashboard.Rental.RentalState.CHANGE_REQUESTED -> {
                statusText = L10n.Rental.State.changeRequested
                backgroundColor = R.color.gm_yellow60
                textColor = R.color.gm_gray0
            }
            Dashboard.Rental.RentalState.EXPIRED -> statusText = L10n.Rental.State.expired
            Dashboard.Rental.RentalState.PENDING_APPROVAL -> {
                statusText = L10n.Rental.State.pendingValidation
                backgroundColor = R.color.gm_yellow60
                textColor = R.color.gm_gray0
            }
            Dashboard.Rental.RentalState.REJECTED -> {
                statusText = L10n.Rental.State.rejected
                backgroundColor = R.color.gm_red60
                textColor = R.color.gm_gray0
            }
            Dashboard.Rental.RentalState.REQUESTED -> {
                statusText = if (isKeyless) {
                    L10n.Rental.State.Keyless.requested
                } else {
                    L10n.Rental.State.requested
                }
                backgroundColor = R.color.gm_yellow60
                textColor = R.color.gm_gray0
            }
            Dashboard.Rental.RentalState.WITHDRAWN -> {
                statusText = L10n.Rental.State.withdrawn
                backgroundColor = R.color.gm_gray40
                textColor = R.color.gm_gray0
            }
        }
        // These steps apply text, text color, background and visibility in the same order as the
        // other two overloads.
        viewBinding.textView.text = statusText
        viewBinding.textView.setTextColor(ContextCompat.getColor(context, textColor))
        setBackgroundResource(backgroundColor)
        isVisible = showLabel
    }
}
