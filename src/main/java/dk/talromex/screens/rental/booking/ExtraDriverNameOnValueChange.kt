/*
 * Sends each typed extra driver name to the model's conditional update, pairing the name predicate
 * with a copy that flags input in progress.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.extraDriverNameOnValueChange(
    model: RentalBookingRentalDetailsExtraDriverViewModel,
    value: String,
) = model.updateExistingContentsIfNeeded(
    updateNeededChecker = extraDriverNameOnValueChangePredicate(value),
    newContentsProducer = extraDriverNameOnValueChangeCopy(value),
)
