/*
 * Holds a favorited rental ad as Jackson reads or writes it, binding each property to a snake_case
 * key and nesting the car and its owner as separate records. Some Kotlin names differ from their
 * keys, so renaming a property leaves the JSON unchanged while editing a JsonProperty value
 * changes it. For example, carOwner is read from the "user" object.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.CarPicture

data class FavoriteRentalAd(
        @JsonProperty("allow_instant_bookings")
        val allowInstantBookings: Boolean,

        @JsonProperty("car")
        val car: Car,

        @JsonProperty("user")
        val carOwner: CarOwner,

        @JsonProperty("car_rating")
        val carRating: Double,

        @JsonProperty("car_rating_count")
        val carRatingCount: Int,

        @JsonProperty("currency_code")
        val currencyCode: String,

        @JsonProperty("default_average_daily_rate")
        val defaultAverageDailyRate: Float,

        @JsonProperty("headline")
        val headline: String?,

        @JsonProperty("id")
        val id: Long,

        @JsonProperty("latitude")
        val latitude: Double,

        @JsonProperty("locality")
        val locality: String,

        @JsonProperty("longitude")
        val longitude: Double,

        @JsonProperty("minimum_rental_seconds")
        val minimumRentalSeconds: Long,

        @JsonProperty("postal_code")
        val postalCode: String?,

        @JsonProperty("boost_label")
        val boostLabel: String? = null,
) {
    /**
     * Car part of the ad; year defaults to null, and photos keep the order of the JSON array.
     */
    data class Car(
            @JsonProperty("model")
            val model: String,

            @JsonProperty("photos")
            val carPictures: List<CarPicture>,

            @JsonProperty("year")
            val year: Int? = null,
    )

    /**
     * Owner data read from the "user" key. imageUrl comes from "photo_160x160_url", and
     * acceptanceRate and ratingAverage default to zero.
     */
    data class CarOwner(
            @JsonProperty("average_response_seconds")
            val averageResponseSeconds: Int,

            @JsonProperty("first_name")
            val firstName: String,

            @JsonProperty("photo_160x160_url")
            val imageUrl: String?,

            @JsonProperty("last_name")
            val lastName: String?,

            @JsonProperty("rentals_sold_count")
            val rentalsSoldCount: Int,

            @JsonProperty("acceptance_rate")
            val acceptanceRate: Double = 0.0,

            @JsonProperty("rating_average")
            val ratingAverage: Int = 0,
    )
}
