package dk.talromex.screens.rental_ad.edit

class DynamicPricingChangedOnCheck : suspend (RentalAdEditPricingScreenContents) -> Boolean {

    /**
     * Switching on is needed only while dynamic pricing is still off.
     */
    override suspend fun invoke(contents: RentalAdEditPricingScreenContents) =
        !contents.updateRentalAdEditPricing.dynamicPricingEnabled
}
