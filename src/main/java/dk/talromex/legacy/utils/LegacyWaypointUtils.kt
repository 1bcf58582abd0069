package dk.talromex.legacy.utils

import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

object LegacyWaypointUtils {

    /**
     * Takes in an existing list of waypoints (your reference list), and filters out any that don't exist in newWaypoints.
     * You'll end up with only the waypoints that exist in both lists, but with the waypoints of your original reference list.
     * */
    fun mergeWaypoints(
        legacyWaypoints: List<LegacyWaypoint>,
        newLegacyWaypoints: List<LegacyWaypoint>
    )
            : List<LegacyWaypoint> {

        // The result keeps the order of newLegacyWaypoints, and each entry is the first equal
        // element of legacyWaypoints. Duplicates in the new list repeat, and an empty list gives
        // an empty result.
        return arrayListOf<LegacyWaypoint>().apply {

            for (newWaypoint: LegacyWaypoint in newLegacyWaypoints) {

                val matchingWaypoint: LegacyWaypoint? = legacyWaypoints.find { newWaypoint == it }

                if (matchingWaypoint != null)
                    add(matchingWaypoint)

            }

        }

    }

}
