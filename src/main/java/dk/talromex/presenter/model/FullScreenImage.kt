/*
 * Holds an image to show full screen: a title, a description, and a source that is either a local
 * file path or a remote URL, read and written with Jackson annotations.
 */
package dk.talromex.presenter.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo

import okhttp3.HttpUrl

data class FullScreenImage(
    @JsonProperty("title") val title: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("source") val source: Source
) {
    /**
     * A "type" property carrying the subtype's name tells Jackson whether to build Local or Remote
     * when reading.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    sealed class Source {
        data class Local(@JsonProperty("file_path") val filePath: String) : Source()
        data class Remote(@JsonProperty("url") val url: HttpUrl) : Source()
    }
}
