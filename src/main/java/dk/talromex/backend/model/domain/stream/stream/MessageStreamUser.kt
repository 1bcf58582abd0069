/*
 * Jackson-mapped message-stream participant whose avatar URL may be absent.
 */
package dk.talromex.backend.model.domain.stream.stream

import com.fasterxml.jackson.annotation.JsonProperty
import okhttp3.HttpUrl

data class MessageStreamUser(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("first_name")
    val firstName: String,
    @JsonProperty("last_name")
    val lastName: String,
    @JsonProperty("avatar")
    val avatar: HttpUrl?
) {
    /**
     * Built once at construction by joining both names with one space.
     */
    val fullName = "$firstName $lastName"
}
