/*
 * Wraps the single id JSON field of an uploaded damage picture.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalContractDamagePictureUploaded(
    @JsonProperty("id")
    val id: Long,
)
