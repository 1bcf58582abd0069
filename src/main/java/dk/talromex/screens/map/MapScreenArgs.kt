/*
 * Carries the values given when opening the map screen, as an immutable ScreenArgs data class.
 */
package dk.talromex.screens.map

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenArgs

/**
 * Only title and mapContentItems must be passed; otherwise subtitle and directionCoordinates stay
 * null and each instance gets a new AllEncompassing camera setup.
 */
data class MapScreenArgs(
    val title: String,
    val subtitle: String? = null,
    val mapCameraSetup: MapCameraSetup = MapCameraSetup.AllEncompassing(),
    val mapContentItems: List<MapContentItem>,
    val directionCoordinates: Coordinates? = null
): ScreenArgs
