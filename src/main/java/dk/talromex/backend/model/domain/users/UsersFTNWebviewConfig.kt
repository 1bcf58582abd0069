/*
 * Has the same shape as the eident webview config: a url and a complete_url, both as OkHttp
 * HttpUrl values.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

import okhttp3.HttpUrl

data class UsersFTNWebviewConfig(
    @JsonProperty("complete_url")
    @get:JsonProperty("complete_url")
    val completeUrl: HttpUrl,
    @JsonProperty("url")
    @get:JsonProperty("url")
    val url: HttpUrl,
)
