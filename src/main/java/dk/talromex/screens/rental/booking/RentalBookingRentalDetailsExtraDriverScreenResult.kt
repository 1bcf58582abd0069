package dk.talromex.screens.rental.booking

import java.time.LocalDate

/**
 * The extra driver entered by the user, returned to the booking options as JSON.
 */
data class RentalBookingRentalDetailsExtraDriverScreenResult(
    val extraDriverAge: Int?,
    val extraDriverLicenseIssueDate: LocalDate?,
    val extraDriverLicenseNumber: String?,
    val extraDriverName: String?,
)
