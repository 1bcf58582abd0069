/*
 * Screen data: an optional rental-flow start response and an optional source string.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.RentalFlowStartResponse
import dk.talromex.screens.ScreenContents

data class RentalBookingStarterScreenContents(
    val rentalFlowStartResponse: RentalFlowStartResponse?,
    val source: String?
) : ScreenContents
