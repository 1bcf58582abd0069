/*
 * Handles a daily price pick by looking up the chosen option in priceOptions. It then hands the
 * view model DailyPriceChangedCondition as the check and DailyPriceChangedUpdate as the producer,
 * both built from that same option.
 */
package dk.talromex.screens.rental_ad.edit

import kotlinx.coroutines.CoroutineScope
import dk.talromex.screens.ScreenState

internal class DailyPriceChanged(
    private val selectedDailyPriceIndex: Int,
    private val viewModel: RentalAdEditPricingViewModel
) : suspend (
    CoroutineScope,
    ScreenState.ScreenStateWithContents<RentalAdEditPricingScreenContents>
) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        state: ScreenState.ScreenStateWithContents<RentalAdEditPricingScreenContents>
    ) {
        // The index must lie within priceOptions, or this lookup throws.
        val selection = state.contents.rentalAdEditPricing.priceOptions[selectedDailyPriceIndex]
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = DailyPriceChangedCondition(selection),
            newContentsProducer = DailyPriceChangedUpdate(selection)
        
        )
    }
}
