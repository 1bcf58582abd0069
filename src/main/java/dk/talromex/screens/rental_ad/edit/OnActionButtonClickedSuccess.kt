/*
 * Success callback for the action button request. It has the view model show a success progress
 * HUD, built with null, under the key KEY_TRIGGER_SCREEN_FINISH.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState

internal class OnActionButtonClickedSuccess(private val viewModel: RentalAdEditPricingViewModel) :
    suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.showProgressHUD(
            progressHUDState = ProgressHUDState.success(null),
            key = "KEY_TRIGGER_SCREEN_FINISH"
        )
    }
}
