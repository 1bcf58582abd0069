/*
 * Sends a settled license number to the model's conditional update, pairing a change check with a
 * copy that clears userInputInProgress.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.extraDriverLicenseNumberDebounced(
    model: RentalBookingRentalDetailsExtraDriverViewModel,
    value: String,
) = model.updateExistingContentsIfNeeded(
    updateNeededChecker = extraDriverLicenseNumberDebouncedPredicate(value),
    newContentsProducer = extraDriverLicenseNumberDebouncedCopy(value),
)
