/*
 * True when the typed text differs from the stored message or the input-in-progress flag is not
 * yet set.
 */
package dk.talromex.screens.ridesharing.booking

internal class MessageChangedPredicate(private val value: String) {
    suspend operator fun invoke(contents: RideBookingDetailsScreenContents): Boolean =
        value != contents.message || !contents.userInputInProgress
}
