/*
 * Screen contents for booking settings: the loaded settings, the pending update compared against
 * them, and an optional progress HUD state that, when non-null, blocks proceeding.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditBookingSettings
import dk.talromex.screens_mvvm.composables.ProgressHUDState

data class RentalAdEditBookingSettingsScreenContents(
    val rentalAdEditBookingSettings: RentalAdEditBookingSettings,
    val updateRentalAdEditBookingSettings: UpdateRentalAdEditBookingSettings,
    val progressHUDState: ProgressHUDState?
)
