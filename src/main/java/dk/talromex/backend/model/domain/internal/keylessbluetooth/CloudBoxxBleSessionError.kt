/*
 * Maps an error body's "reason" string to an enum. Only "insufficient-privilege" has a matching
 * constant.
 */
package dk.talromex.backend.model.domain.internal.keylessbluetooth

import com.fasterxml.jackson.annotation.JsonProperty

data class CloudBoxxBleSessionError(
    @JsonProperty("reason") @get:JsonProperty("reason") val reason: Reason,
) {
    enum class Reason {
        @JsonProperty("insufficient-privilege")
        INSUFFICIENT_PRIVILEGE
    }
}
