/*
 * Returns a copy of the pricing screen contents with bottomSheetContent set to null and all other
 * fields unchanged.
 */
package dk.talromex.screens.rental_ad.edit

internal class BottomSheetClosedReset :
    suspend (RentalAdEditPricingScreenContents) -> RentalAdEditPricingScreenContents {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): RentalAdEditPricingScreenContents {
        return contents.copy(bottomSheetContent = null)
    }
}
