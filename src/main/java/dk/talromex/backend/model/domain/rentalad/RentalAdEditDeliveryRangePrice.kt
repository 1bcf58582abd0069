/*
 * Models delivery-range pricing for editing a rental ad as immutable data classes that Jackson
 * reads and writes under the same snake_case keys. The top level holds texts, a Money price and a
 * cap amount, and Location nests the coordinates, the radius bounds and the MapScreen texts.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.Coordinates

/**
 * Each property names its key twice, on the constructor parameter for reading and on the getter
 * for writing, so renaming one without the other splits the two directions.
 */
data class RentalAdEditDeliveryRangePrice(
    @JsonProperty("action_title")
    @get:JsonProperty("action_title")
    val actionTitle: String,
    @JsonProperty("explanation")
    @get:JsonProperty("explanation")
    val explanation: String,
    @JsonProperty("location")
    @get:JsonProperty("location")
    val location: Location,
    @JsonProperty("max_price_amount")
    @get:JsonProperty("max_price_amount")
    val maxPriceAmount: Money.Amount,
    @JsonProperty("price")
    @get:JsonProperty("price")
    val price: Money,
    @JsonProperty("title")
    @get:JsonProperty("title")
    val title: String
) {
    /**
     * Both radii are whole kilometres held as Int, and the class does not compare the minimum with
     * the maximum.
     */
    data class Location(
        @JsonProperty("coordinates")
        @get:JsonProperty("coordinates")
        val coordinates: Coordinates,
        @JsonProperty("map_screen")
        @get:JsonProperty("map_screen")
        val mapScreen: MapScreen,
        @JsonProperty("max_radius_km")
        @get:JsonProperty("max_radius_km")
        val maxRadiusKm: Int,
        @JsonProperty("min_radius_km")
        @get:JsonProperty("min_radius_km")
        val minRadiusKm: Int
    ) {
        data class MapScreen(
            @JsonProperty("subtitle")
            @get:JsonProperty("subtitle")
            val subtitle: String,
            @JsonProperty("title")
            @get:JsonProperty("title")
            val title: String
        )
    }
}
