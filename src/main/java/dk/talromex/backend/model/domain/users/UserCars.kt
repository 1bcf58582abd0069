/*
 * Holds a user's car listings as immutable values mapped to and from snake_case JSON keys:
 * top-level flags and a creation URL, plus separate lists of incomplete rental ads, rental ads and
 * ridesharing cars. Each field is named twice, on the constructor parameter for reading and on the
 * getter for writing, so both directions use the same key.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money
import okhttp3.HttpUrl

/**
 * Without the get-site annotation, the Kotlin getter for a name like canCreateCar would serialize
 * under a camelCase key and break the round trip; the three lists may be empty but are declared
 * non-null.
 */
data class UserCars(
    @JsonProperty("can_create_car") @get:JsonProperty("can_create_car") val canCreateCar: Boolean,
    @JsonProperty("create_rental_car_url") @get:JsonProperty("create_rental_car_url") val createRentalCarUrl: HttpUrl,
    @JsonProperty("incomplete_rental_ads") @get:JsonProperty("incomplete_rental_ads") val incompleteRentalAds: List<IncompleteRentalAd>,
    @JsonProperty("show_own_empty_state") @get:JsonProperty("show_own_empty_state") val showOwnEmptyState: Boolean,
    @JsonProperty("show_ridesharing") @get:JsonProperty("show_ridesharing") val showRidesharing: Boolean,
    @JsonProperty("rental_ads") @get:JsonProperty("rental_ads") val rentalAds: List<RentalAd>,
    @JsonProperty("ridesharing_cars") @get:JsonProperty("ridesharing_cars") val ridesharingCars: List<RidesharingCar>,
    @JsonProperty("verified_phone_number") @get:JsonProperty("verified_phone_number") val verifiedPhoneNumber: Boolean
) {
    /**
     * Carries only what is needed to resume an unfinished ad: its id, model, an optional picture
     * and the URL to continue at.
     */
    data class IncompleteRentalAd(
        @JsonProperty("id") @get:JsonProperty("id") val id: Long,
        @JsonProperty("model") @get:JsonProperty("model") val model: String,
        @JsonProperty("picture_url") @get:JsonProperty("picture_url") val pictureUrl: HttpUrl?,
        @JsonProperty("url") @get:JsonProperty("url") val url: HttpUrl
    )

    /**
     * Price is a Money value, and both picture and year are nullable, so an ad without a known
     * year still maps.
     */
    data class RentalAd(
        @JsonProperty("active") @get:JsonProperty("active") val active: Boolean,
        @JsonProperty("editable") @get:JsonProperty("editable") val editable: Boolean,
        @JsonProperty("headline") @get:JsonProperty("headline") val headline: String,
        @JsonProperty("id") @get:JsonProperty("id") val id: Long,
        @JsonProperty("is_keyless") @get:JsonProperty("is_keyless") val isKeyless: Boolean,
        @JsonProperty("model") @get:JsonProperty("model") val model: String,
        @JsonProperty("picture_url") @get:JsonProperty("picture_url") val pictureUrl: HttpUrl?,
        @JsonProperty("price") @get:JsonProperty("price") val price: Money,
        @JsonProperty("registration_number") @get:JsonProperty("registration_number") val registrationNumber: String,
        @JsonProperty("year") @get:JsonProperty("year") val year: Int?
    )

    /**
     * Unlike RentalAd, the registration number is nullable here, while seat count is a required
     * Int.
     */
    data class RidesharingCar(
        @JsonProperty("deletable") @get:JsonProperty("deletable") val deletable: Boolean,
        @JsonProperty("id") @get:JsonProperty("id") val id: Long,
        @JsonProperty("model") @get:JsonProperty("model") val model: String,
        @JsonProperty("number_of_seats") @get:JsonProperty("number_of_seats") val numberOfSeats: Int,
        @JsonProperty("picture_url") @get:JsonProperty("picture_url") val pictureUrl: HttpUrl?,
        @JsonProperty("registration_number") @get:JsonProperty("registration_number") val registrationNumber: String?
    )
}
