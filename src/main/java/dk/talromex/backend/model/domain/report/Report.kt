/*
 * Models a report against a rental ad, a ride or a user. All three carry the target's id and an
 * optional message, and Jackson chooses the variant from the JSON type property.
 */
package dk.talromex.backend.model.domain.report

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The type key is written next to the fields, so a serialized ride report looks like
 * {"type":"ride","id":5,"message":"spam"}.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed interface Report {
    @JsonTypeName("rental_ad")
    data class RentalAd(
        @param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
        @param:JsonProperty("message") @get:JsonProperty("message") val message: String?
    ) : Report

    @JsonTypeName("ride")
    data class Ride(
        @param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
        @param:JsonProperty("message") @get:JsonProperty("message") val message: String?
    ) : Report

    @JsonTypeName("user")
    data class User(
        @param:JsonProperty("id") @get:JsonProperty("id") val id: Long,
        @param:JsonProperty("message") @get:JsonProperty("message") val message: String?
    ) : Report
}
