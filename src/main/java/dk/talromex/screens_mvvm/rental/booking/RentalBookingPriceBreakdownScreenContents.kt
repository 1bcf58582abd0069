/*
 * Wraps the fetched price breakdown as the contents of an Updated screen state.
 */
package dk.talromex.screens_mvvm.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown

data class RentalBookingPriceBreakdownScreenContents(
    val rentalBookingPriceBreakdown: RentalBookingPriceBreakdown,
)
