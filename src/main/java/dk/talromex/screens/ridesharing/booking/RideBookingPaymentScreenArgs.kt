package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.screens.ScreenArgs

/**
 * Screen init arguments.
 */
data class RideBookingPaymentScreenArgs(
    val rideId: Long,
    val matchedPickup: MatchedPickup?,
    val matchedDropoff: MatchedDropoff?,
    val seats: Int,
    val seatPrice: Float,
    val message: String
) : ScreenArgs
