package dk.talromex.screens.rental.booking

import ab.O_2

/**
 * Skipped only when the value is already stored and no input is in progress.
 */
internal suspend fun O_2.extraDriverLicenseNumberDebounced(
    model: RentalBookingRentalDetailsExtraDriverViewModel,
    value: String,
) = model.updateExistingContentsIfNeeded(
    predicate = extraDriverLicenseNumberDebouncedPredicate(value),
    copy = extraDriverLicenseNumberDebouncedCopy(value),
)
