/*
 * Jackson-mapped model of a rental ad's damage data: a list of recorded damages, optional blocks
 * for reporting a damage or an expense, and an optional roadside-assistance section. Each property
 * binds to a snake_case JSON key through @JsonProperty.
 */
package dk.talromex.backend.model.domain.rental

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.sections.Section

data class RentalAdDamages(

    @JsonProperty("damages")
    val damages: List<Damage>,

    @JsonProperty("report_damage")
    val reportDamage: ReportDamage?,

    @JsonProperty("report_expense")
    val reportExpense: ReportExpense?,

    @JsonProperty("roadside_assistance")
    val roadsideAssistance: Section?
) {

    /**
     * One recorded damage; pictureUrl may be null even when pictureCount is above zero, since
     * nothing here ties the two together.
     */
    data class Damage(

        @JsonProperty("date_time")
        val dateTime: dk.talromex.backend.model.domain.BackendDateTime,

        @JsonProperty("description")
        val description: String,

        @JsonProperty("id")
        val id: Long,

        @JsonProperty("picture_count")
        val pictureCount: Int,

        @JsonProperty("picture_url")
        val pictureUrl: Url?
    )

    data class ReportDamage(
        @JsonProperty("action_title")
        val actionTitle: String,

        @JsonProperty("destination")
        val destination: Destination,

        @JsonProperty("explainer")
        val explainer: String,

        @JsonProperty("heading")
        val heading: String
    )

    /**
     * Same fields and JSON keys as ReportDamage but a separate type, so a change to one does not
     * carry over to the other.
     */
    data class ReportExpense(
        @JsonProperty("action_title")
        val actionTitle: String,

        @JsonProperty("destination")
        val destination: Destination,

        @JsonProperty("explainer")
        val explainer: String,

        @JsonProperty("heading")
        val heading: String
    )
}
