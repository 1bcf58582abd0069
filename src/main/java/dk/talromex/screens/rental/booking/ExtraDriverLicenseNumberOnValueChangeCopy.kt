package dk.talromex.screens.rental.booking

// Stores the typed value and marks the user input as in progress.
internal fun extraDriverLicenseNumberOnValueChangeCopy(value: String): suspend RentalBookingRentalDetailsExtraDriverScreenContents.() -> RentalBookingRentalDetailsExtraDriverScreenContents =
    { copy(extraDriverLicenseNumber = value, userInputInProgress = true) }
