/*
 * Rental flow start failure body whose localized_error may be null.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalFlowStartFailure(
    @JsonProperty("localized_error") @get:JsonProperty("localized_error") val localizedError: String?
)
