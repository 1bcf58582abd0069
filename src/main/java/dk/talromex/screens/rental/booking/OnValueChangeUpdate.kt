/*
 * Flags user input as in progress through the view model's contents update, with a condition that
 * holds only while the flag is still clear.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal class OnValueChangeUpdate(private val model: RentalBookingRentalDetailsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            { !it.userInputInProgress },
            {
                it.copy(
                    userInputInProgress = true,
                )
            },
        )
    }
}
