/*
 * Holds the search query info read from the JSON field query_info, which may be null.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalAdsSearchQueryInfoResponse(
    @JsonProperty("query_info")
    val rentalAdsSearchQueryInfo: RentalAdsSearchQueryInfo?
)
