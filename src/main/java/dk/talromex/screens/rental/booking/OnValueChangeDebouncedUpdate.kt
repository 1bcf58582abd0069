/*
 * Records a value the user entered by passing the view model's contents update a condition that
 * always holds, plus a transform that stores the value and clears the input-in-progress flag. A
 * finalizer then inspects the contents and, if the booking options report an error, calls update
 * without submitting.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal class OnValueChangeDebouncedUpdate(
    private val model: RentalBookingRentalDetailsViewModel,
    private val serverKey: String,
    private val value: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.updateExistingContentsIfNeeded(
            { true },
            {
                // Store the entered value under its server key
                val serverKeyValues = it.updateRentalBookingOptions.serverKeyValues.toMutableMap().apply {
                    this[serverKey] = value
                }

                it.copy(
                    updateRentalBookingOptions = it.updateRentalBookingOptions.copy(
                        serverKeyValues = serverKeyValues
                    ),
                    userInputInProgress = false,
                )
            },
            finalizer = {
                // Reload the options when they are currently in an error state
                if (it.rentalBookingOptions.hasError) {
                    model.update(submit = false)
                }
            },
        )
    }
}
