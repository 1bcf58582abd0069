/*
 * Binds a ride to snake_case JSON keys on both the constructor parameter and the getter, so
 * reading and writing use the same names. The raw waypoint and price fields are internal, and
 * price, from and to rebuild caller-facing values from them on every access.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money

data class UserRide(
    @param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @param:JsonProperty("active") @get:JsonProperty("active") val active: Boolean,
    @param:JsonProperty("departure_date_time") @get:JsonProperty("departure_date_time") val departureDateTime: BackendDateTime,
    @param:JsonProperty("waypoints") @get:JsonProperty("waypoints") internal val waypoints: List<Waypoint>,
    @param:JsonProperty("price_amount") @get:JsonProperty("price_amount") internal val priceAmount: Float,
    @param:JsonProperty("price_currency") @get:JsonProperty("price_currency") internal val priceCurrency: String
) {
    val price: Money
        get() = Money(Money.Amount.fromFloatValue(priceAmount), priceCurrency)

    /**
     * With an empty waypoint list this is an empty string. With a single waypoint, from and to
     * name the same place.
     */
    val from: String
        get() = waypoints.firstOrNull()?.cityOrName ?: ""

    val to: String
        get() = waypoints.lastOrNull()?.cityOrName ?: ""

    data class Waypoint(
        @param:JsonProperty("name") @get:JsonProperty("name") val name: String,
        @param:JsonProperty("city") @get:JsonProperty("city") val city: String?
    ) {
        /**
         * Falls back to name only when city is null: city null with name "Central" gives
         * "Central". JsonIgnore keeps this derived value out of the JSON.
         */
        @JsonIgnore
        val cityOrName = city ?: name
    }
}
