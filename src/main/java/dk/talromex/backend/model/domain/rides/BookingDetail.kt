/*
 * Jackson-mapped detail of one booking or ride, with snake_case keys on both constructor
 * parameters and getters, so the same names are read and written. The driver, insurance, matched
 * places and each list entry are separate types in this package. Every money row is a nullable
 * Double in the single currencyCode, so a missing row reads as null rather than zero. state is
 * also nullable, so a detail may carry no BookingState at all, while availableSeats, cancellable
 * and editable are plain required values that the JSON must supply.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

/**
 * A booking as its passenger sees it, or a ride as its driver sees it (BookingDetailType), with
 * the passengers, open requests and the price rows (amounts in currencyCode, absent rows null).
 */
data class BookingDetail(
    @JsonProperty("ride_id") @get:JsonProperty("ride_id") val rideId: Long,
    @JsonProperty("state") @get:JsonProperty("state") val state: BookingState?,
    @JsonProperty("departure_date_time") @get:JsonProperty("departure_date_time") val departureDateTime: BackendDateTime,
    @JsonProperty("from") @get:JsonProperty("from") val from: String,
    @JsonProperty("to") @get:JsonProperty("to") val to: String,
    // Names of the stops between from and to, empty for a direct ride
    @JsonProperty("via") @get:JsonProperty("via") val via: List<String>,
    @JsonProperty("matched_pickup") @get:JsonProperty("matched_pickup") val matchedPickup: MatchedPickup?,
    @JsonProperty("matched_dropoff") @get:JsonProperty("matched_dropoff") val matchedDropoff: MatchedDropoff?,
    @JsonProperty("driver") @get:JsonProperty("driver") val driver: BookingDetailDriver?,
    @JsonProperty("passengers") @get:JsonProperty("passengers") val passengers: List<BookingDetailPassenger>,
    @JsonProperty("requests") @get:JsonProperty("requests") val requests: List<BookingDetailRequest>,
    @JsonProperty("available_seats") @get:JsonProperty("available_seats") val availableSeats: Int,
    @JsonProperty("cancellable") @get:JsonProperty("cancellable") val cancellable: Boolean,
    @JsonProperty("editable") @get:JsonProperty("editable") val editable: Boolean,
    @JsonProperty("insurance") @get:JsonProperty("insurance") val insurance: BookingDetailInsurance?,
    @JsonProperty("currency_code") @get:JsonProperty("currency_code") val currencyCode: String,
    @JsonProperty("booking_amount") @get:JsonProperty("booking_amount") val bookingAmount: Double?,
    @JsonProperty("total_bookings_amount") @get:JsonProperty("total_bookings_amount") val totalBookingsAmount: Double?,
    @JsonProperty("point_amount") @get:JsonProperty("point_amount") val pointAmount: Double?,
    @JsonProperty("coupon_amount") @get:JsonProperty("coupon_amount") val couponAmount: Double?,
    @JsonProperty("coupon_code") @get:JsonProperty("coupon_code") val couponCode: String?,
    @JsonProperty("service_fee_amount") @get:JsonProperty("service_fee_amount") val serviceFeeAmount: Double?,
    @JsonProperty("paid_amount") @get:JsonProperty("paid_amount") val paidAmount: Double?,
    @JsonProperty("earnings_amount") @get:JsonProperty("earnings_amount") val earningsAmount: Double?,
    @JsonProperty("payment_option") @get:JsonProperty("payment_option") val paymentOption: String?,
) {
    // Eight states, each read and written as the lowercase string in its JsonProperty rather than
    // the constant name. A JSON state string outside these eight has no constant to map to here,
    // and a null or absent state leaves the nullable state property null.
    enum class BookingState {
        @JsonProperty("accepted") ACCEPTED,
        @JsonProperty("cancelled") CANCELLED,
        @JsonProperty("expired") EXPIRED,
        @JsonProperty("overbooked") OVERBOOKED,
        @JsonProperty("planned") PLANNED,
        @JsonProperty("rejected") REJECTED,
        @JsonProperty("requested") REQUESTED,
        @JsonProperty("withdrawn") WITHDRAWN,
    }
}
