/*
 * Renders the top item of the booking list by passing the options' top data to TopView, with the
 * activity in scope. The lazy item scope goes unused.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.RentalBookingOptions

class TopItemContent(
    private val activity: RentalBookingRentalDetailsActivity,
    private val rentalBookingOptions: RentalBookingOptions,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        with(activity) {
            TopView(top = rentalBookingOptions.top)
        }
    }
}
