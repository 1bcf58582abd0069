/*
 * Holds one snapshot of the ride booking details screen as a value, which ScreenState carries and
 * the proceed check reads.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.legacy.RidePricing
import dk.talromex.screens.ScreenContents

/**
 * Pickup and dropoff may be null, and the booleans mark a dialog to show or work still pending.
 */
data class RideBookingDetailsScreenContents(
    val matchedPickup: MatchedPickup?,
    val matchedDropoff: MatchedDropoff?,
    val message: String,
    val rideBookingRouteData: RideBookingRouteData,
    val ridePricing: RidePricing,
    val seatsCount: Int,
    val showPartialRouteInformationDialog: Boolean,
    val updatingRidePricing: Boolean,
    val userInputInProgress: Boolean,
) : ScreenContents
