/*
 * Holds the data for editing a rental ad as an immutable tree of Kotlin data classes, which
 * Jackson maps to and from JSON through the snake_case name in each @JsonProperty. The root class
 * carries the ad's flags, id and URLs along with its header, an optional highlighted action, its
 * shortcuts and its sections. Each section nests elements, and each element has an icon with a
 * fixed color. Navigation targets are Destination values, and the to-do entry is a CellRow.
 */
package dk.talromex.backend.model.domain.rentalad

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.rows.CellRow

/**
 * Nullable properties may be null. Only model and instantBookingState have defaults, null and
 * HIDDEN, so Kotlin callers can leave them out.
 */
data class RentalAdEditProfile(
    @JsonProperty("active")
    val active: Boolean,
    @JsonProperty("car_creation_url")
    val carCreationUrl: Url?,
    @JsonProperty("header")
    val header: Header,
    @JsonProperty("highlighted_action")
    val highlightedAction: HighlightedAction?,
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("image")
    val imageUrl: Url?,
    @JsonProperty("sections")
    val sections: List<Section>,
    @JsonProperty("shortcuts")
    val shortcuts: List<Shortcut>,
    @JsonProperty("todo_cell")
    val todoCell: CellRow?,
    @JsonProperty("verified_phone_number") val verifiedPhoneNumber: Boolean,
    @JsonProperty("model")
    val model: String? = null,
    @JsonProperty("instant_booking_state")
    val instantBookingState: InstantBookingStatus = InstantBookingStatus.HIDDEN
) {
    /**
     * Each constant is written and read as the lowercase string in its annotation, so ON appears
     * as "on".
     */
    enum class InstantBookingStatus {
        @JsonProperty("on")
        ON,

        @JsonProperty("off")
        OFF,

        @JsonProperty("hidden")
        HIDDEN
    }

    /**
     * Holds a promoted prompt: title and body text, plus one Action with its own destination and
     * label.
     */
    data class HighlightedAction(
        @JsonProperty("action")
        val action: Action,
        @JsonProperty("body")
        val body: String,
        @JsonProperty("title")
        val title: String
    ) {
        data class Action(
            @JsonProperty("destination")
            val destination: Destination,
            @JsonProperty("title")
            val title: String
        )
    }

    data class Header(
        @JsonProperty("subtitle")
        val subtitle: String,
        @JsonProperty("title")
        val title: String
    )

    data class Shortcut(
        @JsonProperty("destination")
        val destination: Destination,
        @JsonProperty("title")
        val title: String
    )

    /**
     * Groups elements under a title. The identifier is a plain string, and the action may be null.
     */
    data class Section(
        @JsonProperty("action")
        val action: Action?,
        @JsonProperty("elements")
        val elements: List<Element>,
        @JsonProperty("identifier")
        val identifier: String,
        @JsonProperty("title")
        val title: String
    ) {
        /**
         * Has the same shape as HighlightedAction.Action but is a separate type, so the two can't
         * be swapped.
         */
        data class Action(
            @JsonProperty("destination")
            val destination: Destination,
            @JsonProperty("title")
            val title: String
        )

        /**
         * Holds one row in a section. Subtitle and value may be null, while the other fields are
         * required.
         */
        data class Element(
            @JsonProperty("destination")
            val destination: Destination,
            @JsonProperty("icon")
            val icon: Icon,
            @JsonProperty("identifier")
            val identifier: String,
            @JsonProperty("subtitle")
            val subtitle: String?,
            @JsonProperty("title")
            val title: String,
            @JsonProperty("value")
            val value: String?
        ) {
            data class Icon(
                @JsonProperty("color")
                val color: Color,
                @JsonProperty("url")
                val url: Url
            ) {
                /**
                 * Lists the icon colors. JSON uses the lowercase annotation names, for example
                 * GRAY as "gray".
                 */
                enum class Color {
                    @JsonProperty("blue")
                    BLUE,

                    @JsonProperty("gray")
                    GRAY,

                    @JsonProperty("green")
                    GREEN,

                    @JsonProperty("red")
                    RED,

                    @JsonProperty("yellow")
                    YELLOW
                }
            }
        }
    }
}
