/*
 * Carries one optional localized error message under the JSON key localized_error.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class DirectError(
    @JsonProperty("localized_error")
    val localizedError: String?
)
