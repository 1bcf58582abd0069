/*
 * Carries the two web addresses, serialized as "complete_url" and "url", both typed as parsed
 * HttpUrl values.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

import okhttp3.HttpUrl

data class UsersNemIdWebviewConfig(
        @JsonProperty("complete_url")
        val completeUrl: HttpUrl,

        @JsonProperty("url")
        val url: HttpUrl
)
