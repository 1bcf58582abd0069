/*
 * Holds the car part of a streamed rental ad, with fields read from snake_case JSON names.
 */
package dk.talromex.backend.model.domain.stream.stream

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageStreamCarWrapper(
    @JsonProperty("owner_id")
    val ownerID: Int,
    @JsonProperty("model")
    val model: String,
    @JsonProperty("car_photos")
    val photos: List<StreamCarPhoto>,
)
