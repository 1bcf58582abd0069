/*
 * Wraps a list of account transfers under the single JSON key transfers.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.account.Transfer

data class AccountTransfersResponse(
    @JsonProperty("transfers")
    @get:JsonProperty("transfers")
    val transfers: List<Transfer>
)
