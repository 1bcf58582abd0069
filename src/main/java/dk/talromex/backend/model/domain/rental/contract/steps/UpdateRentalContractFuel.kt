/*
 * Whole-number fuel level, read and written under the JSON key level.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalContractFuel(
    @get:JsonProperty("level")
    @param:JsonProperty("level")
    val level: Int
)
