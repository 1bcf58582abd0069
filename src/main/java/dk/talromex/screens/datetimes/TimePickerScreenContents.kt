/*
 * Screen state holding the picker configuration being edited, serialized by Jackson.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty

data class TimePickerScreenContents(
    @JsonProperty("time_picker_configuration") val timePickerConfiguration: TimePickerConfiguration
)
