/*
 * Shows a success progress HUD after co-host removal, passing a key named for finishing the
 * screen.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.composables.ProgressHUDState

/**
 * Finish and close the screen.
 */
internal suspend fun RentalAdEditCoHostViewModel.removeCoHostConfirmationFinish(unit: Unit) {
  showProgressHUD(ProgressHUDState.success(null), "KEY_TRIGGER_SCREEN_FINISH")
}
