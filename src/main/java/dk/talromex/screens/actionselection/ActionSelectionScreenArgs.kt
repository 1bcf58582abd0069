/*
 * Input for the action selection screen, read from JSON: the actions to list, the title, and the
 * key for returning the choice.
 */
package dk.talromex.screens.actionselection

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.ScreenArgs

data class ActionSelectionScreenArgs(
    @JsonProperty("action_descriptions")
    val actionDescriptions: List<ActionDescription>,
    @JsonProperty("request_key")
    val requestKey: String,
    @JsonProperty("title")
    val title: String
) : ScreenArgs
