/*
 * Jackson binds the single Long id to the JSON key "id" both ways.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdPictureUploaded(
    @JsonProperty("id")
    @get:JsonProperty("id")
    val id: Long,
)
