/*
 * Car details carried as JSON, where model and the picture list are required, while year and
 * registration number may be null.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

/**
 * Annotating both getter and constructor parameter keeps snake_case keys such as
 * registration_number the same when reading and writing JSON.
 */
data class BookingDetailCar(
        @get:JsonProperty("model")
        @param:JsonProperty("model")
        val model: String,
        @get:JsonProperty("year")
        @param:JsonProperty("year")
        val year: Int?,
        @get:JsonProperty("registration_number")
        @param:JsonProperty("registration_number")
        val registrationNumber: String?,
        @get:JsonProperty("pictures")
        @param:JsonProperty("pictures")
        val pictures: List<HttpUrl>
) {
}
