package dk.talromex.screens.ridesharing.create

import androidx.compose.runtime.Composable

import H0.f1_2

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
    // Converted into the given zone once, so the time and the date in the message describe the
    // same local moment.
    val localConflictDateTime = conflictDateTime.toLocalizedDateTime(timeZone)
    f1_2.b(
        text = with(DateAndTimeFormattingExtensions) {
            // Time uses the small format and date the medium one.
            L10n.Ride.SelectDates.AlreadyBooked.message(
                localConflictDateTime.toBackendTime().toPresentationString(size = FormattingSize.SMALL),
                localConflictDateTime.toBackendDate().toPresentationString(timeZone = timeZone, size = FormattingSize.MEDIUM)
            )
        },
        style = TalroMexTheme.typography.bodyM
    )
}
