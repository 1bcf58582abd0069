/*
 * Returns true whenever the pricing screen contents carry a non-null bottomSheetContent.
 */
package dk.talromex.screens.rental_ad.edit

internal class BottomSheetClosedCondition :
    suspend (RentalAdEditPricingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): Boolean {
        return contents.bottomSheetContent != null
    }
}
