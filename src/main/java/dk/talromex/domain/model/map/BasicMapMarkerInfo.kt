/*
 * Map marker that pairs coordinates with the icon to show there.
 */
package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates

data class BasicMapMarkerInfo(
    override val coordinates: Coordinates,
    val mapMarkerIcon: MapMarkerIcon,
) : MapMarkerInfo()
