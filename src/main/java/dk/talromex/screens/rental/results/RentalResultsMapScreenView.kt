/*
 * Map screen view contract: ScreenView plus a command that takes new MapBounds.
 */
package dk.talromex.screens.rental.results

import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.screens.ScreenView

interface RentalResultsMapScreenView : ScreenView<RentalResultsMapScreenArgs, RentalResultsMapScreenContents> {
    fun updateMapBounds(mapBounds: MapBounds)
}
