/*
 * Dismisses the progress HUD first, then finishes the screen with RESULT_OK and no result data.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity.RESULT_OK
import dk.talromex.screens.ScreenNavigation

internal suspend fun RentalAdEditCalendarBlockViewModel.finishAfterDismissingProgressHud() {
    dismissProgressHUD()
    navigate(ScreenNavigation.FinishWithResult(RESULT_OK, null))
}
