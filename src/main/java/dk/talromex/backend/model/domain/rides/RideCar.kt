/*
 * Car summary read from and written to JSON with snake_case keys.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

/**
 * Photo URL and year may be null, but seat count may not.
 */
data class RideCar(
        @JsonProperty("id") val id: Long,
        @JsonProperty("name") val name: String,
        @JsonProperty("photo_url") val photoUrl: HttpUrl?,
        @JsonProperty("year") val year: Int?,
        @JsonProperty("seats_count") val seatsCount: Int
) {
}
