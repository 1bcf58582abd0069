/*
 * Wraps the single damage_id JSON field of a created damage.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalContractDamageCreated(
    @JsonProperty("damage_id")
    val damageId: Long,
)
