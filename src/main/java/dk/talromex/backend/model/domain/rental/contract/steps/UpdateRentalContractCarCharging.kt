/*
 * Request body for updating car charging; force_submit is nullable, so it may be null.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalContractCarCharging(
    @param:JsonProperty("force_submit") @get:JsonProperty("force_submit")
    val forceSubmit: Boolean?,
)
