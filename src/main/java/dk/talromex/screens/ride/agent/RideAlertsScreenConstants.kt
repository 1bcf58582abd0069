package dk.talromex.screens.ride.agent

/**
 * Indexes into a ride agent's legacyWaypoints list, shared with the presenter.
 */
object RideAlertsScreenConstants {

    /**
     * Pick-up position in the ride agent's waypoint list.
     */
    const val PICKUP_POSITION = 0

    /**
     * Drop-off position in the ride agent's waypoint list.
     */
    const val DROPOFF_POSITION = 1
}
