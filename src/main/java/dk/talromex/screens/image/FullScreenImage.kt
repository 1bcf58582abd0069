/*
 * Models an image to show full screen, with an optional title and subtitle, for JSON binding
 * through Jackson; the source is either a local file path or a remote URL.
 */
package dk.talromex.screens.image

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

data class FullScreenImage(
    @JsonProperty("source") @get:JsonProperty("source") val source: Source,
    @JsonProperty("title") @get:JsonProperty("title") val title: String? = null,
    @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String? = null
) {
    /**
     * Jackson reads and writes a "type" property, "local" or "remote", to pick the subclass.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed class Source {
        @JsonTypeName("local")
        data class Local(
            @JsonProperty("file_path") @get:JsonProperty("file_path") val filePath: String
        ): Source()

        @JsonTypeName("remote")
        data class Remote(
            @JsonProperty("url") @get:JsonProperty("url") val url: Url
        ) : Source()
    }
}
