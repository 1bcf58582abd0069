/*
 * Holds the state of a screen where several dates are picked together with a single time, kept as
 * a data class that Jackson reads and writes under snake_case keys. Each constructor parameter and
 * its getter carry the same JsonProperty name, so serialization and deserialization use matching
 * keys. The optional bottom sheet is polymorphic, with its JSON subtype chosen by a "type"
 * property.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.screens.ScreenContents
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * The time field is nullable while defaultTime is not. The screen logic treats a null time, like
 * an empty dates list, as not ready to proceed.
 */
data class MultiDateSingleTimePickerScreenContents(
    @param:JsonProperty("bottom_sheet_content") @get:JsonProperty("bottom_sheet_content") val bottomSheetContent: BottomSheetContent?,
    @param:JsonProperty("calendar_items") @get:JsonProperty("calendar_items") val calendarItems: List<CalendarItem>,
    @param:JsonProperty("calendar_scroll_index") @get:JsonProperty("calendar_scroll_index") val calendarScrollIndex: Int,
    @param:JsonProperty("date_and_time_locale") @get:JsonProperty("date_and_time_locale") val dateAndTimeLocale: DateAndTimeLocale,
    @param:JsonProperty("dates") @get:JsonProperty("dates") val dates: List<LocalDate>,
    @param:JsonProperty("default_time") @get:JsonProperty("default_time") val defaultTime: LocalTime,
    @param:JsonProperty("max_date_time") @get:JsonProperty("max_date_time") val maxDateTime: BackendDateTime,
    @param:JsonProperty("min_date_time") @get:JsonProperty("min_date_time") val minDateTime: BackendDateTime,
    @param:JsonProperty("time") @get:JsonProperty("time") val time: LocalTime?,
    @param:JsonProperty("time_step") @get:JsonProperty("time_step") val timeStep: Int,
    @param:JsonProperty("time_zone") @get:JsonProperty("time_zone") val timeZone: ZoneId,
) : ScreenContents {

    /**
     * The subtype name is written as a "type" field beside the other fields, so a TimePicker is
     * serialized with "type" set to "time_picker".
     */
    @JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        use = JsonTypeInfo.Id.NAME
    )
    /**
     * Because the interface is sealed, a when over it can be exhaustive without an else branch.
     */
    sealed interface BottomSheetContent {

        /**
         * The discriminator value Jackson maps to this subtype.
         */
        @JsonTypeName("time_picker")
        data class TimePicker(
            val timePickerConfiguration: TimePickerConfiguration
        ) : BottomSheetContent
    }
}
