/*
 * Holds the top app bar title for the price breakdown screen as a reusable composable lambda. It
 * shows the localised price details title.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

object RentalBookingPriceBreakdownActivityComposables {
    /**
     * Title taken from the localized price details string.
     */
    internal val topAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
            TopAppBarTitle(L10n.Rental.Booking.PriceDetails.title)
    }
}
