/*
 * Wraps the given contents in an Updated screen state and pushes it through updateState.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenState

private suspend fun DuplicateRideDetailsViewModel.updateWithContents(contents: DuplicateRideDetailsScreenContents) {
    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
}
