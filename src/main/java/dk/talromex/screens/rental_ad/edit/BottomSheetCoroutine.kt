package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.SheetState
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsScreenContents.BottomSheetContent
import kotlinx.coroutines.CoroutineScope

// Opens the bottom sheet while there is content for it and closes it otherwise.
private class BottomSheetCoroutine(
    private val bottomSheetContent: BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        // Only a null content takes the second branch; any non-null content takes the first.
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
