/*
 * Models a paragraph with an optional title and with content that is either one body string or a
 * list of bullet strings, tagged in JSON by a "type" property.
 */
package dk.talromex.components.domain.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

data class Paragraph(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("content")
    val content: Content
) {
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    sealed interface Content {

        @JsonTypeName("body")
        data class Body(
            @JsonProperty("body")
            val body: String
        ) : Content

        /**
         * The JSON key here is the snake-case "list_items", not the Kotlin property name.
         */
        @JsonTypeName("bullet_list")
        data class BulletList(
            @JsonProperty("list_items")
            val listItems: List<String>
        ) : Content
    }
}
