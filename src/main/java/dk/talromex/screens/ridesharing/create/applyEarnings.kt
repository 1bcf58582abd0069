package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import dk.talromex.backend.model.domain.Money
import dk.talromex.screens.ScreenState

/**
 * Applies given [response] to current state being held in [stateSnapshot].
 *
 * @param response The response to be applied.
 * @param stateSnapshot The state the response is applied to.
 */
suspend fun OfferRideDetailsViewModel.applyEarnings(
    response: RideCreateEarningsResponse,
    stateSnapshot: ScreenState.ScreenStateWithContents<OfferRideDetailsScreenContents>
) {
    val rideDetails = stateSnapshot.contents.rideCreateDetails
    // The float amount from the response is paired with the response's own currency.
    val earnings = Money(amount = Money.Amount.fromFloatValue(response.earningsAmount), currency = response.currencyCode)

    // Built from stateSnapshot, so later state changes are overwritten; the draft, though, comes
    // from the current rideDraft.
    updateState(
        newState = stateSnapshot.withNewContents(
            newContents = stateSnapshot.contents.copy(
                rideCreateDetails = rideDetails.copy(
                    pricing = rideDetails.pricing.copy(
                        earnings = earnings
                    )
                ),
                rideDraftUIContents = this.rideDraft.toRideDraftUIContentsForOfferRideDetails()
            )
        )
    )
}
