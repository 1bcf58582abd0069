/*
 * Contract for the refine-location screen: a ScreenView over its args and contents that can centre
 * the map and finish with a result.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens.ScreenView

interface RefineLocationScreenView : ScreenView<RefineLocationScreenArgs, RefineLocationScreenContents> {
    fun centerAndZoomMap(geocodedWaypoint: GeocodedWaypoint)
    fun finishWithResult(resultCode: Int, result: SelectLocationScreenResult?)
}
