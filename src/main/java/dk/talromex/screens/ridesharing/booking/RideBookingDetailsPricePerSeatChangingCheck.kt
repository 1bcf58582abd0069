/*
 * Reports true when the given whole-number price differs from the route data's price per seat; for
 * example, 50 against a stored 50 gives false.
 */
package dk.talromex.screens.ridesharing.booking

internal class RideBookingDetailsPricePerSeatChangingCheck(
    private val pricePerSeatAmountIntValue: Int,
) : suspend (RideBookingDetailsScreenContents) -> Boolean {

    override suspend operator fun invoke(
        contents: RideBookingDetailsScreenContents,
    ): Boolean = pricePerSeatAmountIntValue != contents.rideBookingRouteData.pricePerSeat.amount.intValue
}
