/*
 * Shows a rental selection as the renter's name over the rental period, formatted at medium size
 * in the calendar's time zone.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toLocalizedDateTimeInterval
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import androidx.compose.foundation.layout.ColumnScope

internal class ScreenViewRentalDetails(
    private val item: RentalAdCalendarSelectionItem,
    private val contents: RentalAdEditCalendarScreenContents
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // This local shadows the field, and any item other than a Rental makes the cast throw
        // ClassCastException.
        val item = item as RentalAdCalendarSelectionItem.Rental
        // One zone serves both the interval conversion and its formatting, so the shown dates and
        // times match the calendar's zone.
        val timeZone = contents.rentalAdCalendar.timeZone
        Title(item.renterName)
        Subtitle(
            item.period.toLocalizedDateTimeInterval(timeZone).toPresentationString(
                timeZone,
                FormattingSize.MEDIUM
            )
        )
    }
}
