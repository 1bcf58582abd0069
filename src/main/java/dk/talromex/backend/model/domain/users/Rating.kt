/*
 * Describes one rating left on a booking or rental, with its star count, optional message and
 * time, and the person who gave it.
 */
package dk.talromex.backend.model.domain.users

import io.ktor.http.Url

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.BackendDateTime

data class Rating(
    @JsonProperty("id") val id: Long,
    @JsonProperty("created_date_time") val createdDateTime: BackendDateTime?,
    @JsonProperty("message") val message: String?,
    @JsonProperty("rater") val rater: Rater,
    @JsonProperty("stars") val stars: Int,
    @JsonProperty("type") val type: RatingType,
) {
    data class Rater(
        @JsonProperty("id") val id: Long,
        @JsonProperty("avatar") val avatar: Url?,
        @JsonProperty("first_name") val firstName: String,
        @JsonProperty("last_name") val lastName: String,
    ) {
        /**
         * Joins the two names with one space when the object is built, so first name "A" and last
         * name "B" give "A B".
         */
        val fullName: String = "$firstName $lastName"
    }
}
