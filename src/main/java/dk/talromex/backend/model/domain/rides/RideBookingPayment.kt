/*
 * Holds a ride booking's payment details for JSON exchange, with Jackson binding each property to
 * a snake_case name and nested payment options keyed by an enum.
 */
package dk.talromex.backend.model.domain.rides

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.payment.CreditCard

/**
 * The waypoint ids and payment options may be null, while the card list must be present even if
 * empty.
 */
data class RideBookingPayment(
    @JsonProperty("booking_mode") val bookingMode: BookingMode,
    @JsonProperty("departure_date_time") val departureDateTime: BackendDateTime,
    @JsonProperty("driver_name") val driverName: String,
    @JsonProperty("from_waypoint_id") val fromWaypointId: Long?,
    @JsonProperty("general_terms_url") val generalTermsUrl: Url,
    @JsonProperty("payment_cards") val paymentCards: List<CreditCard>,
    @JsonProperty("payment_options") val paymentOptions: List<PaymentOption>?,
    @JsonProperty("privacy_policy_url") val privacyPolicyUrl: Url,
    @JsonProperty("ride_from") val rideFrom: String,
    @JsonProperty("ride_to") val rideTo: String,
    @JsonProperty("to_waypoint_id") val toWaypointId: Long?
) {
    /**
     * Only recommendedTitle may be null.
     */
    data class PaymentOption(
        @JsonProperty("key") val key: Key,
        @JsonProperty("recommended_title") val recommendedTitle: String?,
        @JsonProperty("subtitle") val subtitle: String,
        @JsonProperty("title") val title: String
    ) {
        enum class Key(val queryString: String) {
            @JsonProperty("card") CARD("card"),
            @JsonProperty("cash") CASH("cash"),
        }
    }
}
