/*
 * Models a horizontally scrolling row for Jackson JSON mapping. Each element wraps a CellRow under
 * an identifier, and both padding and spacing are optional.
 */
package dk.talromex.backend.model.domain.rows

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Spacing

data class HorizontalScroll(
    @JsonProperty("elements")
    val elements: List<HorizontalScrollElement>,

    @JsonProperty("horizontal_padding")
    val horizontalPadding: Spacing?,

    @JsonProperty("spacing")
    val spacing: Spacing?
) {

    data class HorizontalScrollElement(

        @JsonProperty("content")
        val content: CellRow,

        @JsonProperty("identifier")
        val identifier: String
    )
}
