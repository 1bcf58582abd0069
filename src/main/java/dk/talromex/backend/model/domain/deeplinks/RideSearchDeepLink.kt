/*
 * Search deep link whose time and from and to waypoints may each be null.
 */
package dk.talromex.backend.model.domain.deeplinks

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

data class RideSearchDeepLink(
    val dateTime: BackendDateTime?,
    val from: LegacyWaypoint?,
    val to: LegacyWaypoint?
) : DeepLink()
