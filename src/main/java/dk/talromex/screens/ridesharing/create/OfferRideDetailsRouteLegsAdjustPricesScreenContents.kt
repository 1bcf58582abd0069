/*
 * Screen contents that hold only the legs the presenter reads and replaces.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.rides.Leg

data class OfferRideDetailsRouteLegsAdjustPricesScreenContents(
    val legs: List<Leg>
)
