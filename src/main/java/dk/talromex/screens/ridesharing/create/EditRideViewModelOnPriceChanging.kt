/*
 * Applies a user-entered price to the ride edit details: when it differs from the current amount's
 * integer value, the nested pricing is rebuilt through copies and the result is pushed as new
 * state.
 */
package dk.talromex.screens.ridesharing.create

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.Money
import dk.talromex.screens.ScreenState

private suspend fun EditRideViewModel.onPriceChanging(
    scope: CoroutineScope,
    contents: ScreenState.ScreenStateWithContents<EditRideScreenContents>,
    price: Int,
) = with(contents.contents.rideEditDetails) {
    // An equal price returns without emitting any state update.
    if(price != pricing.price.amount.intValue) {
        val newContents = contents.contents.copy(
            rideEditDetails = this.copy(
                pricing = pricing.copy(
                    price = pricing.price.copy(
                        amount = Money.Amount.fromIntValue(price),
                    ),
                ),
            ),
        )

        updateState(contents.withNewContents(newContents))
    }
}
