package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model of the damage created response
 */
data class RentalAdDamageCreated(
  /**
   * The created damage id
   */
  @JsonProperty("damage_id")
  val damageId: Long
)
