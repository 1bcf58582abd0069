/*
 * Turns an earnings response into a new ride price and publishes it as updated contents of the
 * given state snapshot.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.screens.ScreenState

private suspend fun DuplicateRideDetailsViewModel.applyEarningsResponse(
    response: RideCreateEarningsResponse,
    stateSnapshot: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>
) {
    val contents = stateSnapshot.contents
    val duplicate: RideDuplicateDetails = contents.rideDuplicateDetails
    // The response's float earnings amount and currency code are combined into Money; the other
    // pricing fields are kept unchanged.
    val newPrice = Money(Money.Amount.fromFloatValue(response.earningsAmount), response.currencyCode)
    val newDuplicateRideDetails = duplicate.copy(
        pricing = duplicate.pricing.copy(price = newPrice),
    )
    // The draft UI contents are rebuilt from the view model's current rideDraft instead of being
    // copied from the snapshot.
    val newScreenContents = contents.copy(
        rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails(),
        rideDuplicateDetails = newDuplicateRideDetails,
    )
    // The new state is derived from the snapshot passed in.
    updateState(
        stateSnapshot.withNewContents(newScreenContents),
    )
}
