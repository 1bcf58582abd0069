/*
 * Results display mode, which Jackson maps to and from lowercase "list" and "map".
 */
package dk.talromex.screens.rental.search

import com.fasterxml.jackson.annotation.JsonProperty

enum class RentalSearchResultsMode {
    @JsonProperty("list") LIST,
    @JsonProperty("map") MAP
}
