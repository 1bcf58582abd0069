/*
 * Describes a failed GSM lock as JSON: a required reason and an optional fallback.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalContractLockGsmError(
  @JsonProperty("fallback")
  @get:JsonProperty("fallback")
  val fallback: Fallback?,
  @JsonProperty("reason")
  @get:JsonProperty("reason")
  val reason: Reason
) {
  enum class Fallback {
    /**
     * Each enum constant reads and writes as the kebab-case string in its JsonProperty annotation.
     */
    @JsonProperty("lock-bluetooth")
    LOCK_BLUETOOTH
  }

  enum class Reason {
    @JsonProperty("device-failure")
    DEVICE_FAILURE
  }
}
