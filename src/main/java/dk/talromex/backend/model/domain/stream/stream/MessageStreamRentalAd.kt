/*
 * Maps a streamed rental ad from JSON and lifts the model and photos of its nested car into direct
 * fields.
 */
package dk.talromex.backend.model.domain.stream.stream

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageStreamRentalAd(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("headline")
    val headline: String,
    @JsonProperty("car")
    val carWrapper: MessageStreamCarWrapper,
) {
    /**
     * These are set once when the object is built; as body properties, they are left out of
     * equals, hashCode, copy and toString.
     */
    val carModel: String = carWrapper.model
    val carPhotos: List<StreamCarPhoto> = carWrapper.photos
}
