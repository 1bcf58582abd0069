/*
 * True when dynamic pricing is switched off in the pending updateRentalAdEditPricing values, and
 * false when it is enabled.
 */
package dk.talromex.screens.rental_ad.edit

internal class DynamicPricingDisabledCondition :
    suspend (RentalAdEditPricingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): Boolean {
        return !contents.updateRentalAdEditPricing.dynamicPricingEnabled
    }
}
