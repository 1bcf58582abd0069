package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.DatePickerConfiguration
import java.time.LocalDate

/**
 * The extra driver being edited. The age is kept both as typed ([extraDriverAgeText]) and as the
 * parsed value ([extraDriverAgeValue]); the requirements come from the args.
 */
data class RentalBookingRentalDetailsExtraDriverScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val extraDriverAgeText: String?,
    val extraDriverAgeValue: Int?,
    val extraDriverLicenseIssueDate: LocalDate?,
    val extraDriverLicenseMinYears: Long,
    val extraDriverLicenseNumber: String?,
    val extraDriverLicenseNumberRequired: Boolean,
    val extraDriverMinAge: Int,
    val extraDriverName: String?,
    val extraDriverNotice: String?,
    val userInputInProgress: Boolean,
) : ScreenContents {

    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {

        @JsonTypeName("date_picker")
        data class DatePicker(
            val configuration: DatePickerConfiguration,
        ) : BottomSheetContent
    }
}
