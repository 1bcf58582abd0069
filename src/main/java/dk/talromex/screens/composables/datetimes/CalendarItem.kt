/*
 * Describes calendar rows as one sealed type that Jackson can write and read polymorphically:
 * either a month header or a single day. A day carries its date, its style and the year-month
 * whose block lists it. That year-month can differ from the date's own month when padding days
 * from the previous month are shown. Every property is annotated on both the constructor parameter
 * and the getter, so reading and writing use the same snake_case name.
 */
package dk.talromex.screens.composables.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import java.time.LocalDate
import java.time.YearMonth

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
)
sealed interface CalendarItem {

    @JsonTypeName("month_header")
    data class MonthHeader(
        @JsonProperty("year_month")
        @get:JsonProperty("year_month")
        val yearMonth: YearMonth,
    ) : CalendarItem

    @JsonTypeName("day")
    data class Day(
        @JsonProperty("date")
        @get:JsonProperty("date")
        val date: LocalDate,
        @JsonProperty("style")
        @get:JsonProperty("style")
        val style: Style,
        @JsonProperty("year_month")
        @get:JsonProperty("year_month")
        val yearMonth: YearMonth,
    ) : CalendarItem {

        data class Style(
            @JsonProperty("dot_color")
            @get:JsonProperty("dot_color")
            val dotColor: DotColor?,
            @JsonProperty("enabled")
            @get:JsonProperty("enabled")
            val enabled: Boolean,
            @JsonProperty("selection")
            @get:JsonProperty("selection")
            val selection: Selection,
            @JsonProperty("visible")
            @get:JsonProperty("visible")
            val visible: Boolean,
        ) {

            /**
             * Yellow is the only listed colour, and dotColor may be null.
             */
            enum class DotColor {
                @JsonProperty("yellow")
                YELLOW,
                ;
            }

            enum class Selection {
                @JsonProperty("interval_end")
                INTERVAL_END,

                @JsonProperty("interval_middle")
                INTERVAL_MIDDLE,

                @JsonProperty("interval_start")
                INTERVAL_START,

                @JsonProperty("none")
                NONE,

                @JsonProperty("partial")
                PARTIAL,

                @JsonProperty("standalone")
                STANDALONE,
                ;
            }
        }
    }
}
