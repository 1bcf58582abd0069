/*
 * Models rental search content as JSON: an optional list of cards plus a subscriber flag. Both the
 * constructor parameters and the getters are annotated, so Jackson uses the same snake_case keys
 * when reading and when writing.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import io.ktor.http.Url

data class UserSearchRental(
    @param:JsonProperty("cards") @get:JsonProperty("cards") val cards: List<Card>?,
    @param:JsonProperty("is_subscriber") @get:JsonProperty("is_subscriber") val isSubscriber: Boolean,
) {

    /**
     * Action and subtitle may be null, while color, illustration and title must be present.
     */
    data class Card(
        @param:JsonProperty("action") @get:JsonProperty("action") val action: Action?,
        @param:JsonProperty("color") @get:JsonProperty("color") val color: Color,
        @param:JsonProperty("illustration") @get:JsonProperty("illustration") val illustration: Url,
        @param:JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
        @param:JsonProperty("title") @get:JsonProperty("title") val title: String,
    ) {

        /**
         * The concrete type travels in an "action_type" property that holds the JsonTypeName
         * value, so "action_type":"copy" maps to Copy and "link" maps to Link.
         */
        @JsonTypeInfo(
            use = JsonTypeInfo.Id.NAME,
            include = JsonTypeInfo.As.PROPERTY,
            property = "action_type",
        )
        sealed interface Action {

            /**
             * Declared on the interface so both variants expose cta without a subtype check.
             */
            val cta: String

            @JsonTypeName("copy")
            data class Copy(
                @param:JsonProperty("cta") @get:JsonProperty("cta") override val cta: String,
                @param:JsonProperty("text") @get:JsonProperty("text") val text: String,
            ) : Action

            @JsonTypeName("link")
            data class Link(
                @param:JsonProperty("cta") @get:JsonProperty("cta") override val cta: String,
                @param:JsonProperty("url") @get:JsonProperty("url") val url: Url,
            ) : Action
        }

        /**
         * Each constant is stored as the lowercase name given on it, e.g. GRAY as "gray".
         */
        enum class Color {
            @JsonProperty("blue") BLUE,
            @JsonProperty("gray") GRAY,
            @JsonProperty("green") GREEN,
            @JsonProperty("red") RED,
            @JsonProperty("yellow") YELLOW,
        }
    }
}
