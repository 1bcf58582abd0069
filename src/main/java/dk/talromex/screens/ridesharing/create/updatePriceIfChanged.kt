/*
 * Writes a new per-seat suggested price into the screen contents only when it differs from the
 * stored suggestion's integer amount. Nested copies replace just that amount, so the other ride
 * details stay as they were.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.Money
import dk.talromex.screens.ScreenState

/**
 * If the [price] differs from the one in contents, update the contents with the new price.
 */
suspend fun OfferRideDetailsViewModel.updatePriceIfChanged(
    price: Int,
    contents: ScreenState.ScreenStateWithContents<OfferRideDetailsScreenContents>
) {
    val pricePerSeat = price
    // For example, a stored 120 with price 120 skips the update, while price 150 builds and
    // publishes a new state.
    if (pricePerSeat != contents.contents.rideCreateDetails.pricing.suggestion.amount.intValue) {
        val updatedRide = contents.contents.rideCreateDetails.run {
            copy(
                pricing = pricing.copy(
                    suggestion = pricing.suggestion.copy(
                        amount = Money.Amount.fromIntValue(pricePerSeat)
                    )
                )
            )
        }

        updateState(
            newState = contents.withNewContents(
                newContents = contents.contents.copy(rideCreateDetails = updatedRide)
            )
        )
    }
}
