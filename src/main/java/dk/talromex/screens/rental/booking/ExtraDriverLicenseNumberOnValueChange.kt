/*
 * Sends a changing license number to the model's conditional update, using the predicate and copy
 * functions built for this on-value-change event.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.extraDriverLicenseNumberOnValueChange(
    model: RentalBookingRentalDetailsExtraDriverViewModel,
    value: String,
) = model.updateExistingContentsIfNeeded(
    updateNeededChecker = extraDriverLicenseNumberOnValueChangePredicate(value),
    newContentsProducer = extraDriverLicenseNumberOnValueChangeCopy(value),
)
