/*
 * Shows a modal alert for a ride date that clashes with an existing booking, or emits nothing when
 * no clashing date is given. The date-time is converted once to the device's default zone, and
 * that single localized value feeds both the short time text and the medium date text inside the
 * localized message. Confirming and dismissing both call the same callback.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

/**
 * Dialog shown to the driver when one of the ride's dates collides with a ride they already have.
 */
@Composable
fun RideConflictDialog(
    rideConflictDateTime: BackendDateTime?,
    onRideConflictDialogDismissed: () -> Unit,
) {
    // A null date means no conflict, so the dialog leaves the composition as soon as the caller
    // clears the value.
    if (rideConflictDateTime != null) {
        // The zone is read once here, so the time and the date are both formatted against the same
        // zone.
        val zoneId = ZoneId.systemDefault()
        AlertDialog(
            onDismissRequest = onRideConflictDialogDismissed,
            confirmButton = {
                SecondaryMediumButton(
                    text = L10n.Ride.SelectDates.AlreadyBooked.buttonTitle,
                    onClick = { onRideConflictDialogDismissed() },
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                )
            },
            title = { Text(text = L10n.Ride.SelectDates.AlreadyBooked.title) },
            text = {
                Text(
                    text = with(DateAndTimeFormattingExtensions) {
                        // Time and date both come from this one localized value, so they cannot
                        // disagree near a zone or day boundary.
                        val localized = rideConflictDateTime.toLocalizedDateTime(zoneId)
                        L10n.Ride.SelectDates.AlreadyBooked.message(
                            time = localized.toBackendTime().toPresentationString(FormattingSize.SMALL),
                            date = localized.toBackendDate().toPresentationString(zoneId, FormattingSize.MEDIUM),
                        )
                    },
                    style = TalroMexTheme.typography.bodyM,
                )
            },
            containerColor = TalroMexTheme.colors.backgroundPlain,
        )
    }
}
