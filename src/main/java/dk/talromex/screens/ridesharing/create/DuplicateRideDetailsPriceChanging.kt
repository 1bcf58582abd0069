/*
 * Writes a new whole-number price into the duplicate ride screen contents and passes the resulting
 * state to the view model, but only when it differs from the current amount.
 */
package dk.talromex.screens.ridesharing.create

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.Money
import dk.talromex.screens.ScreenState

class DuplicateRideDetailsPriceChanging(
    private val price: Int,
    private val model: DuplicateRideDetailsViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        contents: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>
    ) = with(contents.contents) {
        // Only updating state of pricing if the price has actually changed
        if (price != rideDuplicateDetails.pricing.price.amount.intValue) {
            // Nested copy calls rebuild each level, so every other field of the contents, details,
            // pricing and price stays as it was.
            val updatedState = copy(
                rideDuplicateDetails = with(rideDuplicateDetails) {
                    copy(pricing = with(pricing) {
                        copy(price = with(price) {
                            // The label is needed because inside the nested with blocks a bare
                            // price means the pricing's price object, not the constructor Int.
                            copy(amount = Money.Amount.fromIntValue(this@DuplicateRideDetailsPriceChanging.price))
                        })
                    })
                }
            )
            model.updateState(contents.withNewContents(updatedState))
        }
    }

}
