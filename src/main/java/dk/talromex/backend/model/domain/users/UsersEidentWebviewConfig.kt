/*
 * Holds two OkHttp URLs for an eident webview, url and complete_url, with the same JSON names used
 * for reading and writing.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

import okhttp3.HttpUrl

data class UsersEidentWebviewConfig(
    @JsonProperty("complete_url")
    @get:JsonProperty("complete_url")
    val completeUrl: HttpUrl,
    @JsonProperty("url")
    @get:JsonProperty("url")
    val url: HttpUrl,
)
