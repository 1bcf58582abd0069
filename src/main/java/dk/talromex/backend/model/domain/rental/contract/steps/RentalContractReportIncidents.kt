/*
 * Holds the report-incidents step of a rental contract for Jackson mapping: the menu actions, the
 * step to show next, a damage kind and the list of reported entries, each a nested Reported value.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import io.ktor.http.Url

/**
 * Two JSON keys differ from their property names: rentalContractDamageKind is read and written as
 * "kind", and reportedList as "reported".
 */
data class RentalContractReportIncidents(
    @param:JsonProperty("menu_actions") @get:JsonProperty("menu_actions") val menuActions: RentalContractMenuActions,
    @param:JsonProperty("next_step") @get:JsonProperty("next_step") val nextStep: RentalContractStep,
    @param:JsonProperty("kind") @get:JsonProperty("kind") val rentalContractDamageKind: RentalContractDamageKind,
    @param:JsonProperty("reported") @get:JsonProperty("reported") val reportedList: List<Reported>,
) {
    /**
     * One reported entry with its own id and description. pictures holds Url values and may
     * be empty.
     */
    data class Reported(
        @param:JsonProperty("description") @get:JsonProperty("description") val description: String,
        @param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
        @param:JsonProperty("pictures") @get:JsonProperty("pictures") val pictures: List<Url>,
    )
}
