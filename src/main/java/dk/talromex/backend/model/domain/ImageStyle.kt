/*
 * Describes display styling for an image, bound to snake_case JSON keys. Every top-level attribute
 * is nullable, so an absent key stays null, while Padding declares all four edges non-null.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class ImageStyle(
    @JsonProperty("aspect_ratio") val aspectRatio: Float?,
    @JsonProperty("background_color") val backgroundColor: BackgroundColor?,
    @JsonProperty("corner_radius") val cornerRadius: CornerRadius?,
    @JsonProperty("height") val height: Int?,
    @JsonProperty("padding") val padding: Padding?,
    @JsonProperty("tint_color") val tintColor: ForegroundColor?,
    @JsonProperty("width") val width: Int?
) {
    data class Padding(
        @JsonProperty("bottom") val bottom: Spacing,
        @JsonProperty("leading") val leading: Spacing,
        @JsonProperty("trailing") val trailing: Spacing,
        @JsonProperty("top") val top: Spacing
    )

    /**
     * Radius is picked from named choices (circle, default, inner, outer), not given as a number.
     */
    enum class CornerRadius {
        @JsonProperty("circle") Circle,
        @JsonProperty("default") Default,
        @JsonProperty("inner") Inner,
        @JsonProperty("outer") Outer
    }
}
