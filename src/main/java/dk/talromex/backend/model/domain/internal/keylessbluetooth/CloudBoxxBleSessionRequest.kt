/*
 * Request body that sends one qnr string under "qnr".
 */
package dk.talromex.backend.model.domain.internal.keylessbluetooth

import com.fasterxml.jackson.annotation.JsonProperty

data class CloudBoxxBleSessionRequest(
    @JsonProperty("qnr") @get:JsonProperty("qnr") val qnr: String
)
