package dk.talromex.backend.model.domain.users

import http.RequestUrl
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key url is read into a non-null RequestUrl.
 */
data class UserApprovalConfiguration(
    @JsonProperty("url")
    val url: RequestUrl
)
