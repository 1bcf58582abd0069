/*
 * Carries one stream rental's JSON, binding keys such as picture_url to camelCase properties.
 */
package dk.talromex.backend.model.domain.stream.stream

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.stream.StreamStatus

/**
 * The parameter and getter annotations keep the same names for reading and writing, and only
 * pictureUrl may be null.
 */
data class MessageStreamRental(
    @JsonProperty("details")
    @get:JsonProperty("details")
    val details: String,
    @JsonProperty("id")
    @get:JsonProperty("id")
    val id: Long,
    @JsonProperty("picture_url")
    @get:JsonProperty("picture_url")
    val pictureUrl: Url?,
    @JsonProperty("status")
    @get:JsonProperty("status")
    val status: StreamStatus,
    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String
)
