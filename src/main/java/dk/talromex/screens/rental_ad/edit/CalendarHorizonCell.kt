/*
 * Renders a calendar-horizon notice whose body text is filled in with the horizon length in
 * months.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal class CalendarHorizonCell(
    private val rentalAdCalendarSelectionItem: RentalAdCalendarSelectionItem,
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title(L10n.RentalAd.OwnerCalendar.Event.CalendarHorizon.title)
        Subtitle(
            L10n.RentalAd.OwnerCalendar.Event.CalendarHorizon.body(
                (rentalAdCalendarSelectionItem as RentalAdCalendarSelectionItem.CalendarHorizon).calendarHorizon.months.toString(),
            ),
        )
    }
}
