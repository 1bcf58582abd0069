/*
 * Holds the signature step of a rental contract as a Jackson-bound data class, with the same
 * snake_case keys for reading and writing.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions

/**
 * termsAndConditionsText is the only nullable field, so a JSON null is accepted there, while null
 * in the other fields fails construction.
 */
data class RentalContractSignature(
  @param:JsonProperty("menu_actions") @get:JsonProperty("menu_actions") val menuActions: RentalContractMenuActions,
  @param:JsonProperty("accept_terms_description") @get:JsonProperty("accept_terms_description") val acceptTermsDescription: String,
  @param:JsonProperty("terms_and_conditions_text") @get:JsonProperty("terms_and_conditions_text") val termsAndConditionsText: String?,
  @param:JsonProperty("title") @get:JsonProperty("title") val title: String
)
