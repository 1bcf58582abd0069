package dk.talromex.screens.rental_ad.edit

import ab.O_2
import dk.talromex.screens.ScreenState

internal class DailyPriceChanged(
    private val selectedDailyPriceIndex: Int,
    private val viewModel: RentalAdEditPricingViewModel
) : suspend (
    O_2,
    ScreenState.ScreenStateWithContents<RentalAdEditPricingScreenContents>
) -> Unit {

    override suspend fun invoke(
        scope: O_2,
        state: ScreenState.ScreenStateWithContents<RentalAdEditPricingScreenContents>
    ) {
        // selectedDailyPriceIndex must be a valid position in priceOptions. The option comes from
        // the loaded pricing but is written into updateRentalAdEditPricing.
        val selection = state.contents.rentalAdEditPricing.priceOptions[selectedDailyPriceIndex]
        viewModel.updateExistingContentsIfNeeded(
            updateNeededChecker = DailyPriceChangedCondition(selection),
            newContentsProducer = DailyPriceChangedUpdate(selection)
        
        )
    }
}
