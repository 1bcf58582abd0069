package dk.talromex.screens.users

import androidx.compose.material3.SheetState

@Suppress("FunctionNaming")
internal suspend fun updateBottomSheetVisibility(
    bottomSheetContent: RentalsAllScreenContents.BottomSheetContent?,
    modalBottomSheetState: SheetState,
) {
    // Shows or hides the sheet depending on whether there is content
    val onBottomSheetStateChanged = when {
        // Null content picks hide and anything else picks show; only one is called below.
        bottomSheetContent != null -> modalBottomSheetState::show
        else -> modalBottomSheetState::hide
    }
    onBottomSheetStateChanged()
}
