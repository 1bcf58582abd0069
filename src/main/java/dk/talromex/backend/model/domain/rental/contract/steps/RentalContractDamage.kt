/*
 * Models a rental contract damage step as data mapped by Jackson, with snake_case JSON keys bound
 * through JsonProperty. The description, incident time, other comments and what-happened entries
 * share one shape: a required flag plus a value that may be null. Only the description field
 * object is non-null, while the other three field objects may be null as a whole.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import io.ktor.http.Url

data class RentalContractDamage(
    @JsonProperty("description_field")
    val descriptionField: DescriptionField,
    @JsonProperty("incident_datetime_field")
    val incidentDateTimeField: IncidentDateTimeField?,
    @JsonProperty("other_comments_field")
    val otherCommentsField: OtherCommentsField?,
    @JsonProperty("pictures")
    val pictures: List<Picture>,
    @JsonProperty("what_happened_field")
    val whatHappenedField: WhatHappenedField?,
) {
    data class DescriptionField(
        @JsonProperty("required")
        val required: Boolean,
        @JsonProperty("value")
        val value: String?,
    )

    /**
     * Besides the value, it carries a default and a minimum BackendDateTime, and neither may be
     * null.
     */
    data class IncidentDateTimeField(
        @JsonProperty("default")
        val default: BackendDateTime,
        @JsonProperty("minimum")
        val minimum: BackendDateTime,
        @JsonProperty("required")
        val required: Boolean,
        @JsonProperty("value")
        val value: BackendDateTime?,
    )

    data class OtherCommentsField(
        @JsonProperty("required")
        val required: Boolean,
        @JsonProperty("value")
        val value: String?,
    )

    data class Picture(
        @JsonProperty("id")
        val id: Long,
        @JsonProperty("url")
        val url: Url,
    )

    data class WhatHappenedField(
        @JsonProperty("required")
        val required: Boolean,
        @JsonProperty("value")
        val value: String?,
    )
}
