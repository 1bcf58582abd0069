package dk.talromex.provider.direction

import O4.d_2
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

interface DirectionProvider {
    /**
     * Null options leave provider defaults; only false excludes ferries or highways.
     */
    fun calculateRoute(
        waypoints: List<GeocodedWaypoint>,
        allowFerries: Boolean?,
        allowHighways: Boolean?,
    ): suspend d_2<Throwable>.() -> MapViewDirection
}
