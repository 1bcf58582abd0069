/*
 * Shows the unknown-error message, then resets the screen to the contents saved in the snapshot,
 * wrapped as an updated state.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenState

class ProceedErrorUnknownUpdate (
    private val model: DuplicateRideDetailsViewModel,
    private val stateSnapshot: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>
) {
    suspend operator fun invoke(
        contents: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>
    ) {
        model.emitMessageErrorUnknown()
        // Restoring from the snapshot drops any changes made after it was taken.
        model.updateState(ScreenState.ScreenStateWithContents.Updated(stateSnapshot.contents))
    }
}
