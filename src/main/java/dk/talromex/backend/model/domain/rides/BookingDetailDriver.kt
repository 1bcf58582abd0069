/*
 * Jackson-mapped driver summary with snake_case keys, plus a full name derived locally.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import io.ktor.http.Url

/**
 * The driver as a passenger's booking detail shows them.
 */
data class BookingDetailDriver(
    @JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @JsonProperty("avatar") @get:JsonProperty("avatar") val avatar: Url?,
    @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String,
    @JsonProperty("last_name") @get:JsonProperty("last_name") val lastName: String,
    @JsonProperty("mobile") @get:JsonProperty("mobile") val mobile: String?,
    @JsonProperty("rating") @get:JsonProperty("rating") val rating: Int,
    @JsonProperty("rating_count") @get:JsonProperty("rating_count") val ratingCount: Int,
    @JsonProperty("stream_id") @get:JsonProperty("stream_id") val streamId: Long?,
    @JsonProperty("super_user") @get:JsonProperty("super_user") val superUser: Boolean,
) {
    @JsonIgnore
    val fullName: String = "$firstName $lastName"
}
