/*
 * Pairs a BackendDateTime with a payload string under the JSON keys date_time and payload.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.BackendDateTime

data class DateAndTimePickerScreenResult(
    @JsonProperty("date_time")
    val dateTime: BackendDateTime,
    @JsonProperty("payload")
    val payload: String,
)
