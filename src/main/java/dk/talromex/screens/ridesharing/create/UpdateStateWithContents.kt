/*
 * Wraps the given contents in an Updated screen state and publishes it through updateState.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenState

suspend fun OfferRideDetailsViewModel.updateStateWithContents(contents: OfferRideDetailsScreenContents) {
    updateState(ScreenState.ScreenStateWithContents.Updated(contents))
}
