/*
 * Wraps the id returned once an interior record is created.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key is damage_id, while the Kotlin property is id.
 */
data class RentalContractCarInteriorCreated(
    @JsonProperty("damage_id")
    @get:JsonProperty("damage_id")
    val id: Long
)
