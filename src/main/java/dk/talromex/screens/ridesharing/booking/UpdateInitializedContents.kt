/*
 * Suspends while it publishes the given contents to the view model as the Updated screen state,
 * through updateState.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState

suspend fun RideBookingPaymentViewModel.updateInitializedContents(contents: RideBookingPaymentScreenContents) {
	updateState(ScreenState.ScreenStateWithContents.Updated(contents))
}
