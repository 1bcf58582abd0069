/*
 * Describes one date spinner: its selected date, its locale, an id and its bounds, all read and
 * written by Jackson under the companion's keys. configurationIsValid checks the date against
 * those bounds.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate

data class DatePickerSpinnerConfiguration(
    @JsonProperty(DATE)
    val date: LocalDate,

    @JsonProperty(DATE_AND_TIME_LOCALE)
    val dateAndTimeLocale: DateAndTimeLocale,

    @JsonProperty(ID)
    val id: Int,

    @JsonProperty(MAX_DATE)
    val maxDate: LocalDate,

    @JsonProperty(MIN_DATE)
    val minDate: LocalDate,
) {

    /**
     * Builds an interval from minDate to maxDate and asks whether it contains date with the end
     * included. JsonIgnore keeps this check out of the JSON.
     */
    @JsonIgnore
    fun configurationIsValid(): Boolean = with(DateAndTimeExtraExtensions) {
        BackendDateInterval(minDate, maxDate).containsEndInclusive(date)
    }

    companion object {

        private const val DATE = "date"
        private const val DATE_AND_TIME_LOCALE: String = "date_and_time_locale"
        private const val ID = "id"
        private const val MAX_DATE = "max_date"
        private const val MIN_DATE = "min_date"
    }
}
