/*
 * Returns true when the given paragraph items are not equal to the stored bottom sheet content.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal suspend fun isHardToAccessContentChanged(
    contents: RentalContractConditionPhotoFlowScreenContents,
    items: RentalContractConditionPhotoFlowScreenContents.BottomSheetContent.ParagraphItems,
) = items != contents.bottomSheetContent
