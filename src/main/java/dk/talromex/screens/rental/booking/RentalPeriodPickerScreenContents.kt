/*
 * Holds the state the rental period picker renders. Pickup and return are each split into a
 * LocalDate and a LocalTime. It also carries availability, locale, the side being edited, a date
 * to scroll to and an optional bottom sheet.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.LocalTime

data class RentalPeriodPickerScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val dateAndTimeLocale: DateAndTimeLocale,
    val pickupDate: LocalDate?,
    val pickupSelectionDisabled: Boolean,
    val pickupTime: LocalTime?,
    val rentalAvailability: RentalAvailability,
    val rentalPeriodSide: RentalPeriodSide,
    val returnDate: LocalDate?,
    val returnTime: LocalTime?,
    val scrollDate: LocalDate?
) : ScreenContents {

    /**
     * Jackson writes a "type" property holding the subtype name, here "time_picker", so the sheet
     * content deserializes to the matching class.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {

        @JsonTypeName(value = "time_picker")
        data class TimePicker(
            val timePickerConfiguration: TimePickerConfiguration
        ) : BottomSheetContent
    }
}
