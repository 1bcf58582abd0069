/*
 * Result sent back on confirmation: the configuration id and the chosen time.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalTime

data class TimePickerScreenResult(
    @JsonProperty("id") val id: Int,
    @JsonProperty("time") val time: LocalTime
)
