/*
 * Describes the driver shown in a ride search hit; the JSON key num_ratings maps to ratingCount,
 * and avatar is a ktor Url that may be null.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import io.ktor.http.Url

data class RideSearchResultHitDriver(
    @JsonProperty("avatar") @get:JsonProperty("avatar") val avatar: Url?,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("rating") @get:JsonProperty("rating") val rating: Int,
    @JsonProperty("num_ratings") @get:JsonProperty("num_ratings") val ratingCount: Int,
    @JsonProperty("is_superuser") @get:JsonProperty("is_superuser") val isSuperUser: Boolean
)
