/*
 * Damage report for a rental contract step, read from and written to snake_case JSON; only
 * description is non-null, while incident time, other comments and what happened may be null.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

data class UpdateRentalContractDamage(
    @get:JsonProperty("description")
    @JsonProperty("description")
    val description: String,
    @get:JsonProperty("incident_datetime")
    @param:JsonProperty("incident_datetime")
    val incidentDateTime: BackendDateTime?,
    @get:JsonProperty("other_comments")
    @param:JsonProperty("other_comments")
    val otherComments: String?,
    @get:JsonProperty("what_happened")
    @param:JsonProperty("what_happened")
    val whatHappened: String?
)
