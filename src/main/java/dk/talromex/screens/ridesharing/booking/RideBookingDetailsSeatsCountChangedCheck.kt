/*
 * Reports whether the requested seat count differs from the count held in the screen contents; an
 * equal count yields false.
 */
package dk.talromex.screens.ridesharing.booking

internal class RideBookingDetailsSeatsCountChangedCheck(
    private val seatsCount: Int,
) : suspend (RideBookingDetailsScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: RideBookingDetailsScreenContents): Boolean {
        return seatsCount != contents.seatsCount
    }
}
