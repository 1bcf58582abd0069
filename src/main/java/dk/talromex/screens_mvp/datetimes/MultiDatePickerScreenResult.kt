/*
 * Holds the picker's outcome, the chosen dates plus a payload string, under the JSON keys dates
 * and payload for both reading and writing.
 */
package dk.talromex.screens_mvp.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate

data class MultiDatePickerScreenResult(
    @get:JsonProperty("dates")
    @param:JsonProperty("dates")
    val dates: List<LocalDate>,
    @get:JsonProperty("payload")
    @param:JsonProperty("payload")
    val payload: String,
)
