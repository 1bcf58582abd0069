/*
 * Models the edit-mode delivery radius page as a tree of immutable data classes. Jackson maps each
 * property to a snake_case JSON key through @JsonProperty. The root holds two required sections
 * and four nullable ones. Each section nests its own classes for parts such as the map location,
 * radius choices, price ranges and feedback dialog. Only the disable-confirmation content is
 * polymorphic: a "type" property in the JSON picks which Element subclass an object maps to, and
 * for options which Control subclass.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.location.Coordinates

/**
 * Instructions on how to display the delivery radius page in edit mode
 *
 * @property actionTitle Title of the page action
 * @property title Title of the page
 * @property deliverCarSection Section with information on if you can deliver the car
 * @property howItWorksSection Section with information on how delivery radius works
 * @property distanceSection Section with information on the delivery distance, may be null
 * @property pricingSection Section with information on delivery pricing, may be null
 * @property feedbackSection Section for giving feedback, may be null
 * @property disableConfirmation Instruction on how to display the disable confirmation section, may be null
 */
data class RentalAdEditDeliveryRadius(

    @JsonProperty("action_title")
    val actionTitle: String,

    @JsonProperty("deliver_car_section")
    val deliverCarSection: DeliverCarSection,

    @JsonProperty("disable_confirmation")
    val disableConfirmation: DisableConfirmation?,

    @JsonProperty("distance_section")
    val distanceSection: DistanceSection?,

    @JsonProperty("feedback_section")
    val feedbackSection: FeedbackSection?,

    @JsonProperty("how_it_works_section")
    val howItWorksSection: HowItWorksSection,

    @JsonProperty("pricing_section")
    val pricingSection: PricingSection?,

    @JsonProperty("title")
    val title: String

) {

    /**
     * Always present at the root; pairs the explanatory text with the current on/off state of
     * delivery.
     */
    data class DeliverCarSection(

        @JsonProperty("delivery_radius")
        val deliveryRadius: DeliveryRadius,

        @JsonProperty("explanation")
        val explanation: String,

        @JsonProperty("title")
        val title: String

    ) {
        /**
         * enabled carries the current switch state, and title is its label.
         */
        data class DeliveryRadius(

            @JsonProperty("enabled")
            val enabled: Boolean,

            @JsonProperty("title")
            val title: String

        )

    }

    /**
     * paragraphs keeps the JSON array order, and an empty list is accepted.
     */
    data class HowItWorksSection(

        @JsonProperty("paragraphs")
        val paragraphs: List<Paragraph>,

        @JsonProperty("title")
        val title: String

    ) {

        /**
         * identifier tells paragraphs apart, since title and body are free text.
         */
        data class Paragraph(

            @JsonProperty("body")
            val body: String,

            @JsonProperty("identifier")
            val identifier: String,

            @JsonProperty("title")
            val title: String

        )

    }

    /**
     * Nullable at the root, so a page can leave out the distance part entirely.
     */
    data class DistanceSection(

        @JsonProperty("explanation")
        val explanation: String,

        @JsonProperty("location")
        val location: Location,

        @JsonProperty("title")
        val title: String

    ) {

        /**
         * radiusKm holds the current radius as a whole number of kilometres. The bottom sheet
         * lists selectable values that carry their own radiusKm. coordinates reuses the shared
         * type from the location package.
         */
        data class Location(

            @JsonProperty("action_title")
            val actionTitle: String,

            @JsonProperty("bottom_sheet")
            val bottomSheet: BottomSheet,

            @JsonProperty("coordinates")
            val coordinates: Coordinates,

            @JsonProperty("map_screen")
            val mapScreen: MapScreen,

            @JsonProperty("radius_km")
            val radiusKm: Int,

            @JsonProperty("subtitle")
            val subtitle: String,

            @JsonProperty("title")
            val title: String

        ) {

            /**
             * values keeps JSON order, and nothing here enforces unique identifiers or radii, so
             * duplicates pass through unchanged.
             */
            data class BottomSheet(

                @JsonProperty("title")
                val title: String,

                @JsonProperty("values")
                val values: List<Value>

            ) {

                /**
                 * One selectable radius: title is display text, radiusKm is the number of
                 * kilometres it stands for, and identifier tells entries apart.
                 */
                data class Value(

                    @JsonProperty("identifier")
                    val identifier: String,

                    @JsonProperty("radius_km")
                    val radiusKm: Int,

                    @JsonProperty("title")
                    val title: String

                )

            }

            /**
             * Display text for the map view; it has no coordinates of its own, so the enclosing
             * Location holds the position.
             */
            data class MapScreen(

                @JsonProperty("subtitle")
                val subtitle: String,

                @JsonProperty("title")
                val title: String

            )

        }

    }

    /**
     * rangePrices is an ordered list whose entries carry only strings, with no numeric price
     * field.
     */
    data class PricingSection(

        @JsonProperty("explanation")
        val explanation: String,

        @JsonProperty("range_prices")
        val rangePrices: List<RangePrice>,

        @JsonProperty("title")
        val title: String

    ) {

        /**
         * identifier and key are separate required strings; nothing in this class ties one to the
         * other.
         */
        data class RangePrice(

            @JsonProperty("action_title")
            val actionTitle: String,

            @JsonProperty("identifier")
            val identifier: String,

            @JsonProperty("key")
            val key: String,

            @JsonProperty("subtitle")
            val subtitle: String,

            @JsonProperty("title")
            val title: String

        )

    }

    /**
     * The nested dialog supplies the title, placeholder and action label for free-text feedback.
     * The entered text itself is not part of this model.
     */
    data class FeedbackSection(

        @JsonProperty("action_title")
        val actionTitle: String,

        @JsonProperty("dialog")
        val dialog: Dialog,

        @JsonProperty("subtitle")
        val subtitle: String,

        @JsonProperty("title")
        val title: String

    ) {

        data class Dialog(

            @JsonProperty("action_title")
            val actionTitle: String,

            @JsonProperty("placeholder")
            val placeholder: String,

            @JsonProperty("title")
            val title: String

        )

    }

    /**
     * sections is an ordered list of groups, each able to mix titles, explanations and options.
     */
    data class DisableConfirmation(

        @JsonProperty("action_title")
        val actionTitle: String,

        @JsonProperty("sections")
        val sections: List<Section>,

        @JsonProperty("title")
        val title: String

    ) {

        /**
         * elements may hold any mix of Element subclasses in any order, and identifier names the
         * group.
         */
        data class Section(

            @JsonProperty("elements")
            val elements: List<Element>,

            @JsonProperty("identifier")
            val identifier: String

        ) {

            @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
            sealed interface Element {

                /**
                 * Plain text block; it shares identifier with the other elements but carries no
                 * control.
                 */
                @JsonTypeName("explanation")
                data class Explanation(

                    @JsonProperty("identifier")
                    override val identifier: String,

                    @JsonProperty("text")
                    val text: String

                ) : Element

                /**
                 * serverKey is required even when control is null. title is nullable, so an option
                 * may have no label.
                 */
                @JsonTypeName("option")
                data class Option(

                    @JsonProperty("control")
                    val control: Control?,

                    @JsonProperty("identifier")
                    override val identifier: String,

                    @JsonProperty("server_key")
                    val serverKey: String,

                    @JsonProperty("title")
                    val title: String?

                ) : Element {

                    /**
                     * Uses the same "type" discriminator scheme as Element one level down: "radio"
                     * or "textarea" selects the class.
                     */
                    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
                    sealed interface Control {

                        /**
                         * selected reports whether this choice is active; serverValue is the
                         * string paired with it.
                         */
                        @JsonTypeName("radio")
                        data class Radio(

                            @JsonProperty("selected")
                            val selected: Boolean,

                            @JsonProperty("server_value")
                            val serverValue: String

                        ) : Control

                        /**
                         * text holds the textarea's current contents.
                         */
                        @JsonTypeName("textarea")
                        data class TextArea(

                            @JsonProperty("text")
                            val text: String

                        ) : Control

                    }

                }

                /**
                 * Heading element with the same fields as Explanation, so in JSON only the "type"
                 * name tells them apart.
                 */
                @JsonTypeName("title")
                data class Title(

                    @JsonProperty("identifier")
                    override val identifier: String,

                    @JsonProperty("text")
                    val text: String

                ) : Element

                /**
                 * Declared on the interface so any element can be read by identifier without
                 * knowing its subclass; each implementation maps it from JSON.
                 */
                val identifier: String

            }

        }

    }

}
