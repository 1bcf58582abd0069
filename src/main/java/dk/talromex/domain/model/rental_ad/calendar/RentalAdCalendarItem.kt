/*
 * Models the cells of a rental ad calendar as a closed set of JSON variants: a month header and a
 * day cell. Jackson tags each item with a "type" property, so months and days can share one list.
 * A day holds its date, optional date info, the month it is shown under, occupancy data, selection
 * and a display style.
 */
package dk.talromex.domain.model.rental_ad.calendar

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import java.time.LocalDate
import java.time.YearMonth

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
sealed class RentalAdCalendarItem {
    @JsonTypeName("month")
    data class Month(
        @JsonProperty("year_month") @get:JsonProperty("year_month") val yearMonth: YearMonth,
    ) : RentalAdCalendarItem()

    /**
     * Each property is annotated on both parameter and getter, so reading and writing use the same
     * snake_case name.
     */
    @JsonTypeName("day")
    data class Day(
        @JsonProperty("date") @get:JsonProperty("date") val date: LocalDate,
        @JsonProperty("date_info") @get:JsonProperty("date_info") val dateInfo: RentalAdCalendar.DateInfo?,
        @JsonProperty("displayed_year_month") @get:JsonProperty("displayed_year_month") val displayedYearMonth: YearMonth,
        @JsonProperty("padded_rental_ad_calendar_day_occupancies") @get:JsonProperty("padded_rental_ad_calendar_day_occupancies") val paddedRentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy>,
        @JsonProperty("selected") @get:JsonProperty("selected") val selected: Boolean,
        @JsonProperty("style") @get:JsonProperty("style") val style: Style,
    ) : RentalAdCalendarItem() {
        /**
         * Constants are written and read under their JsonProperty names, e.g.
         * PARTIALLY_OCCUPIED_PAST as "partially_occupied_past".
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
            @JsonProperty("unavailable") UNAVAILABLE,
        }
    }
}
