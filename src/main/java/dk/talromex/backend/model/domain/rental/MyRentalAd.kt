/*
 * Jackson-mapped snapshot of one of the user's own rental ads. It binds snake_case JSON keys to
 * Kotlin properties and nests a car summary and a lifecycle state.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.CarPicture

data class MyRentalAd(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("car")
    val car: Car,
    @JsonProperty("currency_code")
    val currencyCode: String,
    @JsonProperty("daily_rate_amount")
    val dailyRate: Float,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("extra_mileage_options")
    val extraMileageOptions: List<ExtraMileageOption>,
    @JsonProperty("headline")
    val headline: String?,
    @JsonProperty("long_term")
    val longTerm: Boolean,
    @JsonProperty("minimum_rental_seconds")
    val minimumRentalSeconds: Long,
    @JsonProperty("owner_fee_rate")
    val ownerFeeRate: Int,
    @JsonProperty("state")
    val state: State
) {
    /**
     * Only id, model and photos are read for the car, and the JSON key photos maps to carPictures.
     */
    data class Car(
        @JsonProperty("id")
        val id: Long,
        @JsonProperty("model")
        val model: String,
        @JsonProperty("photos")
        val carPictures: List<CarPicture>
    )

    enum class State {
        /**
         * Jackson matches these lowercase strings to the constants, so by default a state string
         * not listed here makes deserialization fail.
         */
        @JsonProperty("active")
        ACTIVE,
        @JsonProperty("incomplete")
        INCOMPLETE,
        @JsonProperty("inactive")
        INACTIVE
    }
}
