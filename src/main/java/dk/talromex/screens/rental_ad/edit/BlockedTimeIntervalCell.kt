/*
 * Renders the cell body for a blocked time interval: a "blocked" title and a subtitle made of the
 * given date prefix followed by the interval's text.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import androidx.compose.foundation.layout.ColumnScope

internal class BlockedTimeIntervalCell(
    private val datePrefix: String,
    private val timeInterval: BackendTimeInterval,
    private val activity: RentalAdEditCalendarActivity,
) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title(L10n.RentalAd.OwnerCalendar.Event.Blocking.blocked)
        Subtitle(
            datePrefix + timeInterval.let {
                // An interval equal to the full-day constant shows the localized all-day text
                // instead of start and end times.
                if (it == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL) {
                    L10n.RentalAd.OwnerCalendar.Event.allDay
                } else {
                    // Both scopes are needed: the formatting object supplies toPresentationString
                    // at small size, and the activity supplies the end-of-day rounding applied to
                    // its result.
                    with(activity) {
                        with(DateAndTimeFormattingExtensions) {
                            it.toPresentationString(
                                FormattingSize.SMALL,
                            )
                        }.withRoundedEndOfDayTimePresentationString()
                    }
                }
            },
        )
    }
}
