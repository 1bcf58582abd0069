/*
 * Holds the state of a calendar block edit screen: the chosen dates, the all-day flag, the time
 * interval, an optional recurrence, the occupancies-create payload and at most one bottom sheet.
 * The bottom sheet is a sealed type that Jackson serializes with a type tag.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupancyPeriodicity
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import java.time.LocalDate

/**
 * Being a data class, it is changed through copy, and equality compares every field.
 */
data class RentalAdEditCalendarBlockScreenContents(
    val allDay: Boolean,
    val bottomSheetContent: BottomSheetContent?,
    val dates: List<LocalDate>,
    val recurring: Recurring?,
    val rentalAdCalendarOccupanciesCreate: RentalAdCalendarOccupanciesCreate,
    val timeInterval: BackendTimeInterval,
) : ScreenContents {
    /**
     * Because until is nullable, a recurrence can exist without an end date.
     */
    data class Recurring(
        val periodicity: RentalAdCalendarOccupancyPeriodicity,
        val until: LocalDate?,
    )

    /**
     * Jackson writes a "type" property holding the JsonTypeName, so PeriodicitySelection becomes
     * {"type":"periodicity_selection",...}, and reads it back to pick the subclass. Any new
     * variant needs its own JsonTypeName.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {
        @JsonTypeName("periodicity_selection")
        data class PeriodicitySelection(
            val selectedPeriodicity: RentalAdCalendarOccupancyPeriodicity?,
        ) : BottomSheetContent

        @JsonTypeName("repeat_until_selection")
        data class RepeatUntilSelection(
            val selectedRepeatUntil: RentalAdEditCalendarBlockScreenConstants.RepeatUntilChoice,
        ) : BottomSheetContent

        @JsonTypeName("time_interval_picker")
        data class TimeIntervalPicker(
            val timeIntervalPickerConfiguration: TimeIntervalPickerConfiguration,
        ) : BottomSheetContent
    }
}
