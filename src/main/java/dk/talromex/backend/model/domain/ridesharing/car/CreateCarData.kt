/*
 * Input for creating a car, mapped from the JSON keys model and registration_number.
 */
package dk.talromex.backend.model.domain.ridesharing.car

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields are nullable, so either may be null after parsing.
 */
data class CreateCarData(
    @get:JsonProperty("model")
    @param:JsonProperty("model")
    val model: String?,
    @get:JsonProperty("registration_number")
    @param:JsonProperty("registration_number")
    val registrationNumber: String?
) {
}
