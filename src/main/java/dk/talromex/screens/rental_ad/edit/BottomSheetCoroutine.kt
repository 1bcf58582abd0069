package dk.talromex.screens.rental_ad.edit

import H0.D0_2
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsScreenContents.BottomSheetContent
import kotlinx.coroutines.CoroutineScope

// Opens the bottom sheet while there is content for it and closes it otherwise.
private class BottomSheetCoroutine(
    private val bottomSheetContent: BottomSheetContent?,
    private val modalBottomSheetState: D0_2,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        // Only a null content takes the second branch; any non-null content takes the first.
        if (bottomSheetContent != null) {
            modalBottomSheetState.p()
        } else {
            modalBottomSheetState.k()
        }
    }
}
