package dk.talromex.screens.api

import H0.D0_2

/**
 * Any non-null content, whatever its kind, takes the same p branch.
 */
internal suspend fun bottomSheetEffect(
	bottomSheetContent: ApiScreenContents.BottomSheetContent?,
	modalBottomSheetState: D0_2,
) {
	if (bottomSheetContent != null) {
		modalBottomSheetState.p()
	} else {
		modalBottomSheetState.k()
	}
}
