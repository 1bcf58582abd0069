/*
 * Jackson-mapped route step of booking a ride, read and written with the snake_case keys on each
 * constructor parameter and getter. The from and to waypoint ids are nullable, while the seat
 * price, the terms and privacy links and the price settings must be present. rideFrom and rideTo
 * name the ride's own ends, beside the optional waypoint ids of the passenger's stretch.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money
import io.ktor.http.Url

/**
 * The route part of booking a ride (rides/{id}/booking/route): where the passenger gets on and
 * off, the seat price and whether the passenger may propose another price.
 */
data class RideBookingRouteData(
    @JsonProperty("available_seats") @get:JsonProperty("available_seats") val availableSeats: Int,
    @JsonProperty("departure_date_time") @get:JsonProperty("departure_date_time") val departureDateTime: BackendDateTime,
    @JsonProperty("from_waypoint_id") @get:JsonProperty("from_waypoint_id") val fromWaypointId: Long?,
    @JsonProperty("to_waypoint_id") @get:JsonProperty("to_waypoint_id") val toWaypointId: Long?,
    @JsonProperty("general_terms_url") @get:JsonProperty("general_terms_url") val generalTermsUrl: Url,
    @JsonProperty("privacy_policy_url") @get:JsonProperty("privacy_policy_url") val privacyPolicyUrl: Url,
    @JsonProperty("has_leg_pricing") @get:JsonProperty("has_leg_pricing") val hasLegPricing: Boolean,
    @JsonProperty("is_note_required") @get:JsonProperty("is_note_required") val isNoteRequired: Boolean,
    @JsonProperty("is_price_editable") @get:JsonProperty("is_price_editable") val isPriceEditable: Boolean,
    @JsonProperty("price_per_seat") @get:JsonProperty("price_per_seat") val pricePerSeat: Money,
    @JsonProperty("price_settings") @get:JsonProperty("price_settings") val priceSettings: PriceSettings,
    @JsonProperty("ride_from") @get:JsonProperty("ride_from") val rideFrom: String,
    @JsonProperty("ride_to") @get:JsonProperty("ride_to") val rideTo: String,
    @JsonProperty("show_partial_route_info") @get:JsonProperty("show_partial_route_info") val showPartialRouteInfo: Boolean,
) {
    /**
     * Three Money values: minimum, maximum and step. Nothing here checks that minimum is at most
     * maximum or that step is above zero, so code walking the range must not assume either.
     */
    data class PriceSettings(
        @JsonProperty("minimum") @get:JsonProperty("minimum") val minimum: Money,
        @JsonProperty("maximum") @get:JsonProperty("maximum") val maximum: Money,
        @JsonProperty("step") @get:JsonProperty("step") val step: Money,
    )
}
