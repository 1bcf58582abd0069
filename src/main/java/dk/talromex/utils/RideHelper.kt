package dk.talromex.utils

import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

object RideHelper {

    /**
     * Only the first and last waypoints are used; fewer than two gives "".
     */
    fun route(legacyWaypoints: List<LegacyWaypoint>): String = when {
        legacyWaypoints.size < 2 -> ""
        else -> {
            val start = legacyWaypoints.first()
            val end = legacyWaypoints.last()

            // A blank city falls back to the waypoint name; a missing city gives an empty string
            route(start.city?.ifBlank { start.name } ?: "", end.city?.ifBlank { end.name } ?: "")
        }
    }

    /**
     * Joins with " - ", e.g. "Aarhus - Odense".
     */
    fun route(from: String, to: String): String {
        return "$from - $to"
    }
}
