/*
 * Models an image as either a remote URL or a local asset, and Jackson serializes it with a "type"
 * property that names which one it is.
 */
package dk.talromex.components.domain.model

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
sealed interface ImageReference {

    @JsonTypeName("remote")
    data class Remote(
        @JsonProperty("url") val url: Url
    ) : ImageReference

    @JsonTypeName("local")
    data class Local(
        @JsonProperty("asset") val asset: Asset
    ) : ImageReference
}
