/*
 * Returns a copy of the screen contents carrying the new seat count, with every other field left
 * as it was.
 */
package dk.talromex.screens.ridesharing.booking

internal class RideBookingDetailsSeatsCountChangedUpdate(
    private val seatsCount: Int,
) : suspend (RideBookingDetailsScreenContents) -> RideBookingDetailsScreenContents {

    override suspend operator fun invoke(contents: RideBookingDetailsScreenContents): RideBookingDetailsScreenContents {
        return contents.copy(seatsCount = seatsCount)
    }
}
