/*
 * Produces a copy of the contents with the newly typed text and the input-in-progress flag set.
 */
package dk.talromex.screens.ridesharing.booking

internal class MessageUpdatedContents(private val value: String) {
    suspend operator fun invoke(
        contents: RideBookingDetailsScreenContents
    ): RideBookingDetailsScreenContents =
        contents.copy(message = value, userInputInProgress = true)
}
