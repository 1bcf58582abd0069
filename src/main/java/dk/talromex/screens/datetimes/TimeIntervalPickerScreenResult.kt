package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.BackendTimeInterval

/**
 * The result for the time interval picker.
 *
 * @param timeInterval Is never null.
 */
data class TimeIntervalPickerScreenResult(
	@JsonProperty("time_interval")
	val timeInterval: BackendTimeInterval,
)
