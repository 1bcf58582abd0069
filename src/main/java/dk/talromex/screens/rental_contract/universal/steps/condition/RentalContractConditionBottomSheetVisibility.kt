/*
 * Shows the modal bottom sheet when there is content for it and hides it when the content is null.
 * Both SheetState calls suspend, so this must run in a coroutine.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.material3.SheetState

internal suspend fun updateBottomSheetVisibility(
    bottomSheetContent: RentalContractConditionScreenContents.BottomSheetContent?,
    modalBottomSheetState: SheetState,
) {
    if (bottomSheetContent != null)
        modalBottomSheetState.show()
    else
        modalBottomSheetState.hide()
}
