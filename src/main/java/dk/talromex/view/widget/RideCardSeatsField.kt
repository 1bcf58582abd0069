/*
 * Shows a ride's seats as two rows of seat icons, available in green and booked in red, together
 * with its price. bind derives the booked seats as the total minus the vacant ones, caps the icons
 * at four and hands both rows to SeatsView, then writes the price. Hilt injects the logger that is
 * passed to the currency formatter.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.core.logger.Logger
import dk.talromex.databinding.FormFieldSeatsCardRideBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n

import javax.inject.Inject

@AndroidEntryPoint(androidx.constraintlayout.widget.ConstraintLayout::class)
class RideCardSeatsField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_RideCardSeatsField(context, attrs, defStyleAttr) {

    @Inject
    lateinit var logger: Logger

    private val viewBinding = FormFieldSeatsCardRideBinding.inflate(LayoutInflater.from(context), this)

    private fun bindPrice(price: Float, currency: String) {
        // Zero and negative prices both show the free label instead of an amount.
        viewBinding.priceTextView.text = if (price > 0f) {
            CurrencyUtils.format(price, currency, logger)
        } else {
            L10n.Ride.Detail.priceFree
        }
    }

    private fun bindSeats(availableSeats: Int, totalSeats: Int) {
        val bookedSeats = totalSeats - availableSeats
        // At most four seat icons are shown in total, keeping room for one booked seat if there is any
        val fillStars = minOf(4 - minOf(bookedSeats, 1), availableSeats)
        // With 5 seats in total and 3 available, 2 are booked: fillStars = min(4 - 1, 3) = 3 and
        // emptyStars = min(4 - 3, 2) = 1. With none booked and 6 available, fillStars = 4 and
        // emptyStars = 0.
        val emptyStars = minOf(4 - fillStars, bookedSeats)

        // Each row receives its full seat count together with the capped icon count computed
        // above.
        viewBinding.availableSeatsView.setup(availableSeats, fillStars, SeatsView.Tint.GREEN)
        viewBinding.bookedSeatsView.setup(bookedSeats, emptyStars, SeatsView.Tint.RED)
    }

    fun bind(vacantSeats: Int, maxSeats: Int, price: Float, currency: String) {
        bindSeats(availableSeats = vacantSeats, totalSeats = maxSeats)
        bindPrice(price, currency)
    }
}
