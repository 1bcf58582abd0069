/*
 * Builds an Updated pricing state from newly received pricing and stores it in the view model. It
 * closes any bottom sheet and seeds the editable values from the currently selected options.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import dk.talromex.screens.ScreenState

class UpdatePricingHandler(
    private val viewModel: RentalAdEditPricingViewModel
) {

    suspend operator fun invoke(pricing: RentalAdEditPricing) {
        val currentState = ScreenState.ScreenStateWithContents.Updated(
            RentalAdEditPricingScreenContents(
                bottomSheetContent = null,
                rentalAdEditPricing = pricing,
                updateRentalAdEditPricing = UpdateRentalAdEditPricing(
                    dailyPrice = pricing.priceOptions[pricing.selectedPriceIndex],
                    extraKilometerPrice = pricing.extraKilometerPrices[pricing.selectedExtraKilometerPriceIndex],
                    dynamicPricingEnabled = pricing.dynamicPricing?.enabled ?: false
                )
            )
        )
        viewModel.updateState(currentState)
    }

}
