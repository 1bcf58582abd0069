/*
 * Inputs the order detail screen opens with: the pricing conditions to query and the points value
 * to show.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.ridesharing.RideBookingPricingConditions
import dk.talromex.screens.ScreenArgs

data class RideOrderDetailScreenArgs(
  val conditions: RideBookingPricingConditions,
  val earnablePointsValue: Money
) : ScreenArgs
