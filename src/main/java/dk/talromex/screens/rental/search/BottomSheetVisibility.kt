package dk.talromex.screens.rental.search

import H0.D0_2
import ab.O_2

// Shows the sheet while there is content for it and hides it otherwise.
internal suspend fun O_2.updateBottomSheet(
  bottomSheetContent: RentalSearchResultsScreenContents.BottomSheetContent?,
  modalBottomSheetState: D0_2,
) {
  // Only null content takes the second branch; any non-null content takes the first.
  if (bottomSheetContent != null) {
    modalBottomSheetState.p()
  } else {
    modalBottomSheetState.k()
  }
}
