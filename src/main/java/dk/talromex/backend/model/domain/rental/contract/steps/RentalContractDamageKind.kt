/*
 * Two damage kinds, where pathString repeats each constant's JSON name as plain text.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

enum class RentalContractDamageKind(val pathString: String) {
    @JsonProperty("damage") DAMAGE("damage"),
    @JsonProperty("incident") INCIDENT("incident"),
}
