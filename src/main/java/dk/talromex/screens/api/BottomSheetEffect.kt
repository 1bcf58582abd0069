package dk.talromex.screens.api

import androidx.compose.material3.SheetState

/**
 * Any non-null content, whatever its kind, takes the same show branch.
 */
internal suspend fun bottomSheetEffect(
	bottomSheetContent: ApiScreenContents.BottomSheetContent?,
	modalBottomSheetState: SheetState,
) {
	if (bottomSheetContent != null) {
		modalBottomSheetState.show()
	} else {
		modalBottomSheetState.hide()
	}
}
