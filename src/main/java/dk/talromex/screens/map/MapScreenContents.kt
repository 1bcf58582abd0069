/*
 * Holds map data as a ScreenContents value; unlike MapScreenArgs it has no title, subtitle or
 * defaults, so all three fields must be passed.
 */
package dk.talromex.screens.map

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenContents

data class MapScreenContents(
    val mapCameraSetup: MapCameraSetup,
    val mapContentItems: List<MapContentItem>,
    val directionCoordinates: Coordinates?
) : ScreenContents
