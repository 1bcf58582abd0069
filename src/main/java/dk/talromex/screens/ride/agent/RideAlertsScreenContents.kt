/*
 * Holds the ride agents from a successful fetch, in the order the backend returned them.
 */
package dk.talromex.screens.ride.agent

import dk.talromex.backend.model.domain.rides.RideAgent

data class RideAlertsScreenContents(
    val rideAgents: List<RideAgent>
)
