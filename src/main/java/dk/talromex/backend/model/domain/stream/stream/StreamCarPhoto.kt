/*
 * One photo of a streamed car, with its address held as an OkHttp HttpUrl.
 */
package dk.talromex.backend.model.domain.stream.stream

import com.fasterxml.jackson.annotation.JsonProperty

import okhttp3.HttpUrl

data class StreamCarPhoto(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("url")
    val url: HttpUrl,
)
