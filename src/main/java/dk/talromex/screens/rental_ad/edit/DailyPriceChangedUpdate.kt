/*
 * Returns new contents whose updateRentalAdEditPricing carries the selected daily price. The
 * nested copy keeps every other pricing field and every other screen field as before.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.Money

internal class DailyPriceChangedUpdate(private val selectedPrice: Money) :
    suspend (RentalAdEditPricingScreenContents) -> RentalAdEditPricingScreenContents {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): RentalAdEditPricingScreenContents {
        return contents.copy(
            updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(
                dailyPrice = selectedPrice
            )
        )
    }
}
