/*
 * Produces a copy of the screen contents whose pricing update carries the newly chosen extra
 * kilometer price, with other fields kept; ExtraKilometerPriceSelectedCheck compares the same
 * field.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.Money

class ExtraKilometerPriceSelectedUpdate(
    private val newExtraKilometerPrice: Money,
) : suspend (RentalAdEditPricingScreenContents) -> RentalAdEditPricingScreenContents {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): RentalAdEditPricingScreenContents {
        return contents.copy(updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(extraKilometerPrice = newExtraKilometerPrice))
    }
}
