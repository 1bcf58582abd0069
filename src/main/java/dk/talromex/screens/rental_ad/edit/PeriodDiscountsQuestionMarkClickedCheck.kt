/*
 * Tells whether the given period pricing examples sheet differs from the bottom sheet in the
 * contents, so it returns false when that equal sheet is already set.
 */
package dk.talromex.screens.rental_ad.edit

class PeriodDiscountsQuestionMarkClickedCheck(
    private val bottomSheetContent: RentalAdEditPricingScreenContents.BottomSheetContent.PeriodPricingExamples,
) : suspend (RentalAdEditPricingScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalAdEditPricingScreenContents): Boolean {
        return bottomSheetContent != contents.bottomSheetContent
    }
}
