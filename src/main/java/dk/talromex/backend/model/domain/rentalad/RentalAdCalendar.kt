/*
 * Describes an ad's rental calendar as Jackson-mapped data classes: a top-level record holding the
 * shown period, an optional horizon, per-date price entries and a list of periods. Each period can
 * carry typed details. Every property has the same JSON name on its constructor parameter and on
 * its getter, so reading and writing use one snake_case key. The period details are polymorphic,
 * and a "type" property picks the subclass. The classes only carry values and hold no logic or
 * shared state.
 */
package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.BackendDateTime
import java.time.LocalDate
import java.time.ZoneId

/**
 * calendarHorizon, dateInfoMap and screenSubtitle are nullable, while the other fields are
 * non-null in Kotlin and must be supplied to build an instance. dateInfoMap is keyed by plain
 * LocalDate with no time or zone, and the zone is held separately in timeZone.
 */
data class RentalAdCalendar(
    @param:JsonProperty("calendar_horizon")
    @get:JsonProperty("calendar_horizon")
    val calendarHorizon: CalendarHorizon?,
    @param:JsonProperty("period")
    @get:JsonProperty("period")
    val calendarPeriod: CalendarPeriod,
    @param:JsonProperty("car_name")
    @get:JsonProperty("car_name")
    val carName: String,
    @param:JsonProperty("dates")
    @get:JsonProperty("dates")
    val dateInfoMap: Map<LocalDate, DateInfo>?,
    @param:JsonProperty("periods")
    @get:JsonProperty("periods")
    val periods: List<Period>,
    @param:JsonProperty("screen_subtitle")
    @get:JsonProperty("screen_subtitle")
    val screenSubtitle: String?,
    @param:JsonProperty("time_zone_id")
    @get:JsonProperty("time_zone_id")
    val timeZone: ZoneId
) {
    /**
     * A start instant plus a month count; months is a Long and no range is checked here.
     */
    data class CalendarHorizon(
        @param:JsonProperty("from")
        @get:JsonProperty("from")
        val from: BackendDateTime,
        @param:JsonProperty("months")
        @get:JsonProperty("months")
        val months: Long
    )

    /**
     * Bounds of the shown window; nothing here checks that from comes before to.
     */
    data class CalendarPeriod(
        @param:JsonProperty("from")
        @get:JsonProperty("from")
        val from: BackendDateTime,
        @param:JsonProperty("to")
        @get:JsonProperty("to")
        val to: BackendDateTime
    )

    /**
     * Price entry for one date, with amount kept as a string beside its currency string rather
     * than as a number.
     */
    data class DateInfo(
        @param:JsonProperty("amount")
        @get:JsonProperty("amount")
        val amount: String,
        @param:JsonProperty("currency")
        @get:JsonProperty("currency")
        val currency: String,
        @param:JsonProperty("style")
        @get:JsonProperty("style")
        val style: Style
    ) {
        enum class Style {
            @JsonProperty("emphasized")
            EMPHASIZED,

            @JsonProperty("normal")
            NORMAL
        }
    }

    /**
     * A span between two instants; details is null when the period carries no extra data.
     */
    data class Period(
        @param:JsonProperty("details")
        @get:JsonProperty("details")
        val details: Details?,
        @param:JsonProperty("from")
        @get:JsonProperty("from")
        val from: BackendDateTime,
        @param:JsonProperty("to")
        @get:JsonProperty("to")
        val to: BackendDateTime
    ) {
        @JsonTypeInfo(
            include = JsonTypeInfo.As.PROPERTY,
            property = "type",
            use = JsonTypeInfo.Id.NAME
        )
        /**
         * Because the class is sealed, its subclasses are exactly the three declared inside it, so
         * a Kotlin when over Details can be exhaustive.
         */
        sealed class Details {
            /**
             * Tagged "car-occupancy"; recurring is null when no recurrence is attached to the
             * occupancy.
             */
            @JsonTypeName("car-occupancy")
            data class CarOccupancyDetails(
                @param:JsonProperty("id")
                @get:JsonProperty("id")
                val id: Long,
                @param:JsonProperty("recurring")
                @get:JsonProperty("recurring")
                val recurring: Recurring?
            ) : Details() {
                /**
                 * until is nullable, so a recurrence may have no end date; this id is a String,
                 * while the enclosing id is a Long.
                 */
                data class Recurring(
                    @param:JsonProperty("id")
                    @get:JsonProperty("id")
                    val id: String,
                    @param:JsonProperty("periodicity")
                    @get:JsonProperty("periodicity")
                    val periodicity: RentalAdCalendarOccupancyPeriodicity,
                    @param:JsonProperty("until")
                    @get:JsonProperty("until")
                    val until: LocalDate?
                )
            }

            /**
             * Tagged "rental"; renterAvatar uses Ktor's Url type rather than a String, and
             * readOnly is carried as a plain flag.
             */
            @JsonTypeName("rental")
            data class RentalDetails(
                @param:JsonProperty("read_only")
                @get:JsonProperty("read_only")
                val readOnly: Boolean,
                @param:JsonProperty("rental_id")
                @get:JsonProperty("rental_id")
                val rentalId: Long,
                @param:JsonProperty("renter_avatar")
                @get:JsonProperty("renter_avatar")
                val renterAvatar: Url,
                @param:JsonProperty("renter_id")
                @get:JsonProperty("renter_id")
                val renterId: Long,
                @param:JsonProperty("renter_name")
                @get:JsonProperty("renter_name")
                val renterName: String,
                @param:JsonProperty("stream_id")
                @get:JsonProperty("stream_id")
                val streamId: Long
            ) : Details()

            /**
             * An extension of a booked rental (same naming rule, "rental-extension"); the calendar
             * shows it with the renter's name like a rental.
             */
            @JsonTypeName("rental-extension")
            data class RentalExtensionDetails(
                @param:JsonProperty("renter_name")
                @get:JsonProperty("renter_name")
                val renterName: String
            ) : Details()
        }
    }
}
