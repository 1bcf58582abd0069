/*
 * Holds the fetched order summary placed in the Updated screen state.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOrderSummary

data class RentalBookingOrderSummaryScreenContents(val rentalBookingOrderSummary: RentalBookingOrderSummary)
