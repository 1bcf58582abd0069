/*
 * Produces a copy of the screen contents with dynamicPricingEnabled set to false in the pricing
 * update, keeping all other fields.
 */
package dk.talromex.screens.rental_ad.edit

class DynamicPricingDisableConfirmationUpdate : suspend (RentalAdEditPricingScreenContents) -> RentalAdEditPricingScreenContents {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents) =
        contents.copy(updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(dynamicPricingEnabled = false))
}
