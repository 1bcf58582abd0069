/*
 * Describes one selectable action, read from JSON by snake_case keys, with its id, label and text
 * color.
 */
package dk.talromex.screens.actionselection

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.view.widget.component.color.TextColor

data class ActionDescription(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("text")
    val text: String,
    @JsonProperty("text_color")
    val textColor: TextColor
)
