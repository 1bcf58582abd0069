/*
 * Replaces the payment view model's screen state with an Updated state carrying the given pricing
 * contents.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState

internal suspend fun RideBookingPaymentViewModel.onUpdateRidePricingContents(contentUpdate: RideBookingPaymentScreenContents) {
	updateState(ScreenState.ScreenStateWithContents.Updated(contentUpdate))
}
