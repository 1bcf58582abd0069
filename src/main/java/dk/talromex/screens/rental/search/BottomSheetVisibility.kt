package dk.talromex.screens.rental.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Shows the sheet while there is content for it and hides it otherwise.
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun CoroutineScope.updateBottomSheet(
  bottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent?,
  modalBottomSheetState: SheetState,
) {
  // Only null content takes the second branch; any non-null content takes the first.
  if (bottomSheetContent != null) {
    modalBottomSheetState.show()
  } else {
    modalBottomSheetState.hide()
  }
}
