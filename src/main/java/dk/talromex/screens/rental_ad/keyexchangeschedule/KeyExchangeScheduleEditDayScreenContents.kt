/*
 * Holds the day-editing screen's state: the day being edited, its partial time intervals, a flag
 * telling whether they overlap and an optional bottom sheet. Jackson writes the bottom sheet's
 * concrete kind into a "type" property so that it can be read back as the right class.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.TimePickerConfiguration

data class KeyExchangeScheduleEditDayScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val day: KeyExchangeSchedule.Day,
    val overlappingIntervals: Boolean,
    val partialTimeIntervals: List<PartialBackendTimeInterval>,
) : ScreenContents {

    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
    )
    interface BottomSheetContent {
        /**
         * Marked "time_picker" in that property; side records whether the From or To value is
         * being picked.
         */
        @JsonTypeName(value = "time_picker")
        data class TimePicker(
            val side: Side,
            val timePickerConfiguration: TimePickerConfiguration,
        ) : BottomSheetContent {
            enum class Side { From, To }
        }
    }
}
