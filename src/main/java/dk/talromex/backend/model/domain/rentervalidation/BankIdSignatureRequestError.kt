/*
 * Jackson-bound error body for a BankID signature request, with the JSON reason string mapped onto
 * a two-value enum.
 */
package dk.talromex.backend.model.domain.rentervalidation

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

data class BankIdSignatureRequestError(
    @JsonProperty("reason") val reason: Reason?
) {
    enum class Reason {
        /**
         * Unknown reason strings fall back here only when
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
         */
        @JsonProperty("IDKollen failure")
        @JsonEnumDefaultValue
        BANK_ID_FAILURE,

        @JsonProperty("duplicate_pno")
        DUPLICATE_PNO,
    }
}
