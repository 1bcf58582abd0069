/*
 * Maps a JSON description of a co-host roles screen to Kotlin objects and back with Jackson. The
 * root holds a screen title and ordered sections, and each section holds elements whose class is
 * picked from the JSON "type" field. Each property names its JSON key on both the constructor
 * parameter and the getter, so reading and writing use the same snake_case keys.
 */
package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

public data class RentalAdCoHostsRolesDetails(
    @param:JsonProperty("screen_title") @get:JsonProperty("screen_title") public val screenTitle: String,
    @param:JsonProperty("sections") @get:JsonProperty("sections") public val sections: List<Section>,
) {
    public data class Section(
        @param:JsonProperty("elements") @get:JsonProperty("elements") public val elements: List<Element>,
        @param:JsonProperty("identifier") @get:JsonProperty("identifier") public val identifier: String,
    ) {
        /**
         * When reading, Jackson matches the "type" key against the JsonTypeName values below. When
         * writing, it adds that key back, because no element class has its own type property. For
         * example, {"type":"title","identifier":"t1","text":"Roles"} becomes Title("t1", "Roles").
         */
        @JsonTypeInfo(
            use = JsonTypeInfo.Id.NAME,
            include = JsonTypeInfo.As.PROPERTY,
            property = "type",
        )
        /**
         * Sealed, so a when over an Element can cover all four subtypes without an else branch.
         * Identifier is the only field they share.
         */
        public sealed interface Element {
            public val identifier: String

            @JsonTypeName("title")
            public data class Title(
                @param:JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @param:JsonProperty("text") @get:JsonProperty("text") val text: String,
            ) : Element

            @JsonTypeName("explanation")
            public data class Explanation(
                @param:JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @param:JsonProperty("text") @get:JsonProperty("text") val text: String,
            ) : Element

            /**
             * Body and title may both be null, which leaves a notice with only a color and an
             * identifier.
             */
            @JsonTypeName("notice")
            public data class Notice(
                @param:JsonProperty("body") @get:JsonProperty("body") val body: String?,
                @param:JsonProperty("color") @get:JsonProperty("color") val color: Color,
                @param:JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @param:JsonProperty("title") @get:JsonProperty("title") val title: String?,
            ) : Element {
                /**
                 * The JsonProperty names, not the constant names, appear in JSON, so "red" maps to
                 * RED.
                 */
                public enum class Color {
                    @JsonProperty("blue")
                    BLUE,

                    @JsonProperty("gray")
                    GRAY,

                    @JsonProperty("green")
                    GREEN,

                    @JsonProperty("red")
                    RED,

                    @JsonProperty("yellow")
                    YELLOW,
                }
            }

            @JsonTypeName("cell")
            public data class Cell(
                @param:JsonProperty("icon") @get:JsonProperty("icon") val icon: Icon?,
                @param:JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @param:JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
                @param:JsonProperty("title") @get:JsonProperty("title") val title: String?,
            ) : Element {
                /**
                 * A cell's icon may be null, but when it is present it needs both a color and a
                 * url.
                 */
                public data class Icon(
                    @param:JsonProperty("color") @get:JsonProperty("color") val color: Color,
                    @param:JsonProperty("url") @get:JsonProperty("url") val url: Url,
                ) {
                    /**
                     * This is a separate type from Notice.Color even though the values match, so
                     * one can change without the other.
                     */
                    public enum class Color {
                        @JsonProperty("blue")
                        BLUE,

                        @JsonProperty("gray")
                        GRAY,

                        @JsonProperty("green")
                        GREEN,

                        @JsonProperty("red")
                        RED,

                        @JsonProperty("yellow")
                        YELLOW,
                    }
                }
            }
        }
    }
}
