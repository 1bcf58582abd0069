/*
 * Screen state: the interval configuration with its active tab and times, plus a separate time
 * picker configuration for each tab.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty

data class TimeIntervalPickerScreenContents(
	@JsonProperty("time_interval_picker_configuration")
	val timeIntervalPickerConfiguration: TimeIntervalPickerConfiguration,
	@JsonProperty("from_time_picker_configuration")
	val fromTimePickerConfiguration: TimePickerConfiguration,
	@JsonProperty("to_time_picker_configuration")
	val toTimePickerConfiguration: TimePickerConfiguration,
)
