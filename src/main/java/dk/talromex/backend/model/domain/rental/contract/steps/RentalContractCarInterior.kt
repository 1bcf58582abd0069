/*
 * Holds an optional description and a list of pictures for the car interior, each picture with an
 * id and an image URL, mapped to JSON.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import io.ktor.http.Url

/**
 * The description may be null, but pictures must be a list, though that list can be empty.
 */
data class RentalContractCarInterior(
    @JsonProperty("description")
    @get:JsonProperty("description")
    val description: String?,
    @JsonProperty("pictures")
    @get:JsonProperty("pictures")
    val pictures: List<Picture>
) {
    /**
     * Each picture pairs a numeric id with the image address, typed as a Ktor Url rather than a
     * String.
     */
    data class Picture(
        @JsonProperty("id")
        @get:JsonProperty("id")
        val id: Long,
        @JsonProperty("url")
        @get:JsonProperty("url")
        val url: Url
    )
}
