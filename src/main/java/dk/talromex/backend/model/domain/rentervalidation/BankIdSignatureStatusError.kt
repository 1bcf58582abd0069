/*
 * Jackson-bound error body for a BankID signature status check; its enum has one reason, also the
 * fallback for unknown strings.
 */
package dk.talromex.backend.model.domain.rentervalidation

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

data class BankIdSignatureStatusError(
    @JsonProperty("reason") val reason: Reason?
) {
    enum class Reason {
        @JsonProperty("IDKollen failure")
        @JsonEnumDefaultValue
        BANK_ID_FAILURE,
    }
}
