/*
 * Produces a copy of the screen contents whose pricing update has dynamicPricingEnabled set to
 * true, with every other field kept.
 */
package dk.talromex.screens.rental_ad.edit

class DynamicPricingChangedOnUpdate : suspend (RentalAdEditPricingScreenContents) -> RentalAdEditPricingScreenContents {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents) =
        contents.copy(
            updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(dynamicPricingEnabled = true),
        )
}
