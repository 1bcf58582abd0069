/*
 * Returns a copy of the contents with the bottom sheet set to DisableDynamicPricing, replacing
 * whatever sheet, if any, was showing before.
 */
package dk.talromex.screens.rental_ad.edit

internal class DynamicPricingChangedDisable :
    suspend (RentalAdEditPricingScreenContents) -> RentalAdEditPricingScreenContents {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): RentalAdEditPricingScreenContents {
        return contents.copy(
            bottomSheetContent = RentalAdEditPricingScreenContents.BottomSheetContent.DisableDynamicPricing
        )
    }
}
