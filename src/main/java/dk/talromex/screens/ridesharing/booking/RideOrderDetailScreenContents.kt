/*
 * Everything the order detail view renders: the args' conditions and points value plus the pricing
 * the backend returned.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.backend.model.legacy.RidePricing

data class RideOrderDetailScreenContents(
  val conditions: RideBookingPricingConditions,
  val earnablePointsValue: Money,
  val ridePricing: RidePricing
)
