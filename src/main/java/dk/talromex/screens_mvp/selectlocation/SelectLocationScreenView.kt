package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenContents
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens_mvp.ScreenView

/**
 * View contract for the location step: it reports and requests the user's location, opens a map
 * step for a waypoint, and finishes with an optional result.
 */
interface SelectLocationScreenView : ScreenView<SelectLocationScreenArgs, SelectLocationScreenContents> {

    /**
     * Tells whether the user's location is available
     *
     * Returns true if available; false otherwise
     */
    fun isUserLocationAvailable(): Boolean

    /**
     * Requests access to the user's location.
     */
    fun requestUserLocation()

    /**
     * Opens a map step with the given [geocodedWaypoint] being set
     */
    fun openMapStep(geocodedWaypoint: GeocodedWaypoint)

    /**
     * Finishes this step with the given [resultCode] and [result]
     */
    fun finishWithResult(resultCode: Int, result: SelectLocationScreenResult?)
}
