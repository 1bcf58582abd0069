/*
 * Shows the unknown-error progress HUD for any rental contract error, without checking what kind
 * of error it is.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal suspend fun RentalBookingViewModel.handleRentalContractError(error: BackendClientError<Unit>) {
    showProgressHUD(ProgressHUDState.errorUnknown())
}
