/*
 * Holds the picked interval, which Jackson reads and writes under the key date_time_interval
 * through the constructor and getter annotations.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTimeInterval

data class DateAndTimeIntervalPickerScreenResult(@JsonProperty("date_time_interval") @get:JsonProperty("date_time_interval") val dateTimeInterval: BackendDateTimeInterval)
