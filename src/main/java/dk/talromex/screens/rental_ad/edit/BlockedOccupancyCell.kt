/*
 * Renders the cell body for a blocked occupancy that repeats: a localized "blocked" title, a
 * subtitle with the period formatted for the selected date, and a subtitle naming how often it
 * repeats. The constructor takes every input and invoke reads them during composition. The
 * selection item must be an Occupancy: its selected date and time zone feed the period string,
 * together with the screen contents' selected dates.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.domain.model.rental_ad.calendar.RentalAdCalendarSelectionItem
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal class BlockedOccupancyCell(
    private val activity: RentalAdEditCalendarActivity,
    private val localizedPeriod: LocalizedDateTimeInterval,
    private val localizedPeriodTimeIntervalOnSelectedDate: BackendTimeInterval,
    private val rentalAdCalendarSelectionItem: RentalAdCalendarSelectionItem,
    private val contents: RentalAdEditCalendarScreenContents,
    private val recurring: RentalAdCalendar.Period.Details.CarOccupancyDetails.Recurring,
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title(L10n.RentalAd.OwnerCalendar.Event.Blocking.blocked)
        // The cast throws ClassCastException for any other selection item type, so callers must
        // build this cell only for occupancies.
        val occupancyItem = rentalAdCalendarSelectionItem as RentalAdCalendarSelectionItem.Occupancy
        Subtitle(
            with(activity) {
                activity.buildPeriodString(
                    localizedPeriod,
                    localizedPeriodTimeIntervalOnSelectedDate,
                    occupancyItem.selectedDate,
                    contents.selectedDates,
                    occupancyItem.timeZone,
                ).withRoundedEndOfDayTimePresentationString()
            },
        )
        Subtitle(
            when (recurring.periodicity) {
                RentalAdCalendarOccupancyPeriodicity.WEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Repeats.weekly
                RentalAdCalendarOccupancyPeriodicity.BIWEEKLY -> L10n.RentalAd.OwnerCalendar.Event.Repeats.biweekly
                RentalAdCalendarOccupancyPeriodicity.MONTHLY -> L10n.RentalAd.OwnerCalendar.Event.Repeats.monthly
            },
        )
    }
}
