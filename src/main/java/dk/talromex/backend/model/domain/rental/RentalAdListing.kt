/*
 * Describes one rental ad as shown in a listing, as an immutable Jackson data class. Every
 * property carries @JsonProperty on both the constructor parameter and the getter, so reading and
 * writing use the same snake_case key. The optional period is held in the nested Period type,
 * which is built from two BackendDateTime values.
 */
package dk.talromex.backend.model.domain.rental

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rows.CellRow

/**
 * Coordinates are Doubles under the short keys "lat" and "lon", and prices are Floats. period,
 * shortPeriodPrice and topFeature are the only nullable properties, so only those can hold null.
 * pictures is a list of Ktor Url values, and ratingRow reuses the CellRow.BodyItem.Row type.
 */
data class RentalAdListing(
    @JsonProperty("average_daily_rate")
    @get:JsonProperty("average_daily_rate")
    val averageDailyRate: Float,
    @JsonProperty("currency_code")
    @get:JsonProperty("currency_code")
    val currencyCode: String,
    @JsonProperty("delivery")
    @get:JsonProperty("delivery")
    val delivery: Boolean,
    @JsonProperty("favorite")
    @get:JsonProperty("favorite")
    val favorite: Boolean,
    @JsonProperty("formatted_location")
    @get:JsonProperty("formatted_location")
    val formattedLocation: String,
    @JsonProperty("handover_text")
    @get:JsonProperty("handover_text")
    val handoverText: String,
    @JsonProperty("id")
    @get:JsonProperty("id")
    val id: Long,
    @JsonProperty("instant_booking")
    @get:JsonProperty("instant_booking")
    val instantBooking: Boolean,
    @JsonProperty("instant_booking_text")
    @get:JsonProperty("instant_booking_text")
    val instantBookingText: String,
    @JsonProperty("keyless")
    @get:JsonProperty("keyless")
    val keyless: Boolean,
    @JsonProperty("lat")
    @get:JsonProperty("lat")
    val latitude: Double,
    @JsonProperty("lon")
    @get:JsonProperty("lon")
    val longitude: Double,
    @JsonProperty("model")
    @get:JsonProperty("model")
    val model: String,
    @JsonProperty("period")
    @get:JsonProperty("period")
    val period: Period?,
    @JsonProperty("pictures")
    @get:JsonProperty("pictures")
    val pictures: List<Url>,
    @JsonProperty("rating")
    @get:JsonProperty("rating")
    val rating: Double,
    @JsonProperty("rating_row")
    @get:JsonProperty("rating_row")
    val ratingRow: CellRow.BodyItem.Row,
    @JsonProperty("rental_count")
    @get:JsonProperty("rental_count")
    val rentalCount: Int,
    @JsonProperty("short_period_price")
    @get:JsonProperty("short_period_price")
    val shortPeriodPrice: Float?,
    @JsonProperty("top_feature")
    @get:JsonProperty("top_feature")
    val topFeature: String?,
) {
    // Holds the start and end of the listing's period as two BackendDateTime values, mapped from
    // start_date_time and end_date_time.
    data class Period(
        @JsonProperty("end_date_time")
        @get:JsonProperty("end_date_time")
        val endDateTime: BackendDateTime,
        @JsonProperty("start_date_time")
        @get:JsonProperty("start_date_time")
        val startDateTime: BackendDateTime,
    )
}
