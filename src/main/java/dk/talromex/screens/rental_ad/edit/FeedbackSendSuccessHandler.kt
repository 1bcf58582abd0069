/*
 * Handles a successful backend call by showing the success progress HUD, passing null, on the view
 * model.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState

class FeedbackSendSuccessHandler(
    private val viewModel: RentalAdEditDeliveryRadiusViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(value: Unit) {
        viewModel.showProgressHUD(ProgressHUDState.success(null))
    }
}
