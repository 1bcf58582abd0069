/*
 * Car record exchanged as JSON, pairing an id, model and year with an optional registration number
 * and a list of CarPicture values.
 */
package dk.talromex.backend.model.domain.ridesharing.car

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.CarPicture

/**
 * The property carPictures is bound to the JSON key photos on both getter and constructor
 * parameter, so the same key is used in both directions.
 */
data class RidesharingCar(
        @get:JsonProperty("id")
        @param:JsonProperty("id")
        val id: Long,
        @get:JsonProperty("registration_number")
        @param:JsonProperty("registration_number")
        val registrationNumber: String?,
        @get:JsonProperty("model")
        @param:JsonProperty("model")
        val model: String,
        @get:JsonProperty("year")
        @param:JsonProperty("year")
        val year: Int,
        @get:JsonProperty("photos")
        @param:JsonProperty("photos")
        val carPictures: List<CarPicture>
) {
}
