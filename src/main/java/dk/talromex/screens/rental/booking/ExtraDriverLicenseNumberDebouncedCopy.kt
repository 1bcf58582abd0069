package dk.talromex.screens.rental.booking

// Stores the settled value and marks the user input as finished.
internal fun extraDriverLicenseNumberDebouncedCopy(value: String): suspend RentalBookingRentalDetailsExtraDriverScreenContents.() -> RentalBookingRentalDetailsExtraDriverScreenContents =
    { copy(extraDriverLicenseNumber = value, userInputInProgress = false) }
