/*
 * Holds one option of a single-choice list, with Jackson property names for each field and an
 * optional icon whose JSON form carries a "type" property naming its subtype.
 */
package dk.talromex.domain.model

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.components.theme.Sizes

data class SingleChoiceItem(
    @get:JsonProperty("icon")
    @param:JsonProperty("icon")
    val icon: Icon?,
    @get:JsonProperty("title")
    @param:JsonProperty("title")
    val title: String,
    @get:JsonProperty("subtitle")
    @param:JsonProperty("subtitle")
    val subtitle: String?,
    @get:JsonProperty("enabled")
    @param:JsonProperty("enabled")
    val enabled: Boolean
) {

    /**
     * Serialized icons carry their subtype name in a "type" property, for example "remote" for
     * RemoteIcon.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    interface Icon {
        val size: Sizes.Size

        @JsonTypeName("remote")
        data class RemoteIcon(
            @get:JsonProperty("icon_url")
            @param:JsonProperty("icon_url")
            val iconUrl: Url,
            @get:JsonProperty("size")
            @param:JsonProperty("size")
            override val size: Sizes.Size
        ) : Icon
    }
}
