/*
 * Returns a copy of contents whose bottom sheet content is replaced by the given paragraph items.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal suspend fun withHardToAccessContent(
    contents: RentalContractConditionPhotoFlowScreenContents,
    items: RentalContractConditionPhotoFlowScreenContents.BottomSheetContent.ParagraphItems,
) = contents.copy(bottomSheetContent = items)
