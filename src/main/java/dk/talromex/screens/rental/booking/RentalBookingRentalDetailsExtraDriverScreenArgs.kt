package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenArgs
import java.time.LocalDate

/**
 * The extra driver as the booking options know it, with the owner's requirements (minimum age,
 * minimum years with a licence, licence number required) and an optional notice to show.
 */
data class RentalBookingRentalDetailsExtraDriverScreenArgs(
    val extraDriverAge: Int?,
    val extraDriverLicenseIssueDate: LocalDate?,
    val extraDriverLicenseMinYears: Long,
    val extraDriverLicenseNumber: String?,
    val extraDriverLicenseNumberRequired: Boolean,
    val extraDriverMinAge: Int,
    val extraDriverName: String?,
    val extraDriverNotice: String?,
) : ScreenArgs
