/*
 * Models the parking and delivery screen of a rental ad as Jackson-mapped data classes with one
 * snake_case key per property, used both for reading and for writing. The location section shows
 * the car's parking spot through the shared Item row type. The delivery section shows the delivery
 * radius as a row with a button and may carry a new-delivery announcement. There is no logic here;
 * each type only carries display texts.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The owner's parking and delivery screen of a rental ad (rental_ads/{id}/edit/parking_delivery):
 * where the car is parked and how far it is delivered.
 */
data class RentalAdEditParkingDelivery(
    @JsonProperty("delivery_section") @get:JsonProperty("delivery_section") val deliverySection: DeliverySection,
    @JsonProperty("location_section") @get:JsonProperty("location_section") val locationSection: LocationSection,
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
) {
    /**
     * A row with a title, an optional subtitle and a button.
     */
    data class Item(
        @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
        @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    )

    /**
     * location reuses the shared Item type, so its subtitle may be null.
     */
    data class LocationSection(
        @JsonProperty("explanation") @get:JsonProperty("explanation") val explanation: String,
        @JsonProperty("location") @get:JsonProperty("location") val location: Item,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    )

    /**
     * Only newDeliveryAnnouncement may be absent; deliveryRadius, explanation and title are
     * required.
     */
    data class DeliverySection(
        @JsonProperty("delivery_radius") @get:JsonProperty("delivery_radius") val deliveryRadius: DeliveryRadius,
        @JsonProperty("explanation") @get:JsonProperty("explanation") val explanation: String,
        @JsonProperty("new_delivery_announcement") @get:JsonProperty("new_delivery_announcement") val newDeliveryAnnouncement: NewDeliveryAnnouncement?,
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
    ) {
        /**
         * Same fields as Item, but subtitle is required here, so the radius row always shows one.
         */
        data class DeliveryRadius(
            @JsonProperty("action_title") @get:JsonProperty("action_title") val actionTitle: String,
            @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String,
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
        )

        /**
         * A separate type from the announcement in RentalAdEditDelivery, which also carries an
         * actionTitle; this one has only an explanation and a title.
         */
        data class NewDeliveryAnnouncement(
            @JsonProperty("explanation") @get:JsonProperty("explanation") val explanation: String,
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
        )
    }
}
