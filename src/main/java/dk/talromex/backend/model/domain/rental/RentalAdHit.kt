/*
 * Holds one rental ad search result as Jackson reads it from JSON, with each @JsonProperty mapping
 * a snake_case key onto a camelCase Kotlin property such as lat to latitude.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Nullable properties without defaults, such as avatarPicture and shortPeriodPrice, must still be
 * passed to the constructor, even as null; only boostLabel, carYear and ownerAcceptanceRate can be
 * left out, defaulting to null.
 */
data class RentalAdHit(
    @JsonProperty("avatar_picture")
    val avatarPicture: String?,
    @JsonProperty("average_daily_rate")
    val averageDailyRate: Float,
    @JsonProperty("currency_code")
    val currencyCode: String,
    @JsonProperty("favorite")
    val favorite: Boolean,
    @JsonProperty("formatted_location")
    val formattedLocation: String,
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("instant_booking")
    val instantBooking: Boolean,
    @JsonProperty("keyless")
    val keyless: Boolean,
    @JsonProperty("lat")
    val latitude: Double,
    @JsonProperty("lon")
    val longitude: Double,
    @JsonProperty("model")
    val model: String,
    @JsonProperty("owner_first_name")
    val ownerFirstName: String,
    @JsonProperty("pictures")
    val pictures: List<String>,
    @JsonProperty("rating")
    val rating: Double,
    @JsonProperty("rating_count")
    val ratingCount: Int,
    @JsonProperty("short_period_price")
    val shortPeriodPrice: Float?,
    @JsonProperty("boost_label")
    val boostLabel: String? = null,
    @JsonProperty("car_year")
    val carYear: Int? = null,
    @JsonProperty("owner_acceptance_rate")
    val ownerAcceptanceRate: Double? = null
)
