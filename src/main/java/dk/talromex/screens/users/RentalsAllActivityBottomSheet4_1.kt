package dk.talromex.screens.users

import H0.D0_2

@Suppress("FunctionNaming")
internal suspend fun RentalsAllActivityBottomSheet4_1(
    bottomSheetContent: RentalsAllScreenContents.BottomSheetContent?,
    modalBottomSheetState: D0_2,
) {
    // Shows or hides the sheet depending on whether there is content
    val onBottomSheetStateChanged = when {
        // Null content picks k and anything else picks p; only one is called below.
        bottomSheetContent != null -> modalBottomSheetState::p
        else -> modalBottomSheetState::k
    }
    onBottomSheetStateChanged()
}
