/*
 * Models the owner's booking settings screen of a rental ad as Jackson-mapped data classes.
 * Sections hold items; each item's control and each help action are polymorphic, and Jackson uses
 * a "type" property in the JSON to pick the concrete class. An item's key names the setting it
 * stands for, and an OptionsList's selectedKey refers to one of its options by key. No method here
 * checks those references.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The owner's booking settings of a rental ad (rental_ads/{id}/edit/booking_settings): whether the
 * ad is active and sections of settings, each a list of options or a toggle, keyed by key.
 */
data class RentalAdEditBookingSettings(
    @JsonProperty("active") @get:JsonProperty("active") val active: Boolean,
    @JsonProperty("sections") @get:JsonProperty("sections") val sections: List<Section>,
) {
    /**
     * description may be null; items are kept in the order received.
     */
    data class Section(
        @JsonProperty("description") @get:JsonProperty("description") val description: String?,
        @JsonProperty("items") @get:JsonProperty("items") val items: List<Item>,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    ) {
        /**
         * key identifies the setting; help is optional and control decides whether the item is a
         * choice or a switch.
         */
        data class Item(
            @JsonProperty("control") @get:JsonProperty("control") val control: Control,
            @JsonProperty("help") @get:JsonProperty("help") val help: Help?,
            @JsonProperty("key") @get:JsonProperty("key") val key: String,
        ) {
            @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
            sealed interface Control {
                /**
                 * Choose one option; selectedKey is the chosen option's key.
                 */
                @JsonTypeName("options_list")
                data class OptionsList(
                    @JsonProperty("options") @get:JsonProperty("options") val options: List<Option>,
                    @JsonProperty("selected_key") @get:JsonProperty("selected_key") val selectedKey: String,
                    @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
                    @JsonProperty("title") @get:JsonProperty("title") val title: String?,
                ) : Control {
                    /**
                     * key is what selectedKey is compared with; text is what is shown. Nothing
                     * here checks that exactly one key matches.
                     */
                    data class Option(
                        @JsonProperty("key") @get:JsonProperty("key") val key: String,
                        @JsonProperty("text") @get:JsonProperty("text") val text: String,
                    )
                }

                /**
                 * value holds the current on/off state; title is required here, unlike the
                 * optional title of OptionsList.
                 */
                @JsonTypeName("toggle")
                data class Toggle(
                    @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
                    @JsonProperty("title") @get:JsonProperty("title") val title: String,
                    @JsonProperty("value") @get:JsonProperty("value") val value: Boolean,
                ) : Control
            }

            /**
             * Couples a required title with an action that decides what opening the help does.
             */
            data class Help(
                @JsonProperty("action") @get:JsonProperty("action") val action: Action,
                @JsonProperty("title") @get:JsonProperty("title") val title: String,
            ) {
                /**
                 * Uses the same "type" discriminator: "explanation" maps to Explanation and "url"
                 * maps to Url.
                 */
                @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
                sealed interface Action {
                    /**
                     * Shows the text inline; it carries no link.
                     */
                    @JsonTypeName("explanation")
                    data class Explanation(
                        @JsonProperty("text") @get:JsonProperty("text") val text: String,
                    ) : Action

                    /**
                     * The class is itself named Url, so the property's type is written as
                     * io.ktor.http.Url to refer to ktor's class and not to this one.
                     */
                    @JsonTypeName("url")
                    data class Url(
                        @JsonProperty("url") @get:JsonProperty("url") val url: io.ktor.http.Url,
                    ) : Action
                }
            }
        }
    }
}
