/*
 * Defines the screen building blocks, called atoms, that are read from and written to JSON through
 * Jackson annotations. Each atom is a data class under one sealed interface, and the JSON "type"
 * property picks which class a JSON object becomes. Several atoms embed other atoms, or Action and
 * style values from the domain package. Each field carries @JsonProperty on both the constructor
 * parameter and the getter, so reading and writing use the same snake_case key.
 */
package dk.talromex.backend.model.domain.atoms

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.ButtonStyle
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.backend.model.domain.ImageStyle
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
sealed interface Atom {

    /**
     * Text element. Only alignment, color and numberOfLines are nullable, while style and text are
     * declared non-null.
     */
    @JsonTypeName("label")
    data class Label(
        @JsonProperty("alignment")
        @get:JsonProperty("alignment")
        val alignment: Alignment?,
        @JsonProperty("color")
        @get:JsonProperty("color")
        val color: ForegroundColor?,
        @JsonProperty("number_of_lines")
        @get:JsonProperty("number_of_lines")
        val numberOfLines: Int?,
        @JsonProperty("style")
        @get:JsonProperty("style")
        val style: TextStyle,
        @JsonProperty("text")
        @get:JsonProperty("text")
        val text: String,
    ) : Atom {

        /**
         * Each constant reads and writes as its lowercase name, for example "leading" maps to
         * Leading. Link reuses this enum for its own alignment.
         */
        enum class Alignment {
            @JsonProperty("center") Center,
            @JsonProperty("leading") Leading,
            @JsonProperty("trailing") Trailing,
        }
    }

    /**
     * Pairs an Image with a Label by holding full instances of those two atom classes rather than
     * references to them.
     */
    @JsonTypeName("icon_text")
    data class IconText(
        @JsonProperty("image")
        @get:JsonProperty("image")
        val image: Image,
        @JsonProperty("label")
        @get:JsonProperty("label")
        val label: Label,
    ) : Atom

    /**
     * Tappable text that must carry an Action, unlike Button, where the action may be null. Its
     * alignment uses Label.Alignment, so it accepts the same three strings.
     */
    @JsonTypeName("link")
    data class Link(
        @JsonProperty("action")
        @get:JsonProperty("action")
        val action: Action,
        @JsonProperty("alignment")
        @get:JsonProperty("alignment")
        val alignment: Label.Alignment?,
        @JsonProperty("color")
        @get:JsonProperty("color")
        val color: ForegroundColor?,
        @JsonProperty("style")
        @get:JsonProperty("style")
        val style: TextStyle?,
        @JsonProperty("text")
        @get:JsonProperty("text")
        val text: String,
    ) : Atom

    /**
     * The plate text and country code are plain strings with no format checked here, and obscured
     * is a required flag.
     */
    @JsonTypeName("license_plate")
    data class LicensePlate(
        @JsonProperty("country_code")
        @get:JsonProperty("country_code")
        val countryCode: String,
        @JsonProperty("number_plate")
        @get:JsonProperty("number_plate")
        val numberPlate: String,
        @JsonProperty("obscured")
        @get:JsonProperty("obscured")
        val obscured: Boolean,
    ) : Atom

    /**
     * Wraps a full Label and adds a required background color.
     */
    @JsonTypeName("tag")
    data class Tag(
        @JsonProperty("background_color")
        @get:JsonProperty("background_color")
        val backgroundColor: BackgroundColor,
        @JsonProperty("label")
        @get:JsonProperty("label")
        val label: Label,
    ) : Atom

    /**
     * Only localKey is optional; url is a ktor Url, so the JSON string has to be turned into that
     * type when read.
     */
    @JsonTypeName("image")
    data class Image(
        @JsonProperty("local_key")
        @get:JsonProperty("local_key")
        val localKey: String?,
        @JsonProperty("style")
        @get:JsonProperty("style")
        val style: ImageStyle,
        @JsonProperty("url")
        @get:JsonProperty("url")
        val url: Url,
    ) : Atom

    /**
     * Holds a single Double. No range is checked here, so any number in the JSON is accepted.
     */
    @JsonTypeName("progress")
    data class Progress(
        @JsonProperty("value")
        @get:JsonProperty("value")
        val value: Double,
    ) : Atom

    /**
     * A null action is allowed here. The icon is a Url, not an Image atom, so it carries no
     * ImageStyle.
     */
    @JsonTypeName("button")
    data class Button(
        @JsonProperty("action")
        @get:JsonProperty("action")
        val action: Action?,
        @JsonProperty("icon")
        @get:JsonProperty("icon")
        val icon: Url?,
        @JsonProperty("title")
        @get:JsonProperty("title")
        val title: String,
        @JsonProperty("variant")
        @get:JsonProperty("variant")
        val variant: ButtonStyle,
    ) : Atom

    /**
     * Has the same fields as Radio and differs from it only by the "checkbox" tag. serverKey names
     * the field, and serverValue holds its value.
     */
    @JsonTypeName("checkbox")
    data class Checkbox(
        @JsonProperty("server_key")
        @get:JsonProperty("server_key")
        val serverKey: String,
        @JsonProperty("server_value")
        @get:JsonProperty("server_value")
        val serverValue: ApiScreenServerValue,
    ) : Atom

    /**
     * Shares the serverKey and serverValue shape of Checkbox, but is tagged "radio".
     */
    @JsonTypeName("radio")
    data class Radio(
        @JsonProperty("server_key")
        @get:JsonProperty("server_key")
        val serverKey: String,
        @JsonProperty("server_value")
        @get:JsonProperty("server_value")
        val serverValue: ApiScreenServerValue,
    ) : Atom

    /**
     * One serverKey covers the whole list of stars. Each Star supplies its own integer
     * serverValue, and the list order is kept as it appears in the JSON.
     */
    @JsonTypeName("rating_selectable")
    data class RatingSelectable(
        @JsonProperty("default_text")
        @get:JsonProperty("default_text")
        val defaultText: String,
        @JsonProperty("server_key")
        @get:JsonProperty("server_key")
        val serverKey: String,
        @JsonProperty("stars")
        @get:JsonProperty("stars")
        val stars: List<Star>,
        @JsonProperty("text_style")
        @get:JsonProperty("text_style")
        val textStyle: TextStyle,
    ) : Atom {
        /**
         * Not an Atom and has no type tag, because it only appears inside the stars list. Its
         * action may be null.
         */
        data class Star(
            @JsonProperty("action")
            @get:JsonProperty("action")
            val action: Action?,
            @JsonProperty("server_value")
            @get:JsonProperty("server_value")
            val serverValue: Int,
            @JsonProperty("text")
            @get:JsonProperty("text")
            val text: String,
        )
    }

    /**
     * Either dimension may be null, and each dimension object carries its own nested "type". For
     * example, {"type":"spacer","height":{"type":"pixel","value":8},"width":null} gives a height
     * of Dp(8) and no width.
     */
    @JsonTypeName("spacer")
    data class Spacer(
        @JsonProperty("height")
        @get:JsonProperty("height")
        val height: Dimension?,
        @JsonProperty("width")
        @get:JsonProperty("width")
        val width: Dimension?,
    ) : Atom {

        /**
         * Tagged the same way as Atom, but with its own set of names, spacing and pixel, that only
         * apply inside Spacer.
         */
        @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
        sealed interface Dimension {

            /**
             * The value type is written out in full because, inside Dimension, the short name
             * Spacing would resolve to this nested class itself.
             */
            @JsonTypeName("spacing")
            data class Spacing(
                @JsonProperty("value")
                @get:JsonProperty("value")
                val value: dk.talromex.backend.model.domain.Spacing,
            ) : Dimension

            /**
             * The class is named Dp, but its JSON tag is "pixel". Its value is a plain Int with no
             * bounds checked here.
             */
            @JsonTypeName("pixel")
            data class Dp(
                @JsonProperty("value")
                @get:JsonProperty("value")
                val value: Int,
            ) : Dimension
        }
    }

    /**
     * Holds two Image atoms. The secondary image is positioned over the primary one by
     * secondaryAlignment and inset by secondaryPaddings. Only action is nullable.
     */
    @JsonTypeName("image_with_overlay")
    data class ImageWithOverlay(
        @JsonProperty("action")
        @get:JsonProperty("action")
        val action: Action?,
        @JsonProperty("primary")
        @get:JsonProperty("primary")
        val primary: Image,
        @JsonProperty("secondary")
        @get:JsonProperty("secondary")
        val secondary: Image,
        @JsonProperty("secondary_alignment")
        @get:JsonProperty("secondary_alignment")
        val secondaryAlignment: SecondaryAlignment,
        @JsonProperty("secondary_paddings")
        @get:JsonProperty("secondary_paddings")
        val secondaryPaddings: SecondaryPaddings,
    ) : Atom {

        /**
         * Nine positions, each read and written as its snake_case string, for example
         * "bottom_trailing" maps to BottomTrailing.
         */
        enum class SecondaryAlignment {
            @JsonProperty("bottom_center") BottomCenter,
            @JsonProperty("bottom_leading") BottomLeading,
            @JsonProperty("bottom_trailing") BottomTrailing,
            @JsonProperty("center") Center,
            @JsonProperty("center_leading") CenterLeading,
            @JsonProperty("center_trailing") CenterTrailing,
            @JsonProperty("top_center") TopCenter,
            @JsonProperty("top_leading") TopLeading,
            @JsonProperty("top_trailing") TopTrailing,
        }

        /**
         * All four sides are required and use the domain Spacing type, written in full to keep it
         * apart from Spacer.Dimension.Spacing.
         */
        data class SecondaryPaddings(
            @JsonProperty("bottom")
            @get:JsonProperty("bottom")
            val bottom: dk.talromex.backend.model.domain.Spacing,
            @JsonProperty("leading")
            @get:JsonProperty("leading")
            val leading: dk.talromex.backend.model.domain.Spacing,
            @JsonProperty("top")
            @get:JsonProperty("top")
            val top: dk.talromex.backend.model.domain.Spacing,
            @JsonProperty("trailing")
            @get:JsonProperty("trailing")
            val trailing: dk.talromex.backend.model.domain.Spacing,
        )
    }

    /**
     * aspectRatio is a required Float, and no range is checked here.
     */
    @JsonTypeName("camera_placeholder")
    data class CameraPlaceholder(
        @JsonProperty("action")
        @get:JsonProperty("action")
        val action: Action?,
        @JsonProperty("aspect_ratio")
        @get:JsonProperty("aspect_ratio")
        val aspectRatio: Float,
    ) : Atom

    /**
     * height and width may each be null independently of each other.
     */
    @JsonTypeName("animated_image")
    data class AnimatedImage(
        @JsonProperty("illustration")
        @get:JsonProperty("illustration")
        val illustration: Illustration,
        @JsonProperty("height")
        @get:JsonProperty("height")
        val height: Int?,
        @JsonProperty("width")
        @get:JsonProperty("width")
        val width: Int?,
    ) : Atom {

        /**
         * Only these two constants exist, so any other illustration string in the JSON has no
         * matching value.
         */
        enum class Illustration {
            @JsonProperty("rental_booking_instant_booking") RENTAL_BOOKING_INSTANT_BOOKING,
            @JsonProperty("rental_booking_request") RENTAL_BOOKING_REQUEST,
        }
    }
}
