package dk.talromex.screens.rental.booking

import ab.O_2

/**
 * Same shape as the debounced handler, but uses the on-change predicate and copy.
 */
internal suspend fun O_2.extraDriverLicenseNumberOnValueChange(
    model: RentalBookingRentalDetailsExtraDriverViewModel,
    value: String,
) = model.updateExistingContentsIfNeeded(
    predicate = extraDriverLicenseNumberOnValueChangePredicate(value),
    copy = extraDriverLicenseNumberOnValueChangeCopy(value),
)
