/*
 * Holds the unlock-extra step of a rental contract: a title, a details title and description, a
 * cta string, an illustration Url, menu actions and a next_step. Each is bound to a snake_case
 * JSON key on both the constructor parameter and the getter.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import io.ktor.http.Url

/**
 * Every field is non-null, so a JSON null for any of them fails construction.
 */
data class RentalContractUnlockExtra(
  @param:JsonProperty("cta") @get:JsonProperty("cta") val cta: String,
  @param:JsonProperty("details_description") @get:JsonProperty("details_description") val detailsDescription: String,
  @param:JsonProperty("details_title") @get:JsonProperty("details_title") val detailsTitle: String,
  @param:JsonProperty("illustration_url") @get:JsonProperty("illustration_url") val illustrationUrl: Url,
  @param:JsonProperty("menu_actions") @get:JsonProperty("menu_actions") val menuActions: RentalContractMenuActions,
  @param:JsonProperty("next_step") @get:JsonProperty("next_step") val nextStep: RentalContractStep,
  @param:JsonProperty("title") @get:JsonProperty("title") val title: String
)
