/*
 * Jackson model of a rental ads search response, mapping each snake_case JSON key to a Kotlin
 * property. Every property carries @JsonProperty on both the constructor parameter and the getter,
 * so the same key is used when reading and when writing. The nested Filters, Shortcut and Icon
 * classes mirror nested JSON objects. The nullable fields (warning text, promotion, query info and
 * icon) may be absent or null, while the rest must be present.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Promotion
import io.ktor.http.Url

/**
 * Rental ads search result with the query info from the server.
 * Contains the filter shortcuts for the search query.
 */
data class RentalAdsSearch(
    @JsonProperty("count") @get:JsonProperty("count") val count: Long,
    @JsonProperty("filters") @get:JsonProperty("filters") val filters: Filters,
    @JsonProperty("high_demand_warning_text") @get:JsonProperty("high_demand_warning_text") val highDemandWarningText: String?,
    @JsonProperty("hits") @get:JsonProperty("hits") val hits: List<RentalAdListing>,
    @JsonProperty("precise_search_query") @get:JsonProperty("precise_search_query") val preciseSearchQuery: Boolean,
    @JsonProperty("promotion") @get:JsonProperty("promotion") val promotion: Promotion?,
    @JsonProperty("query_info") @get:JsonProperty("query_info") val rentalAdsSearchQueryInfo: RentalAdsSearchQueryInfo?
) {

    /**
     * Wraps the shortcut list in its own object, because the JSON nests it under filters.shortcuts
     * and not directly at the top level.
     */
    data class Filters(
        @JsonProperty("shortcuts") @get:JsonProperty("shortcuts") val shortcuts: List<Shortcut>
    ) {

        /**
         * A shortcut stores its key and value as raw strings, and its icon may be null, so a
         * shortcut can exist without any icon.
         */
        data class Shortcut(
            @JsonProperty("icon") @get:JsonProperty("icon") val icon: Icon?,
            @JsonProperty("selected") @get:JsonProperty("selected") val selected: Boolean,
            @JsonProperty("server_key") @get:JsonProperty("server_key") val serverKey: String,
            @JsonProperty("server_value") @get:JsonProperty("server_value") val serverValue: String,
            @JsonProperty("title") @get:JsonProperty("title") val title: String
        ) {

            data class Icon(
                @JsonProperty("color") @get:JsonProperty("color") val color: Color,
                @JsonProperty("url") @get:JsonProperty("url") val url: Url
            ) {
                enum class Color {
                    @JsonProperty("blue") BLUE,
                    @JsonProperty("gray") GRAY,
                    @JsonProperty("green") GREEN,
                    @JsonProperty("red") RED,
                    @JsonProperty("yellow") YELLOW
                }
            }
        }
    }
}
