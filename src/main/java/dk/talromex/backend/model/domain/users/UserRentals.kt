/*
 * Models the rentals tab as nested immutable data classes that Jackson reads and writes. On each
 * field, @JsonProperty on the constructor parameter names the JSON key for reading, and the @get:
 * copy names the same key for writing. Headers are polymorphic, and a "type" key picks Helper or
 * Rental. Section rentals have one fixed shape. Both rental classes implement UserRental, so code
 * that takes a UserRental can handle either one without knowing where it sits.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The user's rentals tab (users/rentals): highlighted headers, then sections of rentals, each
 * section optionally opening its whole list (users/rentals/all).
 */
data class UserRentals(
    @JsonProperty("headers") @get:JsonProperty("headers") val headers: List<Header>,
    @JsonProperty("sections") @get:JsonProperty("sections") val sections: List<Section>,
) {
    /**
     * "helper": a hint with buttons; "rental": a rental that needs attention.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed class Header {
        /**
         * Every header of either kind has these three, so code can read them from any Header
         * without a cast.
         */
        abstract val identifier: String
        abstract val title: String
        abstract val actions: List<UserRentalAction>

        /**
         * Chosen when the JSON object carries "type": "helper", and the same name is written back
         * as "type" on output.
         */
        @JsonTypeName("helper")
        data class Helper(
            @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
            @JsonProperty("title") @get:JsonProperty("title") override val title: String,
            @JsonProperty("actions") @get:JsonProperty("actions") override val actions: List<UserRentalAction>,
        ) : Header()

        /**
         * Chosen by "type": "rental". It extends Header and implements UserRental, so title and
         * actions satisfy both at once, while id, image, subtitle and tags come from UserRental
         * only.
         */
        @JsonTypeName("rental")
        data class Rental(
            @JsonProperty("identifier") @get:JsonProperty("identifier") override val identifier: String,
            @JsonProperty("id") @get:JsonProperty("id") override val id: Long,
            @JsonProperty("image") @get:JsonProperty("image") override val image: UserRentalImage?,
            @JsonProperty("title") @get:JsonProperty("title") override val title: String,
            @JsonProperty("subtitle") @get:JsonProperty("subtitle") override val subtitle: String?,
            @JsonProperty("tags") @get:JsonProperty("tags") override val tags: List<String>,
            @JsonProperty("actions") @get:JsonProperty("actions") override val actions: List<UserRentalAction>,
        ) : Header(), UserRental
    }

    /**
     * One titled group of rentals. action may be null, and rentals may be an empty list.
     */
    data class Section(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("action") @get:JsonProperty("action") val action: Action?,
        @JsonProperty("rentals") @get:JsonProperty("rentals") val rentals: List<Rental>,
    ) {
        /**
         * Opens the whole list (users/rentals/all) with filter.
         */
        data class Action(
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("filter") @get:JsonProperty("filter") val filter: String,
        )

        /**
         * Carries no "type" key, unlike Header.Rental, because a section holds only this shape.
         * Its identifier is not an override, so UserRental does not declare one; the other fields
         * match Header.Rental one for one.
         */
        data class Rental(
            @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
            @JsonProperty("id") @get:JsonProperty("id") override val id: Long,
            @JsonProperty("image") @get:JsonProperty("image") override val image: UserRentalImage?,
            @JsonProperty("title") @get:JsonProperty("title") override val title: String,
            @JsonProperty("subtitle") @get:JsonProperty("subtitle") override val subtitle: String?,
            @JsonProperty("tags") @get:JsonProperty("tags") override val tags: List<String>,
            @JsonProperty("actions") @get:JsonProperty("actions") override val actions: List<UserRentalAction>,
        ) : UserRental
    }
}
