package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import io.ktor.http.Url

/**
 * What the backend offers for a new ride (rides/create/details): the driver's cars, defaults,
 * seat limit, pricing and the texts and links of the details step.
 */
data class RideCreateDetails(
    @JsonProperty("cars") @get:JsonProperty("cars") val cars: List<RideCar>,
    @JsonProperty("defaults") @get:JsonProperty("defaults") val defaults: Defaults,
    @JsonProperty("handle_fee") @get:JsonProperty("handle_fee") val handleFee: HandleFee?,
    @JsonProperty("legs") @get:JsonProperty("legs") val legs: List<Leg>?,
    @JsonProperty("maximum_seats") @get:JsonProperty("maximum_seats") val maximumSeats: Int,
    @JsonProperty("pricing") @get:JsonProperty("pricing") val pricing: Pricing,
    @JsonProperty("psd2_page_url") @get:JsonProperty("psd2_page_url") val psd2PageUrl: Url,
    @JsonProperty("show_corona_limitation") @get:JsonProperty("show_corona_limitation") val showCoronaLimitation: Boolean,
    @JsonProperty("show_pfa") @get:JsonProperty("show_pfa") val showPfa: Boolean,
    @JsonProperty("show_price_footnote") @get:JsonProperty("show_price_footnote") val showPriceFootnote: Boolean,
    @JsonProperty("support_partial_route_instant_booking") @get:JsonProperty("support_partial_route_instant_booking") val supportPartialRouteInstantBooking: Boolean,
) {
    data class Defaults(
        @JsonProperty("comfort") @get:JsonProperty("comfort") val comfort: Boolean,
        @JsonProperty("comfort_locked") @get:JsonProperty("comfort_locked") val comfortLocked: Boolean,
        @JsonProperty("instant_booking") @get:JsonProperty("instant_booking") val instantBooking: Boolean,
        @JsonProperty("luggage") @get:JsonProperty("luggage") val luggage: Luggage,
        @JsonProperty("preferences") @get:JsonProperty("preferences") val preferences: RidePreferences,
    )

    /**
     * The price per seat: the suggestion, the allowed range and step, what the driver earns at the
     * suggestion, and the payment options passengers may use (null when not offered).
     */
    data class Pricing(
        @JsonProperty("allow_free") @get:JsonProperty("allow_free") val allowFree: Boolean,
        @JsonProperty("earnings") @get:JsonProperty("earnings") val earnings: Money,
        @JsonProperty("maximum") @get:JsonProperty("maximum") val maximum: Money,
        @JsonProperty("minimum") @get:JsonProperty("minimum") val minimum: Money,
        @JsonProperty("payment_options") @get:JsonProperty("payment_options") val paymentOptions: List<PaymentOption>?,
        @JsonProperty("step") @get:JsonProperty("step") val step: Money,
        @JsonProperty("suggestion") @get:JsonProperty("suggestion") val suggestion: Money,
    ) {
        data class PaymentOption(
            @JsonProperty("key") @get:JsonProperty("key") val key: Key,
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("subtitle") @get:JsonProperty("subtitle") val subtitle: String?,
        ) {
            /**
             * queryString is the value of the "payment_option" query parameter and the JSON value.
             */
            enum class Key(val queryString: String) {
                @JsonProperty("cash")
                CASH("cash"),

                @JsonProperty("card")
                CARD("card"),
            }
        }
    }
}
