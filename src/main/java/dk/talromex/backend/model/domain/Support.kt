/*
 * Support contact details, mapped from the support_phone and support_email JSON fields.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class Support(
    @JsonProperty("support_phone")
    val supportPhone: String,
    @JsonProperty("support_email")
    val supportEmail: String,
)
