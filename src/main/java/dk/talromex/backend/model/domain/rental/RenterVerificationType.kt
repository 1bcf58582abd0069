/*
 * Ways a renter can be verified, each bound by @JsonProperty to the lowercase string Jackson reads
 * and writes.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

enum class RenterVerificationType {
    @JsonProperty("bank_id")
    BANK_ID,

    @JsonProperty("eident")
    EIDENT,

    @JsonProperty("nem_id")
    NEM_ID,

    @JsonProperty("ftn")
    FTN,

    @JsonProperty("internal")
    INTERNAL,

    @JsonProperty("none")
    NONE
}
