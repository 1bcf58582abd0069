/*
 * Holds the id of the ride to edit, written in JSON as ride_id.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.ScreenArgs

data class EditRideScreenArgs(
    @JsonProperty("ride_id")
    val rideId: Long,
) : ScreenArgs
