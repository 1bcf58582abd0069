/*
 * Holds the title and the list of action descriptions that the action selection bottom sheet
 * shows, mapped to JSON.
 */
package dk.talromex.screens.actionselection

import com.fasterxml.jackson.annotation.JsonProperty

data class ActionSelectionScreenContents(
    @JsonProperty("action_descriptions")
    @get:JsonProperty("action_descriptions")
    val actionDescriptions: List<ActionDescription>,

    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String
)
