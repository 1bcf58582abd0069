/*
 * Wraps the chosen interval as the screen's result under the date_interval key.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateInterval

data class DateIntervalPickerScreenResult(
    @JsonProperty("date_interval") val dateInterval: BackendDateInterval
)
