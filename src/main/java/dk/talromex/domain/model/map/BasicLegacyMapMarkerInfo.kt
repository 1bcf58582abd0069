package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates

/**
 * Legacy map marker with only a position and an icon.
 */
data class BasicLegacyMapMarkerInfo(
    override val coordinates: Coordinates,
    val mapMarkerIcon: MapMarkerIcon,
) : LegacyMapMarkerInfo()
