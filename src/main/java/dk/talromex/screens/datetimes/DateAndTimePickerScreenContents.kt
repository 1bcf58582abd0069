/*
 * Maps the picker screen's state to JSON, binding each constructor property to a snake_case key.
 * Date and time are nullable, while the bounds, default time, time step and zone are required. The
 * optional bottom sheet is decoded polymorphically through a type discriminator.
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

data class DateAndTimePickerScreenContents(
    @JsonProperty("bottom_sheet_content")
    val bottomSheetContent: BottomSheetContent?,
    @JsonProperty("calendar_items")
    val calendarItems: List<CalendarItem>,
    @JsonProperty("calendar_scroll_index")
    val calendarScrollIndex: Int,
    @JsonProperty("date")
    val date: LocalDate?,
    @JsonProperty("date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,
    @JsonProperty("default_time")
    val defaultTime: LocalTime,
    @JsonProperty("max_date_time")
    val maxDateTime: BackendDateTime,
    @JsonProperty("min_date_time")
    val minDateTime: BackendDateTime,
    @JsonProperty("time")
    val time: LocalTime?,
    @JsonProperty("time_step")
    val timeStep: Int,
    @JsonProperty("time_zone")
    val timeZone: ZoneId,
) : ScreenContents {

    /**
     * Jackson reads and writes a "type" property that holds the subtype's JsonTypeName, so
     * {"type": "time_picker", ...} becomes a TimePicker.
     */
    @JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
        use = JsonTypeInfo.Id.NAME,
    )
    sealed interface BottomSheetContent {

        /**
         * Unlike the outer properties, this field has no JsonProperty, so its JSON key comes from
         * the mapper's default naming.
         */
        @JsonTypeName("time_picker")
        data class TimePicker(
            val timePickerConfiguration: TimePickerConfiguration,
        ) : BottomSheetContent
    }
}
