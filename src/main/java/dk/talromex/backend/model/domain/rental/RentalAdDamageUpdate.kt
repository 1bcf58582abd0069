package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model of a rental ad damage update
 */
data class RentalAdDamageUpdate(
  /**
   * The new description
   */
  @JsonProperty("description")
  val description: String
)
