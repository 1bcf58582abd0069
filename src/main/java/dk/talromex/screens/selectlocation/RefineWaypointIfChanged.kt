/*
 * Decides whether the shown address must be refined for the given coordinates. When they differ
 * from the refined waypoint's, a conditional contents update runs with a finalizer that starts a
 * reverse-geocode lookup. When they match, it only clears a failed or unfinished refining state.
 */
package dk.talromex.screens.selectlocation

import ab.O_2
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.screens.ScreenState

internal class RefineWaypointIfChanged(
    private val coordinates: Coordinates,
    private val model: SelectLocationViewModel,
) : suspend (O_2, ScreenState.ScreenStateWithContents<SelectLocationScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: O_2,
        screenState: ScreenState.ScreenStateWithContents<SelectLocationScreenContents>
    ) {
        val contents = screenState.contents

        // A null refined waypoint never equals the coordinates, so it always takes the refining
        // branch.
        if (coordinates != contents.geocodedWaypointRefined?.coordinates) {
            // Address needs to be refined
            model.updateExistingContentsIfNeeded(
                updateNeededChecker = refiningStartUpdate(),
                newContentsProducer = refiningStopUpdate(),
                finalizer = ReverseGeocodeRefinement(model, coordinates)
            )
        } else {
            // No need to refine the address
            model.updateExistingContentsIfNeeded(
                updateNeededChecker = IsRefiningOrFailed(),
                newContentsProducer = ResetLocationRefiningState()
            )
        }
    }
}
