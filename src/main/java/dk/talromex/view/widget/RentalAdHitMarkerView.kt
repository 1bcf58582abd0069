/*
 * Draws a map marker for a rental hit, showing its price and currency symbol along with the
 * keyless and instant-booking icons. The selected flag from RentalAdHitMapMarkerInfo switches both
 * text colors and the background drawable together. Every call sets each of these properties, so
 * the marker can be bound again when the selection changes.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import dk.talromex.R
import dk.talromex.databinding.ViewRentalAdHitMarkerBinding
import dk.talromex.domain.model.map.RentalAdHitMapMarkerInfo
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.extensions.color

class RentalAdHitMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewRentalAdHitMarkerBinding =
        ViewRentalAdHitMarkerBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(rentalAdHitMapMarkerInfo: RentalAdHitMapMarkerInfo) {
        val rentalAdHit = rentalAdHitMapMarkerInfo.rentalAdHit
        val selected = rentalAdHitMapMarkerInfo.selected
        viewBinding.instantBookingImageView.visibility = if (rentalAdHit.instantBooking) View.VISIBLE else View.GONE
        viewBinding.keylessImageView.visibility = if (rentalAdHit.keyless) View.VISIBLE else View.GONE
        // The short-period price is used when present and the average daily rate otherwise. Unlike
        // the card, no per-day label is added in either case.
        viewBinding.priceAmountTextView.text = CurrencyUtils.format(rentalAdHit.shortPeriodPrice ?: rentalAdHit.averageDailyRate)
        // When selected, both texts turn gm_gray0 over the selected background. When not selected,
        // the amount uses gm_gray100 and the currency the lighter gm_gray70.
        viewBinding.priceAmountTextView.setTextColor(color(if (selected) R.color.gm_gray0 else R.color.gm_gray100))
        viewBinding.priceCurrencyTextView.text = CurrencyUtils.getCurrencySymbol(rentalAdHit.currencyCode)
        viewBinding.priceCurrencyTextView.setTextColor(color(if (selected) R.color.gm_gray0 else R.color.gm_gray70))
        setBackgroundResource(if (selected) R.drawable.map_marker_selected else R.drawable.map_marker_unselected)
    }
}
