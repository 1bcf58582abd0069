/*
 * Stores updated payment contents in the screen state; on submit, a payment without an error leads
 * to the confirmation screen, otherwise the progress indicator is dismissed.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs

internal suspend fun RentalBookingPaymentViewModel.updateContents(
    contents: RentalBookingPaymentScreenContents,
    submit: Boolean
) {
    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
    if (submit) {
        if (!contents.rentalBookingPayment.hasError) {
            firebaseEventTracker.track(FirebaseEvent.RENTAL_REQUEST)
            // Replaces the whole stack so the main screen sits beneath the confirmation for this
            // rental.
            navigate(ScreenNavigation.StartStack(listOf(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                RentalBookingConfirmationScreenArgs(args.rentalId),
            )))
        } else {
            dismissProgressHUD()
        }
    }
}
