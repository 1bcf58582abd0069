/*
 * Returns the pending pricing update's dynamicPricingEnabled flag as is, so it is true while
 * dynamic pricing is on.
 */
package dk.talromex.screens.rental_ad.edit

class DynamicPricingDisableConfirmationCheck : suspend (RentalAdEditPricingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents) =
        contents.updateRentalAdEditPricing.dynamicPricingEnabled
}
