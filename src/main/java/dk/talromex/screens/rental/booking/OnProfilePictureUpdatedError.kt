/*
 * Handles a failed profile picture update by showing the generic unknown-error progress HUD; the
 * error's own details are not read.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

import kotlin.Unit

internal class OnProfilePictureUpdatedError(
    private val model: RentalBookingRentalDetailsViewModel,
) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        model.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
