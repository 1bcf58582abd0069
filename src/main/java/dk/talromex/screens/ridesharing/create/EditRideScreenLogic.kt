package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenState

/**
 * Decides from the current screen state whether the edit-ride screen may proceed.
 */
object EditRideScreenLogic {

    val ScreenState<EditRideScreenContents>.canProceed: Boolean
        get() = if (this is ScreenState.ScreenStateWithContents) {
            // Proceeding requires idle input and at least one draft date-time.
            !contents.userInputInProgress && contents.rideDraftUIContents.dateTimes.isNotEmpty()
        } else {
            false
        }
}
