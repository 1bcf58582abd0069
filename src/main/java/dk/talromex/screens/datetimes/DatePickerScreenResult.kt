/*
 * Carries the non-null date a date picker screen returns, serialized by Jackson under "date".
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

data class DatePickerScreenResult(
    @JsonProperty(DATE)
    val date: LocalDate
) {
    companion object {
        private const val DATE = "date"
    }
}
