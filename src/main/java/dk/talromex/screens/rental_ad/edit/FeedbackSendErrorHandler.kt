/*
 * Handles a failed backend call by showing the unknown-error progress HUD on the view model,
 * ignoring what the error holds.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

class FeedbackSendErrorHandler(
    private val viewModel: RentalAdEditDeliveryRadiusViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
