/*
 * Contract for the select-location screen: checking and requesting the user's location, opening a
 * map step for a waypoint, and finishing.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens.ScreenView

interface SelectLocationScreenView : ScreenView<SelectLocationScreenArgs, SelectLocationScreenContents> {
    /**
     * Matches the refine view's signature, and the result may be null.
     */
    fun finishWithResult(resultCode: Int, result: SelectLocationScreenResult?)
    fun isUserLocationAvailable(): Boolean
    fun openMapStep(geocodedWaypoint: GeocodedWaypoint)
    fun requestUserLocation()
}
