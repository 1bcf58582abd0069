/*
 * JSON body for a rental cancellation intent that names the rental side and the peer and may carry
 * a fee. cancellationFee is null when no fee block is sent.
 */
package dk.talromex.backend.model.api

import io.ktor.http.Url

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.RentalSide

data class RentalCancellationIntent(
        @JsonProperty("side") @get:JsonProperty("side") val side: RentalSide,
        @JsonProperty("peer_name") @get:JsonProperty("peer_name") val peerName: String,
        @JsonProperty("cancellation_fee") @get:JsonProperty("cancellation_fee") val cancellationFee: CancellationFee?
) {
    /**
     * Fee block in which description, fee and moreInfoUrl are required and non-null, while
     * percentage may be null.
     */
    data class CancellationFee(
            @JsonProperty("description") @get:JsonProperty("description") val description: String,
            @JsonProperty("fee") @get:JsonProperty("fee") val fee: Money,
            @JsonProperty("more_info_url") @get:JsonProperty("more_info_url") val moreInfoUrl: Url,
            @JsonProperty("percentage") @get:JsonProperty("percentage") val percentage: Int?
    )
}
