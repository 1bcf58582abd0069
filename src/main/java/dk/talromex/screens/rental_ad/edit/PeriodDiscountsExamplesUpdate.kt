/*
 * Replaces the pricing screen's bottom sheet with the period-pricing examples sheet given at
 * construction, keeping the other content fields.
 */
package dk.talromex.screens.rental_ad.edit

class PeriodDiscountsExamplesUpdate(private val bottomSheetContent: RentalAdEditPricingScreenContents.BottomSheetContent.PeriodPricingExamples) {

    suspend operator fun invoke(
            contents: RentalAdEditPricingScreenContents,
    ): RentalAdEditPricingScreenContents {
        return contents.copy(bottomSheetContent = bottomSheetContent,)
    }
}
