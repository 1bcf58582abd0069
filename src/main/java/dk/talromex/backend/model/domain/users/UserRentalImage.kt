/*
 * Pairs an image URL with the style it should be shown in.
 */
package dk.talromex.backend.model.domain.users

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty

data class UserRentalImage(
    @JsonProperty("style")
    val style: Style,
    @JsonProperty("url")
    val url: Url
) {
    /**
     * Reads the lowercase JSON strings circle and normal.
     */
    enum class Style {
        @JsonProperty("circle")
        CIRCLE,
        @JsonProperty("normal")
        NORMAL
    }
}
