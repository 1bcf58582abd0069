/*
 * Bundles the inputs for opening a ride details screen, where the matched pickup and the matched
 * dropoff may each be null independently.
 */
package dk.talromex.screens.ridesharing.details

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.screens.ScreenArgs

data class RideDetailsScreenArgs(
    val rideId: Long,
    val matchedPickup: MatchedPickup?,
    val matchedDropoff: MatchedDropoff?,
    val showFraudDialog: Boolean,
) : ScreenArgs
