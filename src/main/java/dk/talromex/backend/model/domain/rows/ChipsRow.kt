/*
 * Models a row of chips that Jackson maps to and from JSON under snake_case keys. The row holds
 * its elements, an optional horizontal padding and a required wrap flag. Each element pairs an
 * action and atom content with an identifier, a selected value and optional margin and padding.
 */
package dk.talromex.backend.model.domain.rows

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom

data class ChipsRow(
    @JsonProperty("elements")
    val elements: List<Element>,

    @JsonProperty("horizontal_padding")
    val horizontalPadding: Spacing?,

    @JsonProperty("wrap")
    val wrap: Boolean
) {
    data class Element(
        @JsonProperty("action")
        val action: Action,

        @JsonProperty("content")
        val content: Atom,

        @JsonProperty("identifier")
        val identifier: String,

        @JsonProperty("margin")
        val margin: Margin?,

        @JsonProperty("padding")
        val padding: Padding?,

        @JsonProperty("selected")
        val selected: Selected
    ) {
        /**
         * Margin and Padding have identical fields but stay separate types, so each JSON object is
         * bound by its key in the element, not by its shape.
         */
        data class Margin(
            @JsonProperty("horizontal")
            val horizontal: Spacing,

            @JsonProperty("vertical")
            val vertical: Spacing
        )

        data class Padding(
            @JsonProperty("horizontal")
            val horizontal: Spacing,

            @JsonProperty("vertical")
            val vertical: Spacing
        )
    }
}
