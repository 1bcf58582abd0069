/*
 * True when the selected price differs from the daily price already held in
 * updateRentalAdEditPricing, so re-picking the current price yields false.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.Money

internal class DailyPriceChangedCondition(private val selectedPrice: Money) :
    suspend (RentalAdEditPricingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): Boolean {
        return selectedPrice != contents.updateRentalAdEditPricing.dailyPrice
    }
}
