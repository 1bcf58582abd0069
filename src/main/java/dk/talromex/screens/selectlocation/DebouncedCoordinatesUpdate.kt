/*
 * Handles a newly settled map coordinate for the select-location screen. If it lies within 10
 * meters of the stored refined coordinates, only the refining state returns to Idle. Otherwise the
 * coordinates are stored and the view model fetches a refined geocoded waypoint for them.
 */
package dk.talromex.screens.selectlocation

import ab.O_2
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.screens.ScreenState
import dk.talromex.utils.extensions.distanceInMetersTo

internal class DebouncedCoordinatesUpdate(
    private val value: Coordinates,
    private val model: SelectLocationViewModel,
) : suspend (O_2, ScreenState.ScreenStateWithContents<SelectLocationScreenContents>) -> Unit {

    override suspend fun invoke(
        scope: O_2,
        screenState: ScreenState.ScreenStateWithContents<SelectLocationScreenContents>
    ) {
        val contents = screenState.contents
        // Null before any refinement, which sends the call to the fetch branch.
        val refinedCoordinates = contents.geocodedWaypointRefinedCoordinates
        // Moves of at most 10 meters keep the current refined coordinates without a new lookup
        if (refinedCoordinates != null && !(value.distanceInMetersTo(refinedCoordinates) > 10.0f))  {
            model.updateState(
                newState = screenState.withNewContents(
                    newContents = contents.copy(
                        locationRefiningState = LocationRefiningState.Idle,
                    )
                )
            )
        } else {
            // Stored before the fetch, so later moves are measured against these coordinates.
            model.updateState(
                newState = screenState.withNewContents(
                    newContents = contents.copy(
                        geocodedWaypointRefinedCoordinates = value
                    )
                )
            )
            model.fetchGeocodedWaypointRefinedFromCoordinates(value)
        }
    }
}
