/*
 * Holds one composable lambda that shows the localized extra driver title in a top app bar, kept
 * in an object so callers share one instance.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

object `ComposableSingletons$RentalBookingRentalDetailsExtraDriverActivityKt` {
    internal val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = {
            TopAppBarTitle(L10n.Rental.Booking.YourRental.ExtraDriver.title)
    }
}
