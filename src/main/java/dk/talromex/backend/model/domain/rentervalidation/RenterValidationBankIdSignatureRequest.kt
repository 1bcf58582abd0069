/*
 * Jackson-bound payload carrying the URL from the JSON "bank_id_sign_url" field.
 */
package dk.talromex.backend.model.domain.rentervalidation

import com.fasterxml.jackson.annotation.JsonProperty

data class RenterValidationBankIdSignatureRequest(
    @JsonProperty("bank_id_sign_url") val bankIDSignUrl: String,
)
