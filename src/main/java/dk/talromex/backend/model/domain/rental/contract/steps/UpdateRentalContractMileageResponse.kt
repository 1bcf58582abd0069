/*
 * Describes the reply to a mileage update: an optional error and an optional next rental contract
 * step, each mapped to a snake_case JSON key.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep

data class UpdateRentalContractMileageResponse(
  @JsonProperty("error_mileage")
  @get:JsonProperty("error_mileage")
  val errorMileage: ErrorMileage?,

  @JsonProperty("next_step")
  @get:JsonProperty("next_step")
  val nextStep: RentalContractStep?
) {

  /**
   * Nests the error text so it serializes as an object with a single "body" field.
   */
  data class ErrorMileage(
    @JsonProperty("body")
    @get:JsonProperty("body")
    val body: String
  )
}
