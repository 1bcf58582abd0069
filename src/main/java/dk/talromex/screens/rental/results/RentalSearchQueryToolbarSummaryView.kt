/*
 * Shows a compact summary of a rental search query, with its pickup-to-return time range and its
 * location, and falls back to localized "add" prompts when a part is missing. Each constructor
 * inflates the same binding layout into this view and turns off child clipping, so every
 * construction path ends in the same state. bind converts the query's times into the device's
 * default zone and builds the range text. The medium format is used when it fits on one line of
 * the date text view, and the small format is used otherwise.
 */
package dk.talromex.screens.rental.results

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.databinding.ViewRentalSearchQueryToolbarSummaryBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.willTextFitInWidthSingleLine

import java.time.ZoneId

class RentalSearchQueryToolbarSummaryView : ConstraintLayout {

    /**
     * Set once in whichever constructor runs, so it is always ready before bind is called.
     */
    private val viewBinding: ViewRentalSearchQueryToolbarSummaryBinding

    constructor(context: Context) : super(context) {
        viewBinding = ViewRentalSearchQueryToolbarSummaryBinding.inflate(LayoutInflater.from(context), this)
        // Lets child views draw beyond this layout's bounds.
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ViewRentalSearchQueryToolbarSummaryBinding.inflate(LayoutInflater.from(context), this)
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewRentalSearchQueryToolbarSummaryBinding.inflate(LayoutInflater.from(context), this)
        clipChildren = false
    }

    /**
     * Can be called repeatedly; each call overwrites both texts and shows the arrow regardless of
     * the query.
     */
    fun bind(rentalSearchQuery: RentalSearchQuery) {
        // System default time zone
        val timeZone = ZoneId.systemDefault()

        viewBinding.dateTimesTextView.text = buildDateTimeIntervalPresentationString(
            timeZone = timeZone,
            localizedPickupDateTime = rentalSearchQuery.pickupDateTime?.toLocalizedDateTime(timeZone = timeZone),
            localizedReturnDateTime = rentalSearchQuery.returnDateTime?.toLocalizedDateTime(timeZone = timeZone)
        )
        // A missing waypoint or a waypoint without a name shows the localized add-location prompt.
        viewBinding.whereAtTextView.text = rentalSearchQuery.whereAtWaypoint?.name ?: L10n.Rental.Search.Location.add
        viewBinding.arrowDownImageView.visibility = View.VISIBLE
    }

    /**
     * The fit test measures against the text view's current width, so results depend on the view
     * already being laid out.
     */
    private fun buildDateTimeIntervalPresentationString(
        timeZone: ZoneId,
        localizedPickupDateTime: LocalizedDateTime?,
        localizedReturnDateTime: LocalizedDateTime?
    ): CharSequence {
        // Both ends are required; if only one of pickup or return is set, the add-datetime prompt
        // is shown instead of a half range.
        return if (localizedPickupDateTime != null && localizedReturnDateTime != null) {
            val interval = LocalizedDateTimeInterval(fromDateTime = localizedPickupDateTime, toDateTime = localizedReturnDateTime)
            with(DateAndTimeFormattingExtensions) {
                val presentationString = interval.toPresentationString(timeZone = timeZone, formattingSize = FormattingSize.MEDIUM)
                // Fall back to the shorter format when the medium one does not fit on a single line
                if (viewBinding.dateTimesTextView.willTextFitInWidthSingleLine(presentationString)) {
                    presentationString
                } else {
                    interval.toPresentationString(timeZone = timeZone, formattingSize = FormattingSize.SMALL)
                }
            }
        } else {
            L10n.Rental.Search.Datetime.add
        }
    }
}
