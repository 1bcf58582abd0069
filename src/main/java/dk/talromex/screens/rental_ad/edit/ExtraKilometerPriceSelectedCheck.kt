/*
 * Tells whether a newly chosen extra kilometer price differs from the one in the pricing update by
 * Money equality, so choosing the current price again returns false.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.Money

class ExtraKilometerPriceSelectedCheck(
    private val newExtraKilometerPrice: Money,
) : suspend (RentalAdEditPricingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): Boolean {
        return newExtraKilometerPrice != contents.updateRentalAdEditPricing.extraKilometerPrice
    }
}
