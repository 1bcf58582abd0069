package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.time.LocalDate
import java.time.YearMonth

/**
 * One cell of the view-based calendar ([CalendarItemsAdapter]): a month header or a day. Contents
 * holding these lists are saved as JSON, so the "type" names stay stable.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
sealed class CalendarItem {

    @JsonTypeName("month")
    data class Month(
        @JsonProperty("year_month") @get:JsonProperty("year_month") val yearMonth: YearMonth,
    ) : CalendarItem()

    /**
     * A day shown under [displayedYearMonth]'s header; days of the neighbouring months that fill
     * the first and last week rows are [Style.INVISIBLE].
     */
    @JsonTypeName("day")
    data class Day(
        @JsonProperty("date") @get:JsonProperty("date") val date: LocalDate,
        @JsonProperty("displayed_year_month") @get:JsonProperty("displayed_year_month") val displayedYearMonth: YearMonth,
        @JsonProperty("has_restricted_time_intervals") @get:JsonProperty("has_restricted_time_intervals") val hasRestrictedTimeIntervals: Boolean,
        @JsonProperty("style") @get:JsonProperty("style") val style: Style,
    ) : CalendarItem() {

        enum class Style {
            @JsonProperty("available") AVAILABLE,
            @JsonProperty("invisible") INVISIBLE,
            @JsonProperty("selection_interval_end") SELECTION_INTERVAL_END,
            @JsonProperty("selection_interval_middle") SELECTION_INTERVAL_MIDDLE,
            @JsonProperty("selection_interval_start") SELECTION_INTERVAL_START,
            @JsonProperty("selection_standalone") SELECTION_STANDALONE,
            @JsonProperty("unavailable") UNAVAILABLE,
        }
    }
}
