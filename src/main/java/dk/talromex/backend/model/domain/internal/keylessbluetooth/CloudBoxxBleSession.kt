/*
 * Holds a Bluetooth session read from snake_case keys. The session key, token and uuid are plain
 * strings, and validFrom and validUntil give the period as BackendDateTime values.
 */
package dk.talromex.backend.model.domain.internal.keylessbluetooth

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

data class CloudBoxxBleSession(
    @JsonProperty("session_key") @get:JsonProperty("session_key") val sessionKey: String,
    @JsonProperty("token") @get:JsonProperty("token") val token: String,
    @JsonProperty("uuid") @get:JsonProperty("uuid") val uuid: String,
    @JsonProperty("valid_from") @get:JsonProperty("valid_from") val validFrom: BackendDateTime,
    @JsonProperty("valid_until") @get:JsonProperty("valid_until") val validUntil: BackendDateTime
)
