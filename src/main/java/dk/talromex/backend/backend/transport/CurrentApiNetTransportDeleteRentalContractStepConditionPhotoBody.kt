/*
 * Jackson body holding only a condition photo name, which is serialized under the JSON key name.
 */
package dk.talromex.backend.backend.transport

import com.fasterxml.jackson.annotation.JsonProperty

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName

data class CurrentApiNetTransportDeleteRentalContractStepConditionPhotoBody(
    @JsonProperty("name") val name: RentalContractConditionPhotoName
)
