package dk.talromex.backend.model.domain.stream

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The status line of a conversation or rental: a coloured text, optionally with a dot and a
 * second, smaller text.
 */
data class StreamStatus(
    @JsonProperty("color") @get:JsonProperty("color") val color: Color,
    @JsonProperty("dot") @get:JsonProperty("dot") val dot: Boolean,
    @JsonProperty("substatus") @get:JsonProperty("substatus") val substatus: Substatus?,
    @JsonProperty("text") @get:JsonProperty("text") val text: String,
) {
    data class Substatus(
        @JsonProperty("color") @get:JsonProperty("color") val color: Color,
        @JsonProperty("text") @get:JsonProperty("text") val text: String,
    )

    enum class Color {
        @JsonProperty("green")
        GREEN,

        @JsonProperty("orange")
        ORANGE,

        @JsonProperty("red")
        RED,

        @JsonProperty("gray")
        GRAY,
    }
}
