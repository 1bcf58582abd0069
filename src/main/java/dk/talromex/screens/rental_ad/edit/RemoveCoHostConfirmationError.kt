/*
 * Reacts to a failed co-host removal by showing the progress HUD in its unknown-error state.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

/**
 * Handle removal error.
 */
internal suspend fun RentalAdEditCoHostViewModel.removeCoHostConfirmationError(e: BackendClientError<Unit>) {
  showProgressHUD(ProgressHUDState.errorUnknown())
}
