/*
 * Tells whether the given extra kilometer price sheet differs from the bottom sheet in the
 * contents, so it returns false when that equal sheet is already set.
 */
package dk.talromex.screens.rental_ad.edit

class ExtraKilometerPriceClickedCheck(
    private val bottomSheetContent: RentalAdEditPricingScreenContents.BottomSheetContent.ExtraKilometerPriceSelection,
) : suspend (RentalAdEditPricingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): Boolean {
        return bottomSheetContent != contents.bottomSheetContent
    }
}
