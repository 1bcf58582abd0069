/*
 * Produces a copy of the screen contents with the bottom sheet replaced by the given extra
 * kilometer price selection sheet, whatever sheet was set before; the pricing update is not
 * changed.
 */
package dk.talromex.screens.rental_ad.edit

class ExtraKilometerPriceClickedUpdate(
    private val bottomSheetContent: RentalAdEditPricingScreenContents.BottomSheetContent.ExtraKilometerPriceSelection,
) : suspend (RentalAdEditPricingScreenContents) -> RentalAdEditPricingScreenContents {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): RentalAdEditPricingScreenContents {
        return contents.copy(bottomSheetContent = bottomSheetContent)
    }
}
