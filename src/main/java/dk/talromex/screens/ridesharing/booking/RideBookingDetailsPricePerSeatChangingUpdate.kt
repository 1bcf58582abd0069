/*
 * Puts a new whole-number per-seat price into a copy of the screen contents' route data.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.Money

internal class RideBookingDetailsPricePerSeatChangingUpdate(
    private val pricePerSeatAmountIntValue: Int,
) : suspend (RideBookingDetailsScreenContents) -> RideBookingDetailsScreenContents {

    /**
     * Each level is copied in turn so the new amount reaches the nested price, while the other
     * fields at every level are kept.
     */
    override suspend operator fun invoke(
        contents: RideBookingDetailsScreenContents,
    ): RideBookingDetailsScreenContents = contents.copy(
        rideBookingRouteData = contents.rideBookingRouteData.copy(
            pricePerSeat = contents.rideBookingRouteData.pricePerSeat.copy(
                amount = Money.Amount.fromIntValue(pricePerSeatAmountIntValue),
            ),
        ),
    )
}
