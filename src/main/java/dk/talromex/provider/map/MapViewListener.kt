package dk.talromex.provider.map

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.domain.model.map.MapMarkerInfo

/**
 * Camera and tap events of a map view.
 */
interface MapViewListener {
    fun onCameraChange()

    fun onCameraIdle()

    fun onMapClicked(coordinates: Coordinates)

    fun onMapMarkerClicked(mapMarkerInfo: MapMarkerInfo)
}
