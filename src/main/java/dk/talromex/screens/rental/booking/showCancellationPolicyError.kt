/*
 * Shows the unknown-error progress HUD state whenever it is given a backend client error, whatever
 * that error holds.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal suspend fun RentalBookingPaymentViewModel.showCancellationPolicyError(
    e: BackendClientError<Unit>
) {
    showProgressHUD(ProgressHUDState.errorUnknown())
}
