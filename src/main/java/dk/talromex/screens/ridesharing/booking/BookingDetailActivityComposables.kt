/*
 * Keeps the booking detail screen's fixed slot content as lambda values in one object. It covers
 * the delete-booking confirmation, a driver-message placeholder and a delete title, each built
 * only from L10n strings and theme tokens, with no state or parameters.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import androidx.compose.material3.Text

/** Composable lambdas shared by the booking detail screen. */
object BookingDetailActivityComposables {

    /**
     * Title slot of the delete-booking confirmation, paired with the body lambda below.
     */
    internal val deleteBookingConfirmationTitle: @Composable () -> Unit = {
        Title(L10n.Ride.Detail.DeleteBooking.Confirmation.title)
    }

    /**
     * Confirmation body text, set in the theme's bodyM typography.
     */
    internal val deleteBookingConfirmationBody: @Composable () -> Unit = {
        Text(
            L10n.Ride.Detail.DeleteBooking.Confirmation.body,
            style = TalroMexTheme.typography.bodyM
        )
    }

    // Placeholder for the message to the driver, shown in a muted input style
    internal val driverMessagePlaceholder: @Composable () -> Unit = {
        Text(
            L10n.Ride.Detail.deleteBookingDriverMessagePlaceholder,
            style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)
        )
    }

    /**
     * A separate delete title that reads a different L10n key from the confirmation title.
     */
    internal val deleteTitle: @Composable () -> Unit = {
        Title(L10n.Ride.Detail.deleteTitle)
    }
}
