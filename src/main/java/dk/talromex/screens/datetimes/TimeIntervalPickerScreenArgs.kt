package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.screens.ScreenArgs

/**
 * Arguments for the time interval picker screen.
 *
 * @param requestKey When the result is available this value will be sent back along with the actual result.
 * @param timeIntervalPickerConfiguration Configuration for the time interval picker.
 */
data class TimeIntervalPickerScreenArgs(
	@JsonProperty("request_key")
	val requestKey: String,
	@JsonProperty("time_interval_picker_configuration")
	val timeIntervalPickerConfiguration: TimeIntervalPickerConfiguration,
) : ScreenArgs
