package dk.talromex.screens.rental.booking

import ab.O_2

/**
 * Runs on each name edit; the predicate skips copies that would change nothing.
 */
internal suspend fun O_2.extraDriverNameOnValueChange(
    model: RentalBookingRentalDetailsExtraDriverViewModel,
    value: String,
) = model.updateExistingContentsIfNeeded(
    predicate = extraDriverNameOnValueChangePredicate(value),
    copy = extraDriverNameOnValueChangeCopy(value),
)
