/*
 * Carries the same configuration and nullable no-selection action as the screen arguments, under
 * the same JSON names, but without a request key.
 */
package dk.talromex.screens.datetimes

import com.fasterxml.jackson.annotation.JsonProperty

data class DatePickerSpinnerScreenContents(
    @param:JsonProperty("date_picker_configuration") @get:JsonProperty("date_picker_configuration") val datePickerSpinnerConfiguration: DatePickerSpinnerConfiguration,
    @param:JsonProperty("no_selection_action") @get:JsonProperty("no_selection_action") val noSelectionAction: String?
)
