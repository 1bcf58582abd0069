/*
 * Shows an unknown-error progress HUD, then republishes the snapshot's contents as an Updated
 * state.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ProgressHUDState

suspend fun OfferRideDetailsViewModel.showErrorAndUpdateState(stateSnapshot: ScreenState.ScreenStateWithContents<OfferRideDetailsScreenContents>) {
    showProgressHUD(ProgressHUDState.errorUnknown())
    // Republishing the snapshot makes the screen show those contents again after the error.
    updateState(ScreenState.ScreenStateWithContents.Updated(stateSnapshot.contents))
}
