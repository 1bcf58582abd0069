/*
 * Carries the single action description picked on the action selection screen, as JSON.
 */
package dk.talromex.screens.actionselection

import com.fasterxml.jackson.annotation.JsonProperty

data class ActionSelectionScreenResult(
    @JsonProperty("action_description")
    @get:JsonProperty("action_description")
    val actionDescription: ActionDescription
)
