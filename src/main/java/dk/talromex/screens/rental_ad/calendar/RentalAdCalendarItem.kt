/*
 * Models the entries of a rental ad calendar as a sealed Jackson-serialized hierarchy: either a
 * month header or a day cell. Jackson writes a "type" property holding the subtype name, "month"
 * or "day", and reads it back to choose the class to build. Each field carries the same snake_case
 * name on its constructor parameter and its getter, so reading and writing use identical keys.
 */
package dk.talromex.screens.rental_ad.calendar

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.time.LocalDate
import java.time.YearMonth

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class RentalAdCalendarItem {

    @JsonTypeName("month")
    data class Month(
            @param:JsonProperty("year_month")
            @get:JsonProperty("year_month")
            val yearMonth: YearMonth
    ) : RentalAdCalendarItem()

    /**
     * The date and displayedYearMonth fields are stored separately, so nothing here requires the
     * date to fall inside the displayed month.
     */
    @JsonTypeName("day")
    data class Day(
            @param:JsonProperty("date")
            @get:JsonProperty("date")
            val date: LocalDate,
            @param:JsonProperty("displayed_year_month")
            @get:JsonProperty("displayed_year_month")
            val displayedYearMonth: YearMonth,
            @param:JsonProperty("padded_rental_ad_calendar_day_occupancies")
            @get:JsonProperty("padded_rental_ad_calendar_day_occupancies")
            val paddedRentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy>,
            @param:JsonProperty("selected")
            @get:JsonProperty("selected")
            val selected: Boolean,
            @param:JsonProperty("style")
            @get:JsonProperty("style")
            val style: Style
    ) : RentalAdCalendarItem() {
        /**
         * Each constant is serialized as its annotated string rather than its constant name, so
         * PARTIALLY_OCCUPIED_PAST becomes "partially_occupied_past". With Jackson's default
         * settings, a string that matches no annotation fails to deserialize.
         */
        enum class Style {
            @JsonProperty("free") FREE,
            @JsonProperty("free_calendar_horizon") FREE_CALENDAR_HORIZON,
            @JsonProperty("invisible") INVISIBLE,
            @JsonProperty("occupied_future") OCCUPIED_FUTURE,
            @JsonProperty("occupied_past") OCCUPIED_PAST,
            @JsonProperty("partially_occupied_future") PARTIALLY_OCCUPIED_FUTURE,
            @JsonProperty("partially_occupied_future_calendar_horizon") PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON,
            @JsonProperty("partially_occupied_past") PARTIALLY_OCCUPIED_PAST,
            @JsonProperty("unavailable") UNAVAILABLE
        }
    }
}
