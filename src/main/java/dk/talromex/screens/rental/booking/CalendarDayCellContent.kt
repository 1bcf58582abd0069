/*
 * Packs a calendar day cell's inputs into a composable grid item; invoking it draws the activity's
 * DayCell with the stored contents, day date, today and displayed month.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import java.time.LocalDate
import java.time.YearMonth

class CalendarDayCellContent(
    private val activity: RentalPeriodPickerActivity,
    private val contents: RentalPeriodPickerScreenContents,
    private val dayDate: LocalDate,
    private val today: LocalDate,
    private val yearMonth: YearMonth,
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        activity.DayCell(contents, dayDate, today, yearMonth)
    }
}
