package dk.talromex.screens.ridesharing.agent

/**
 * True only when the requested sheet differs from the one currently shown.
 */
internal fun timeOfDayClickedSheetChanged(
    bottomSheetContent: RideAgentCreateScreenContents.BottomSheetContent,
): suspend (RideAgentCreateScreenContents) -> Boolean = { contents: RideAgentCreateScreenContents ->
    bottomSheetContent != contents.bottomSheetContent
}
