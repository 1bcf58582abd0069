/*
 * Request keys and codes the ride agent create screen uses to pick out results from pickers.
 */
package dk.talromex.screens.ride.agent

object RideAgentCreateScreenConstants {
    const val REQUEST_KEY_TIME_PICKER = "TimePicker"

    const val REQUEST_CODE_DATES_PICKER = 1200

    const val REQUEST_CODE_PICKUP = 1201
    /**
     * Equals REQUEST_CODE_PICKUP, so it is 1201.
     */
    const val REQUEST_CODE_LOCATION_BASE = REQUEST_CODE_PICKUP

    const val REQUEST_CODE_DROPOFF = 1202
}
