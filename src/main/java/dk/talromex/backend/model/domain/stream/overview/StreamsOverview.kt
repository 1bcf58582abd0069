/*
 * Wraps the list of stream headers under the JSON key headers.
 */
package dk.talromex.backend.model.domain.stream.overview

import com.fasterxml.jackson.annotation.JsonProperty

data class StreamsOverview(
    /** The headers. */
    @JsonProperty("headers")
    @get: JsonProperty("headers")
    val headers: List<StreamHeader>
)
