package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenState
import java.time.LocalDate

object RentalBookingRentalDetailsExtraDriverScreenLogic {

    /**
     * A missing age is not old enough.
     */
    fun isExtraDriverOldEnough(age: Int?, minAge: Int): Boolean =
        age != null && age >= minAge

    /**
     * The licence must have been issued at least [minYears] years before today; a missing date
     * does not pass.
     */
    fun isExtraDriverLicenseOldEnough(date: LocalDate?, minYears: Long): Boolean =
        date != null && !date.plusYears(minYears).isAfter(LocalDate.now())

    /**
     * Proceeding needs updated contents, no typing in progress, a name, an old enough driver with
     * an old enough licence, and a licence number when the owner requires one.
     */
    fun getCanProceed(screenState: ScreenState<RentalBookingRentalDetailsExtraDriverScreenContents>): Boolean {
        val contents = (screenState as? ScreenState.ScreenStateWithContents.Updated)?.contents ?: return false
        return !contents.userInputInProgress &&
            !contents.extraDriverName.isNullOrBlank() &&
            isExtraDriverOldEnough(contents.extraDriverAgeValue, contents.extraDriverMinAge) &&
            (!contents.extraDriverLicenseNumberRequired || !contents.extraDriverLicenseNumber.isNullOrBlank()) &&
            isExtraDriverLicenseOldEnough(contents.extraDriverLicenseIssueDate, contents.extraDriverLicenseMinYears)
    }
}
