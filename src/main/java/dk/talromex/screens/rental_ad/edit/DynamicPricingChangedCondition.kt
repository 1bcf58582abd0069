/*
 * True unless the bottom sheet already shows DisableDynamicPricing, so a null or any other sheet
 * also yields true.
 */
package dk.talromex.screens.rental_ad.edit

internal class DynamicPricingChangedCondition :
    suspend (RentalAdEditPricingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): Boolean {
        return contents.bottomSheetContent != RentalAdEditPricingScreenContents.BottomSheetContent.DisableDynamicPricing
    }
}
