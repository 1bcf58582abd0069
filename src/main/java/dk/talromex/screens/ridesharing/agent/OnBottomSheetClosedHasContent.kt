package dk.talromex.screens.ridesharing.agent

internal class OnBottomSheetClosedHasContent {
    /**
     * True when a bottom sheet is currently set in the contents.
     */
    suspend operator fun invoke(contents: RideAgentCreateScreenContents) =
        contents.bottomSheetContent != null
}
