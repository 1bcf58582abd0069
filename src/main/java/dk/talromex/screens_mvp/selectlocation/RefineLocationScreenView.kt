/*
 * Lists the calls the refine-location presenter makes on its view: moving the map to a waypoint
 * and closing the screen with a result code and an optional result.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens.selectlocation.RefineLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.screens_mvp.ScreenView

interface RefineLocationScreenView : ScreenView<RefineLocationScreenArgs, RefineLocationScreenContents> {
    fun centerAndZoomMap(geocodedWaypoint: GeocodedWaypoint)
    fun finishWithResult(resultCode: Int, result: SelectLocationScreenResult?)
}
