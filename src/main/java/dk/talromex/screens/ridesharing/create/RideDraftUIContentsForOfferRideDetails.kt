package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.RideCar
import dk.talromex.backend.model.domain.rides.RidePreferences
import dk.talromex.backend.model.domain.rides.RideCreateDetails

/**
 * Equality, hashCode and copy() cover all twelve fields; legs, selectedRideCar and paymentOption are the only
 * nullable ones.
 */
data class RideDraftUIContentsForOfferRideDetails(
    val acceptPfa: Boolean,
    val comfort: Boolean,
    val instantBooking: Boolean,
    val legs: List<Leg>?,
    val luggage: Luggage,
    val notes: String,
    val preferences: RidePreferences,
    val seatsCount: Int,
    val seatsMax: Int,
    val selectedRideCar: RideCar?,
    val useWaypointsAsPickup: Boolean,
    val paymentOption: RideCreateDetails.Pricing.PaymentOption?,
)
