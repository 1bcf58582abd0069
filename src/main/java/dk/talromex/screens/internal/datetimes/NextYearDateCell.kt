/*
 * Renders a fixed title over the date one year after today, formatted with the given time zone and
 * the screen contents' formatting size and locale.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import java.time.LocalDate
import java.time.ZoneId
import androidx.compose.foundation.layout.ColumnScope

/**
 * Reads only constructor values, so each instance shows one fixed date.
 */
internal class NextYearDateCell(
    private val today: LocalDate,
    private val timeZone: ZoneId,
    private val contents: ShowcaseDateTimesScreenContents,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cellScope: ColumnScope) {
        Title("Date next year")
        // The with block brings toPresentationString from DateAndTimeFormattingExtensions into
        // scope for the shifted LocalDate.
        Subtitle(
            with(DateAndTimeFormattingExtensions) {
                // plusYears(1) keeps the month and day, except Feb 29, which clamps to Feb 28 in
                // the next year.
                today.plusYears(1)
                    .toPresentationString(timeZone, contents.formattingSize, contents.locale)
            }
        )
    }
}
