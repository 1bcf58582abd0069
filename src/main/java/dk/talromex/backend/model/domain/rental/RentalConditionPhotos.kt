/*
 * Immutable tree that Jackson maps to and from JSON describing rental condition photos: a heading
 * over sections, each holding picture groups, each holding pictures.
 */
package dk.talromex.backend.model.domain.rental

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property is annotated on both the constructor parameter and the getter, so reading and
 * writing use the same snake_case key, such as pictureGroups as picture_groups.
 */
data class RentalConditionPhotos(
    @JsonProperty("heading") @get:JsonProperty("heading") val heading: String,
    @JsonProperty("sections") @get:JsonProperty("sections") val sections: List<Section>,
) {
    data class Section(
        @JsonProperty("heading") @get:JsonProperty("heading") val heading: String,
        @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
        @JsonProperty("picture_groups") @get:JsonProperty("picture_groups") val pictureGroups: List<PictureGroup>,
    ) {
        /**
         * The description may be null, while the heading and identifier are non-null strings.
         */
        data class PictureGroup(
            @JsonProperty("description") @get:JsonProperty("description") val description: String?,
            @JsonProperty("heading") @get:JsonProperty("heading") val heading: String,
            @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
            @JsonProperty("pictures") @get:JsonProperty("pictures") val pictures: List<Picture>,
        ) {
            /**
             * The imageUrl is held as a Ktor Url rather than a String.
             */
            data class Picture(
                @JsonProperty("description") @get:JsonProperty("description") val description: String?,
                @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
                @JsonProperty("image_url") @get:JsonProperty("image_url") val imageUrl: Url,
                @JsonProperty("title") @get:JsonProperty("title") val title: String
            )
        }
    }
}
