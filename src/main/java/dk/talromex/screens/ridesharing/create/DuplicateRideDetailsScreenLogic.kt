/*
 * Decides whether the screen may go on.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenState

object DuplicateRideDetailsScreenLogic {
    /**
     * Only an explicit acceptPfa of false blocks, so null with showPfa true still passes; an empty
     * dateTimes always blocks.
     */
    val ScreenState<DuplicateRideDetailsScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated &&
                !(contents.rideDraftUIContents.acceptPfa == false &&
                        contents.rideDuplicateDetails.showPfa) &&
                contents.rideDraftUIContents.dateTimes.isNotEmpty()
}
