/*
 * Describes when a rental ad can be picked up and returned, as a data class mapped to JSON whose
 * snake_case keys are bound through Jackson annotations on both getters and constructor
 * parameters. Pickup and return limits are optional date-times, blocked days are lists of dates,
 * and blocked hours are lists of time intervals. The two nested converters translate interval
 * lists between the in-memory form built on LocalTime and a wire form of plain hour and minute
 * numbers, each inverting the other, including the end-of-day case written as 24:00.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.databind.type.TypeFactory
import com.fasterxml.jackson.databind.util.Converter
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * The two interval parameters carry deserialization converters, so incoming JSON for them is first
 * read as hour and minute objects and then turned into BackendTimeInterval values before the
 * constructor is called.
 */
data class RentalAvailability(

    @get:JsonProperty("max_pickup") @param:JsonProperty("max_pickup") val maxPickupDateTime: BackendDateTime?,
    @get:JsonProperty("max_return") @param:JsonProperty("max_return") val maxReturnDateTime: BackendDateTime?,
    @get:JsonProperty("min_pickup") @param:JsonProperty("min_pickup") val minPickupDateTime: BackendDateTime?,
    @get:JsonProperty("min_return") @param:JsonProperty("min_return") val minReturnDateTime: BackendDateTime?,

    @get:JsonProperty("partially_unavailable_dates") @param:JsonProperty("partially_unavailable_dates") val partiallyUnavailableDates: List<LocalDate>,
    @get:JsonProperty("subtitle") @param:JsonProperty("subtitle") val subtitle: String,
    @get:JsonProperty("time_zone_id") @param:JsonProperty("time_zone_id") val timeZone: ZoneId,

    @get:JsonProperty("unavailable_pickup_dates") @param:JsonProperty("unavailable_pickup_dates") val unavailablePickupDates: List<LocalDate>,

    @get:JsonProperty("unavailable_pickup_intervals")
    @param:JsonDeserialize(converter = RentalAdAvailabilityTimeIntervalsToBackendTimeIntervalsConverter::class)
    @param:JsonSerialize(converter = BackendTimeIntervalsToRentalAdAvailabilityTimeIntervalsConverter::class)
    @param:JsonProperty("unavailable_pickup_intervals")
    val unavailablePickupTimeIntervals: List<BackendTimeInterval>,

    @get:JsonProperty("unavailable_return_intervals")
    @param:JsonDeserialize(converter = RentalAdAvailabilityTimeIntervalsToBackendTimeIntervalsConverter::class)
    @param:JsonSerialize(converter = BackendTimeIntervalsToRentalAdAvailabilityTimeIntervalsConverter::class)
    @param:JsonProperty("unavailable_return_intervals")
    val unavailableReturnTimeIntervals: List<BackendTimeInterval>,


    @get:JsonProperty("unavailable_return_dates") @param:JsonProperty("unavailable_return_dates") val unavailableReturnDates: List<LocalDate>,
) {

    class BackendTimeIntervalsToRentalAdAvailabilityTimeIntervalsConverter : Converter<List<BackendTimeInterval>, List<RentalAdAvailabilityTimeInterval>> {
        /**
         * Maps each interval one to one and keeps the list order, copying only hour and minute, so
         * any seconds or nanoseconds are dropped. Example: 08:30 to END_OF_DAY_TIME becomes {8,30}
         * to {24,0}, while 08:30 to 17:45 keeps 17 and 45.
         */
        override fun convert(value: List<BackendTimeInterval>): List<RentalAdAvailabilityTimeInterval> {
            return value.map {
                RentalAdAvailabilityTimeInterval(
                    fromTime = RentalAdAvailabilityTimeInterval.RentalAdAvailabilityTime(
                        hours = it.fromTime.hour,
                        minutes = it.fromTime.minute,
                    ),
                    // End of day is sent as 24:00
                    toTime = if (it.toTime != DateAndTimeConstants.END_OF_DAY_TIME) RentalAdAvailabilityTimeInterval.RentalAdAvailabilityTime(
                        hours = it.toTime.hour,
                        minutes = it.toTime.minute,
                    ) else RentalAdAvailabilityTimeInterval.RentalAdAvailabilityTime(
                        hours = 24,
                        minutes = 0,
                    ),
                )
            }
        }

        /**
         * Generic element types are erased at runtime, so the converter names the List element
         * type for Jackson explicitly; it must match the return type of convert.
         */
        override fun getOutputType(typeFactory: TypeFactory): JavaType {
            return typeFactory.constructCollectionLikeType(List::class.java, RentalAdAvailabilityTimeInterval::class.java)
        }

        /**
         * Must match the parameter type of convert, so Jackson binds the incoming list elements as
         * BackendTimeInterval.
         */
        override fun getInputType(typeFactory: TypeFactory): JavaType {
            return typeFactory.constructCollectionLikeType(List::class.java, BackendTimeInterval::class.java)
        }
    }

    class RentalAdAvailabilityTimeIntervalsToBackendTimeIntervalsConverter : Converter<List<RentalAdAvailabilityTimeInterval>, List<BackendTimeInterval>> {
        /**
         * Any to-hour of 24 or more becomes END_OF_DAY_TIME and its minutes are ignored, so {24,0}
         * maps back to the constant. All other values go through LocalTime.of, which throws
         * DateTimeException when a field is out of range, for example a from-hour of 24 or 60
         * minutes.
         */
        override fun convert(value: List<RentalAdAvailabilityTimeInterval>): List<BackendTimeInterval> {
            return value.map {
                BackendTimeInterval(
                    fromTime = LocalTime.of(it.fromTime.hours, it.fromTime.minutes),
                    toTime = if (it.toTime.hours < 24)
                        LocalTime.of(it.toTime.hours, it.toTime.minutes)
                    else
                        DateAndTimeConstants.END_OF_DAY_TIME
                )
            }
        }

        /**
         * Declares the element type produced by convert, since the List type parameter is not
         * visible to Jackson at runtime.
         */
        override fun getOutputType(typeFactory: TypeFactory): JavaType {
            return typeFactory.constructCollectionLikeType(List::class.java, BackendTimeInterval::class.java)
        }

        /**
         * Tells Jackson to read each incoming element as a RentalAdAvailabilityTimeInterval before
         * convert runs.
         */
        override fun getInputType(typeFactory: TypeFactory): JavaType {
            return typeFactory.constructCollectionLikeType(List::class.java, RentalAdAvailabilityTimeInterval::class.java)
        }
    }

    // Wire shape of one interval, written as an object with "from" and "to" keys, each holding an
    // hour and minute pair.
    data class RentalAdAvailabilityTimeInterval(
        @get:JsonProperty("from") @param:JsonProperty("from") val fromTime: RentalAdAvailabilityTime,
        @get:JsonProperty("to") @param:JsonProperty("to") val toTime: RentalAdAvailabilityTime,
    ) {
        /**
         * Holds plain integers rather than LocalTime so that 24:00 can be expressed. Nothing here
         * checks ranges; values are checked only when the reverse converter builds a LocalTime.
         */
        data class RentalAdAvailabilityTime(
            @get:JsonProperty("hours") @param:JsonProperty("hours") val hours: Int,
            @get:JsonProperty("minutes") @param:JsonProperty("minutes") val minutes: Int,
        )
    }
}
