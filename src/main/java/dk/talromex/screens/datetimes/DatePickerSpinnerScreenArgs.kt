/*
 * Jackson-mapped arguments for the date picker spinner bottom sheet, with a nullable no-selection
 * action and a required request key.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.ScreenArgs

/**
 * Annotating both the parameter and the getter makes reading and writing JSON use the same
 * snake_case names.
 */
data class DatePickerSpinnerScreenArgs(
    @param:JsonProperty("date_picker_configuration") @get:JsonProperty("date_picker_configuration") val datePickerSpinnerConfiguration: DatePickerSpinnerConfiguration,
    @param:JsonProperty("no_selection_action") @get:JsonProperty("no_selection_action") val noSelectionAction: String?,
    @param:JsonProperty("request_key") @get:JsonProperty("request_key") val requestKey: String
) : ScreenArgs
