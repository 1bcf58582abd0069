/*
 * Describes a button by colour, size and emphasis, using three nested enums that Jackson reads and
 * writes under the lowercase names in their JsonProperty annotations, such as xs for XS.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class ButtonStyle(
    @JsonProperty("color")
    val color: Color,
    @JsonProperty("size")
    val size: Size,
    @JsonProperty("style")
    val style: Style
) {
    enum class Color {
        @JsonProperty("blue")
        Blue,
        @JsonProperty("red")
        Red
    }

    enum class Size {
        @JsonProperty("m")
        M,
        @JsonProperty("xs")
        XS
    }

    enum class Style {
        @JsonProperty("primary")
        Primary,
        @JsonProperty("secondary")
        Secondary
    }
}
