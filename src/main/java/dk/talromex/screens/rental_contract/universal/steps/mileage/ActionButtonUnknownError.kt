/*
 * Shows the progress HUD in its unknown-error state from the mileage view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.screens.composables.ProgressHUDState

fun RentalContractMileageViewModel.showUnknownActionError() {
    showProgressHUD(ProgressHUDState.errorUnknown())
}
