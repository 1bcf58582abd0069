/*
 * Holds the result request key and the initial picker configuration, mapped to snake_case JSON
 * names.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.ScreenArgs

data class TimePickerScreenArgs(
    @JsonProperty("request_key") val requestKey: String,
    @JsonProperty("time_picker_configuration") val timePickerConfiguration: TimePickerConfiguration
) : ScreenArgs
