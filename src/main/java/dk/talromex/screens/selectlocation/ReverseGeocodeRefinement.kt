/*
 * Starts a reverse-geocode lookup of the coordinates through the view model's provider. It hands
 * the call to f_2.a with the failure update and a RefinedWaypointResult.
 */
package dk.talromex.screens.selectlocation

import O4.f_2
import dk.talromex.backend.model.domain.location.Coordinates

internal class ReverseGeocodeRefinement(
    private val model: SelectLocationViewModel,
    private val coordinates: Coordinates,
) : suspend (SelectLocationScreenContents) -> Unit {

    override suspend fun invoke(contents: SelectLocationScreenContents) {
        f_2.a(
            model
                .geocodingLookupProvider
                .reverseGeocode(coordinates),
            model.reverseGeocodeFailedUpdate(),
            RefinedWaypointResult(model)
        )
    }
}
