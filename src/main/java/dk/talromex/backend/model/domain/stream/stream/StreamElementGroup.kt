/*
 * Groups stream elements under a header for JSON, keeping the elements in the order given by the
 * list.
 */
package dk.talromex.backend.model.domain.stream.stream

import com.fasterxml.jackson.annotation.JsonProperty

data class StreamElementGroup(
    @JsonProperty("header")
    @get:JsonProperty("header")
    val header: String,
    @JsonProperty("elements")
    @get:JsonProperty("elements")
    val elements: List<StreamElement>
)
