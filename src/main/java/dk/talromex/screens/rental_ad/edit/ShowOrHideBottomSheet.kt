/*
 * Shows the modal bottom sheet when there is content and hides it when there is none, suspending
 * while the sheet state animates.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showOrHideBottomSheet(
    bottomSheetContent: RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent?,
    modalBottomSheetState: ModalBottomSheetState,
) {
    if (bottomSheetContent != null) {
        modalBottomSheetState.show()
    } else {
        modalBottomSheetState.hide()
    }
}
