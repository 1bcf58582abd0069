/*
 * Declares route calculation as a suspending Raise block that produces a MapViewDirection once
 * invoked.
 */
package dk.talromex.provider.direction

import arrow.core.raise.Raise
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

interface DirectionProvider {
    fun calculateRoute(
        waypoints: List<GeocodedWaypoint>,
        allowFerries: Boolean?,
        allowHighways: Boolean?,
    ): suspend Raise<Throwable>.() -> MapViewDirection
}
