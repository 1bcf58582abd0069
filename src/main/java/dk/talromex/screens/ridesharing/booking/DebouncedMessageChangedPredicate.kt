/*
 * Tells whether a debounced message still needs applying: true when the text differs, or when the
 * input-in-progress flag is still set.
 */
package dk.talromex.screens.ridesharing.booking

internal class DebouncedMessageChangedPredicate(private val value: String) {
    suspend operator fun invoke(contents: RideBookingDetailsScreenContents): Boolean =
        value != contents.message || contents.userInputInProgress
}
