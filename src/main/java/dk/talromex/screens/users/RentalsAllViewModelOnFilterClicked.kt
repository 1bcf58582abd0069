/*
 * Opens the picker screen that matches a clicked rentals filter, expecting a result back.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.users.UserRentalsAll.Filter
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues.Companion.edit
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerScreenArgs
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope

@Suppress("detekt:UnusedPrivateMember")
private suspend fun RentalsAllViewModel.onFilterClicked(
    filter: Filter,
    scope: CoroutineScope,
    contents: ScreenStateWithContents<RentalsAllScreenContents>
) {
    // Each kind of filter setting opens its own picker, with its own request code.
    when (val settings = filter.settings) {
        is Filter.Settings.DateRange -> {
            // "Today" and the limits below are taken in the device's default time zone, which is
            // also passed to the picker.
            val zoneId = ZoneId.systemDefault()
            val now = LocalDate.now(zoneId)

            val startDate = settings.range?.startDate
            // Ten years back, moved to the 1st of that month, so a 17th of a month ten years ago
            // becomes the 1st of that month.
            val earliestDate = now.minusYears(10).withDayOfMonth(1)
            val latestDate = now

            // The list is empty, so the picker gets no restricted intervals and every day between
            // the limits can be chosen.
            val blackoutDatePeriods: List<BackendDateTimeInterval> = listOf()

            val blackoutDatePeriodsManager = DateTimeIntervalsManager(blackoutDatePeriods, zoneId)

            // Any existing range is prefilled, and either end may be null. The calendar opens on
            // the range start, or on today when there is none.
            val screenArgs = DateIntervalPickerScreenArgs(
                fromDate = startDate,
                preferredCalendarEndDate = now,

                minDate = earliestDate,
                maxDate = latestDate,

                restrictedDateTimeIntervalsManager = blackoutDatePeriodsManager,

                preferredCalendarStartDate = startDate ?: now,
                timeZone = zoneId,
                toDate = settings.range?.endDate
            )

            // This request code differs from the 8901 used by the multi-select branch.
            navigate(ScreenNavigation.StartForResult(screenArgs, 8900))
        }
        is Filter.Settings.MultiSelect -> {
            // These are the edited key values currently held in the screen contents.
            val existingServerKeyValues = contents.contents.updatedServerKeyValues
            // Only the current value of this filter's key is passed on to the multi-select screen
            val filteredServerKeyValues = ServerKeyValues().edit { editor ->
                existingServerKeyValues[filter.serverKey]?.let {
                    editor.put(filter.serverKey, it)
                }
            }
            // The screen, server key and settings come from the clicked filter, together with the
            // single-key values built above.
            val screenArgs = RentalsAllEditFilterMultiSelectScreenArgs(
                filter.screen,
                filter.serverKey,
                settings,
                filteredServerKeyValues
            )
            navigate(ScreenNavigation.StartForResult(screenArgs, 8901))
        }
    }
}
