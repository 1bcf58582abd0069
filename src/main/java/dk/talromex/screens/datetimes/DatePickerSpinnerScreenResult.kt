/*
 * Maps a JSON object with an integer id and a date that may be null.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

data class DatePickerSpinnerScreenResult(
    @param:JsonProperty("id") @get:JsonProperty("id") val id: Int,
    @param:JsonProperty("date") @get:JsonProperty("date") val date: LocalDate?
)
