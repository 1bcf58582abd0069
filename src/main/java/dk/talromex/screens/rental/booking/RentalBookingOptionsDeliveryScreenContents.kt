package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptionsLocation
import dk.talromex.screens.ScreenContents

/**
 * The server's delivery sections, and the edits not sent yet (reset to EMPTY after every send).
 */
data class RentalBookingOptionsDeliveryScreenContents(
    val locationSections: RentalBookingOptionsLocation,
    val updateRentalBookingOptionsLocation: UpdateRentalBookingOptionsLocation,
) : ScreenContents
