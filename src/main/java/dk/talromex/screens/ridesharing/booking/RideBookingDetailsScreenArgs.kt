/*
 * Carries the ride id and the optional matched pickup and dropoff into the ride booking details
 * screen.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.screens.ScreenArgs

data class RideBookingDetailsScreenArgs(
    val rideId: Long,
    val matchedPickup: MatchedPickup?,
    val matchedDropoff: MatchedDropoff?,
) : ScreenArgs
