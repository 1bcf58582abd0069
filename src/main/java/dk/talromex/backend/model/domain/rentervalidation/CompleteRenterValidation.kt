/*
 * Jackson-bound payload for completing renter validation; both fields are nullable, so either may
 * be absent from the JSON.
 */
package dk.talromex.backend.model.domain.rentervalidation

import com.fasterxml.jackson.annotation.JsonProperty

data class CompleteRenterValidation(
    @JsonProperty("excess_reduction_removed") val excessReductionRemoved: Boolean?,
    @JsonProperty("min_excess_reduction_renter_age") val minExcessReductionRenterAge: Int?,
)
