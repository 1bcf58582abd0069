/*
 * Maps a ride owner's public profile from snake_case JSON, with the photo URL read as an OkHttp
 * HttpUrl that may be null.
 */
package dk.talromex.backend.model.legacy.ride

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

data class RideUser(
    @param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @param:JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String,
    @param:JsonProperty("last_name") @get:JsonProperty("last_name") val lastName: String,
    @param:JsonProperty("photo_160x160_url") @get:JsonProperty("photo_160x160_url") val photo160Url: HttpUrl?,
    @param:JsonProperty("rating") @get:JsonProperty("rating") val ratingAverage: Int,
    @param:JsonProperty("received_ratings_count") @get:JsonProperty("received_ratings_count") val receivedRatingsCount: Int,
    @param:JsonProperty("superuser") @get:JsonProperty("superuser") val superuser: Boolean
) {
    /**
     * Joins the two names with a single space once, at construction. Unlike the derived fields in
     * Ride and Booking, it has no JsonIgnore, so Jackson may also write it out.
     */
    val fullName = "$firstName $lastName"
}
