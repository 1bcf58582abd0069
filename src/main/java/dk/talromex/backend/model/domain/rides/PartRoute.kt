/*
 * Pairs two LegacyWaypoint values, which Jackson maps under the JSON keys from and to.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

data class PartRoute(
    @JsonProperty("from") val from: LegacyWaypoint,
    @JsonProperty("to") val to: LegacyWaypoint
)
