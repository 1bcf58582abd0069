/*
 * Applies a successful earnings response by making the returned amount and currency the ride's
 * price. It rebuilds the UI draft from the view model's rideDraft, puts both into the current
 * state's contents and publishes the result through updateState.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.screens.ScreenState

private suspend fun EditRideViewModel.priceChangedSuccess(
    response: RideCreateEarningsResponse,
    state: ScreenState.ScreenStateWithContents<EditRideScreenContents>,
) {
    val contents = state.contents
    // Only the price inside pricing changes; all other ride and pricing fields are copied
    // unchanged.
    val newContents = contents.rideEditDetails.copy(
        pricing = contents.rideEditDetails.pricing.copy(
            price = Money(
                amount = Money.Amount.fromFloatValue(response.earningsAmount),
                currency = response.currencyCode,
            )
        )
    ).let { newRideDetails ->
        val newRideDraft = rideDraft.toRideDraftUIContentsForEditRide()
        contents.copy(
            rideEditDetails = newRideDetails,
            rideDraftUIContents = newRideDraft
        )
    }
    val newState = state.withNewContents(newContents)
    updateState(newState)
}
