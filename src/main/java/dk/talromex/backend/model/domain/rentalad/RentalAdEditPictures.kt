/*
 * Jackson-mapped model of a car's picture list: car_id plus photos, each with an id, a position
 * and a Ktor Url. Each property is annotated on both parameter and getter, so the same JSON key is
 * used both ways.
 */
package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdEditPictures(
    @JsonProperty("car_id")
    @get:JsonProperty("car_id")
    val carId: Long,
    @JsonProperty("photos")
    @get:JsonProperty("photos")
    val photos: List<Photo>
) {

    data class Photo(
        @JsonProperty("id")
        @get:JsonProperty("id")
        val id: Long,
        @JsonProperty("position")
        @get:JsonProperty("position")
        val position: Int,
        @JsonProperty("url")
        @get:JsonProperty("url")
        val url: Url
    )
}
