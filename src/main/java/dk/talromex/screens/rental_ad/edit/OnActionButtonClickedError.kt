/*
 * Failure callback for the action button request. For every BackendClientError it receives, it has
 * the view model show the generic unknown-error progress HUD.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class OnActionButtonClickedError(private val viewModel: RentalAdEditPricingViewModel) :
    suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(
            progressHUDState = ProgressHUDState.errorUnknown()
        )
    }
}
