/*
 * Arguments for the offer-ride details screen: one flag read from the JSON key
 * created_previous_rides.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.ScreenArgs

data class OfferRideDetailsScreenArgs(
    @JsonProperty("created_previous_rides")
    val createdPreviousRides: Boolean
) : ScreenArgs
