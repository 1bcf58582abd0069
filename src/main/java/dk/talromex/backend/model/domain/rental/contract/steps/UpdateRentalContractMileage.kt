/*
 * Holds a mileage update request: the new reading and an optional force-submit flag, annotated on
 * both parameter and getter so Jackson reads and writes the same JSON keys.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalContractMileage(
  @JsonProperty("force_submit")
  @get:JsonProperty("force_submit")
  val forceSubmit: Boolean?,

  @JsonProperty("value")
  @get:JsonProperty("value")
  val value: Long
)
