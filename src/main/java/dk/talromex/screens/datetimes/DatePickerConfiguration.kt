/*
 * Holds a date picker's selected date, locale and min and max dates, read and written under
 * snake_case JSON keys through Jackson annotations on both constructor parameters and getters.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.containsEndInclusive
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate

data class DatePickerConfiguration(
    @param:JsonProperty(value = "date")
    @get:JsonProperty(value = "date")
    val date: LocalDate,
    @param:JsonProperty(value = "date_and_time_locale")
    @get:JsonProperty(value = "date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,
    @param:JsonProperty(value = "max_date")
    @get:JsonProperty(value = "max_date")
    val maxDate: LocalDate,
    @param:JsonProperty(value = "min_date")
    @get:JsonProperty(value = "min_date")
    val minDate: LocalDate
) {

    /**
     * Kept out of JSON by JsonIgnore; builds an interval from minDate to maxDate and asks
     * containsEndInclusive whether date lies in it.
     */
    @JsonIgnore
    fun configurationIsValid(): Boolean =
            BackendDateInterval(fromDate = minDate, toDate = maxDate).containsEndInclusive(date)
}
