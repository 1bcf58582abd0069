/*
 * Produces a copy of the contents with the settled message text and the input-in-progress flag
 * cleared.
 */
package dk.talromex.screens.ridesharing.booking

internal class DebouncedMessageUpdatedContents(private val value: String) {
    suspend operator fun invoke(
        contents: RideBookingDetailsScreenContents
    ): RideBookingDetailsScreenContents =
        contents.copy(message = value, userInputInProgress = false)
}
