/*
 * Models the reply of the rental delivery step as nested types that Jackson reads from JSON. The
 * screen holds sections, and each section holds a list of elements. At each level a "type"
 * property picks the subtype: for the element, for an option's control and for the radio's
 * actions. Every property is named twice. The constructor-parameter annotation is used when
 * reading and the getter annotation when writing, so both names must change together.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.location.Coordinates

/**
 * The delivery step of booking a rental (rental/{id}/booking_flow/options/location): a map of the
 * pickup place (a circle when mapRadius is set) and radio options for where the car is handed over.
 */
data class RentalBookingOptionsLocation(
    @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
    @JsonProperty("map_location") @get:JsonProperty("map_location") val mapLocation: Coordinates,
    @JsonProperty("map_radius") @get:JsonProperty("map_radius") val mapRadius: Int?,
    @JsonProperty("sections") @get:JsonProperty("sections") val sections: List<Section>,
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
) {
    /**
     * The title and action title are blank. The map is centred at latitude 0, longitude 0 with no
     * circle, since mapRadius is null. With no sections there are no options to choose.
     */
    companion object {
        /**
         * Shown before the first reply arrives.
         */
        val EMPTY = RentalBookingOptionsLocation(
            actionTitle = "",
            mapLocation = Coordinates(latitude = 0.0, longitude = 0.0),
            mapRadius = null,
            sections = emptyList(),
            title = "",
        )
    }

    /**
     * One group of elements in reply order; its identifier is a separate string from the
     * identifiers of its elements.
     */
    data class Section(
        @JsonProperty("elements") @get:JsonProperty("elements") val elements: List<Element>,
        @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
    ) {
        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
        sealed interface Element {
            /**
             * Every subtype fills this from its own "identifier" property, so an element can be
             * keyed by it without checking its subtype.
             */
            val identifier: String

            /**
             * A coloured message. Body and title are both optional, so a notice may carry either,
             * both or neither.
             */
            @JsonTypeName("notice")
            data class Notice(
                @JsonProperty("body") @get:JsonProperty("body") val body: String?,
                @JsonProperty("color") @get:JsonProperty("color") val color: Color,
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @JsonProperty("title") @get:JsonProperty("title") val title: String?,
            ) : Element {
                /**
                 * This enum belongs to this Notice only; the payment step declares its own
                 * Notice.Color, so a new colour must be added to each. Under Jackson's default
                 * settings, a "color" value not listed here fails to read.
                 */
                enum class Color {
                    @JsonProperty("blue") BLUE,
                    @JsonProperty("gray") GRAY,
                    @JsonProperty("green") GREEN,
                    @JsonProperty("red") RED,
                    @JsonProperty("yellow") YELLOW,
                }
            }

            /**
             * Unlike the payment step's option, control is required here, and the subtitle is an
             * object with its own colour.
             */
            @JsonTypeName("option")
            data class Option(
                @JsonProperty("control") @get:JsonProperty("control") val control: Control,
                @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
                @JsonProperty("server_key") @get:JsonProperty("server_key") val serverKey: String,
                @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: Subtitle?,
                @JsonProperty("title") @get:JsonProperty("title") val title: String?,
            ) : Element {
                data class Subtitle(
                    @JsonProperty("color") @get:JsonProperty("color") val color: Color,
                    @JsonProperty("text") @get:JsonProperty("text") val text: String,
                ) {
                    /**
                     * Separate from Notice.Color: a subtitle can only be the default colour or
                     * red.
                     */
                    enum class Color {
                        @JsonProperty("default") DEFAULT,
                        @JsonProperty("red") RED,
                    }
                }

                /**
                 * Radio is the subtype declared here, selected by "type": "radio".
                 */
                @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
                sealed interface Control {
                    /**
                     * Choosing it sends serverValue under the option's serverKey; onSelectedAction
                     * runs instead when set (such as adding an address first).
                     */
                    @JsonTypeName("radio")
                    data class Radio(
                        @JsonProperty("action") @get:JsonProperty("action") val action: Action?,
                        @JsonProperty("on_selected_action") @get:JsonProperty("on_selected_action") val onSelectedAction: OnSelectedAction?,
                        @JsonProperty("selected") @get:JsonProperty("selected") val selected: Boolean,
                        @JsonProperty("server_value") @get:JsonProperty("server_value") val serverValue: String,
                    ) : Control {
                        /**
                         * Read from "action" and kept apart from onSelectedAction; change_address
                         * is the subtype declared here, and its query may be null.
                         */
                        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
                        sealed interface Action {
                            /**
                             * Declared on the interface so the title can be read from any action
                             * without checking its subtype.
                             */
                            val actionTitle: String

                            @JsonTypeName("change_address")
                            data class ChangeAddress(
                                @JsonProperty("action_title") @get:JsonProperty("action_title") override val actionTitle: String,
                                @JsonProperty("query") @get:JsonProperty("query") val query: String?,
                            ) : Action
                        }

                        @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
                        sealed interface OnSelectedAction {
                            /**
                             * Has no fields: the "type" value alone identifies it.
                             */
                            @JsonTypeName("add_address")
                            data object AddAddress : OnSelectedAction
                        }
                    }
                }
            }
        }
    }
}
