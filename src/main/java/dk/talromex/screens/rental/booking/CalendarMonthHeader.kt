/*
 * Holds a month and locale for a calendar grid item; invoking it composes the activity's
 * MonthHeaderView for that month in that locale.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import java.time.YearMonth
import java.util.Locale

class CalendarMonthHeader(
    private val activity: RentalPeriodPickerActivity,
    private val javaLocale: Locale,
    private val yearMonth: YearMonth,
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        activity.MonthHeaderView(javaLocale, yearMonth)
    }
}
