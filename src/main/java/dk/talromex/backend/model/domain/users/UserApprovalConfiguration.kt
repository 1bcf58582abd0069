package dk.talromex.backend.model.domain.users

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key url is read into a non-null Url.
 */
data class UserApprovalConfiguration(
    @JsonProperty("url")
    val url: Url
)
