/*
 * Describes where an image comes from: a file path, an Asset or a Url. Jackson reads the "type"
 * property to choose the subclass, using the name each subclass declares with @JsonTypeName.
 */
package dk.talromex.domain.model.images

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.components.assets.Asset

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
sealed class ImageSource {
    @JsonTypeName("local_file")
    data class LocalFile(@JsonProperty("file_path") @get:JsonProperty("file_path") val filePath: String) : ImageSource()

    @JsonTypeName("local_asset")
    data class LocalAsset(@JsonProperty("asset") @get:JsonProperty("asset") val asset: Asset) : ImageSource()

    @JsonTypeName("remote")
    data class Remote(@JsonProperty("url") @get:JsonProperty("url") val url: Url) : ImageSource()
}
