/*
 * Builds a message about an existing booking that clashes with the ride, formatting the conflict's
 * time and date in the given time zone and placing both into a localized template.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable

import androidx.compose.material3.Text

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize

import java.time.ZoneId

@Composable
internal fun ConflictMessage(
    conflictDateTime: BackendDateTime,
    timeZone: ZoneId,
) {
    // Converting once to local time makes the time and date parts below come from the same zoned
    // value.
    val localConflictDateTime = conflictDateTime.toLocalizedDateTime(timeZone)
    Text(
        text = with(DateAndTimeFormattingExtensions) {
            // The time comes first with small formatting, then the date with medium formatting;
            // only the date call also receives the zone.
            L10n.Ride.SelectDates.AlreadyBooked.message(
                localConflictDateTime.toBackendTime().toPresentationString(formattingSize = FormattingSize.SMALL),
                localConflictDateTime.toBackendDate().toPresentationString(timeZone = timeZone, formattingSize = FormattingSize.MEDIUM)
            )
        },
        style = TalroMexTheme.typography.bodyM
    )
}
