package dk.talromex.screens.ridesharing.agent

internal class OnBottomSheetClosedClear {
    /**
     * Returns new contents only; the caller must still apply them to the state.
     */
    suspend operator fun invoke(contents: RideAgentCreateScreenContents) =
        contents.copy(bottomSheetContent = null)
}
