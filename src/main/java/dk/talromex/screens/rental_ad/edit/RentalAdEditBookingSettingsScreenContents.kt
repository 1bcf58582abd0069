package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditBookingSettings

/**
 * The loaded booking settings and the edited copy that is sent on save (presenter generation).
 */
data class RentalAdEditBookingSettingsScreenContents(
    val rentalAdEditBookingSettings: RentalAdEditBookingSettings,
    val updateRentalAdEditBookingSettings: UpdateRentalAdEditBookingSettings,
)
