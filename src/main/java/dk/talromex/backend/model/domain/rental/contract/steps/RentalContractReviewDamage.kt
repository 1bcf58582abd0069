/*
 * Holds the damage-review step of a rental contract as a Jackson-bound data class: damages already
 * recorded, damages submitted in this step, menu actions, a kind and a next_step. Each property is
 * annotated on both the constructor parameter and the getter, so reading and writing JSON use the
 * same snake_case keys.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import io.ktor.http.Url

/**
 * The JSON key "kind" maps to rentalContractDamageKind, so renaming the property leaves the wire
 * format as it is.
 */
data class RentalContractReviewDamage(
  @param:JsonProperty("existing") @get:JsonProperty("existing") val existing: List<Existing>,
  @param:JsonProperty("menu_actions") @get:JsonProperty("menu_actions") val menuActions: RentalContractMenuActions,
  @param:JsonProperty("next_step") @get:JsonProperty("next_step") val nextStep: RentalContractStep,
  @param:JsonProperty("kind") @get:JsonProperty("kind") val rentalContractDamageKind: RentalContractDamageKind,
  @param:JsonProperty("submitted") @get:JsonProperty("submitted") val submitted: List<Submitted>
) {
  /**
   * Only an existing entry carries a date_time; Submitted has no such field.
   */
  data class Existing(
    @param:JsonProperty("date_time") @get:JsonProperty("date_time") val dateTime: BackendDateTime,
    @param:JsonProperty("description") @get:JsonProperty("description") val description: String,
    @param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @param:JsonProperty("pictures") @get:JsonProperty("pictures") val pictures: List<Url>
  )

  data class Submitted(
    @param:JsonProperty("description") @get:JsonProperty("description") val description: String,
    @param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @param:JsonProperty("pictures") @get:JsonProperty("pictures") val pictures: List<Url>
  )
}
