/*
 * Wraps the given contents in an Updated screen state and passes it to updateState.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenState

private suspend fun EditRideViewModel.initializeStateUpdate(
    contents: EditRideScreenContents
) {
    val newState = ScreenState.ScreenStateWithContents.Updated(contents)
    updateState(newState)
}
