/*
 * Jackson-mapped models for the recommendations screen, all nested under one root type. Each
 * property carries @JsonProperty on the constructor parameter and on the getter, so one snake_case
 * key serves both reading and writing. Kotlin's constructor null checks refuse a null for a
 * non-nullable property, while the nullable ones may be null.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.destinations.Destination
import io.ktor.http.Url

/**
 * Tips for improving a rental ad (rental_ads/{id}/edit/recommendations): each recommendation opens
 * a settings screen (action), a web page (url) or a destination; plus important information cards.
 */
data class RentalAdEditRecommendations(
    @JsonProperty("description") @get:JsonProperty("description") val description: String?,
    @JsonProperty("important_information") @get:JsonProperty("important_information") val importantInformation: ImportantInformation,
    @JsonProperty("nudge_header") @get:JsonProperty("nudge_header") val nudgeHeader: NudgeHeader?,
    @JsonProperty("recommendations") @get:JsonProperty("recommendations") val recommendations: List<Recommendation>,
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
) {
    /**
     * Optional banner text; when it is present, both body and title must be non-null.
     */
    data class NudgeHeader(
        @JsonProperty("body") @get:JsonProperty("body") val body: String,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    )

    /**
     * action, destination and url are each nullable and nothing here ties them together, so a
     * recommendation may carry none, one or several of them; identifier and title are always
     * required.
     */
    data class Recommendation(
        @JsonProperty("action") @get:JsonProperty("action") val action: Action?,
        @JsonProperty("color") @get:JsonProperty("color") val color: Color,
        @JsonProperty("destination") @get:JsonProperty("destination") val destination: Destination?,
        @JsonProperty("icon") @get:JsonProperty("icon") val icon: Url?,
        @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
        @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("url") @get:JsonProperty("url") val url: Url?,
    ) {
        /**
         * The JsonProperty string, not the constant name, is the wire value, so renaming a
         * constant keeps the JSON unchanged.
         */
        enum class Action {
            @JsonProperty("booking_settings") BOOKING_SETTINGS,
            @JsonProperty("calendar") CALENDAR,
            @JsonProperty("car_details") CAR_DETAILS,
            @JsonProperty("extra_equipment") EXTRA_EQUIPMENT,
            @JsonProperty("handover_times") HANDOVER_TIMES,
            @JsonProperty("instant_booking") INSTANT_BOOKING,
            @JsonProperty("photos") PHOTOS,
            @JsonProperty("pricing") PRICING,
            @JsonProperty("review_damage") REVIEW_DAMAGE,
            @JsonProperty("url") URL,
        }

        /**
         * Only two colours, kept separate from the five-colour enum of the pricing alert ranges.
         */
        enum class Color {
            @JsonProperty("blue") BLUE,
            @JsonProperty("gray") GRAY,
        }
    }

    /**
     * Always present on the root type; elements may be an empty list.
     */
    data class ImportantInformation(
        @JsonProperty("description") @get:JsonProperty("description") val description: String?,
        @JsonProperty("elements") @get:JsonProperty("elements") val elements: List<Element>,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    ) {
        /**
         * Every card has a button, while its illustration is optional.
         */
        data class Element(
            @JsonProperty("body") @get:JsonProperty("body") val body: String,
            @JsonProperty("button") @get:JsonProperty("button") val button: Button,
            @JsonProperty("identifier") @get:JsonProperty("identifier") val identifier: String,
            @JsonProperty("illustration") @get:JsonProperty("illustration") val illustration: Url?,
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
        ) {
            /**
             * Unlike the recommendation's url, this url is required.
             */
            data class Button(
                @JsonProperty("title") @get:JsonProperty("title") val title: String,
                @JsonProperty("url") @get:JsonProperty("url") val url: Url,
            )
        }
    }
}
