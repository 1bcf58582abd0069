/*
 * Lists eight photo positions, ordered from front along the passenger side to rear and back along
 * the driver side. Each constant uses the same snake_case string as its JSON name and its
 * queryString.
 */
package dk.talromex.backend.model.domain.rental.contract.steps

import com.fasterxml.jackson.annotation.JsonProperty

enum class RentalContractConditionPhotoName(
    val queryString: String,
) {
    @JsonProperty("front") FRONT("front"),
    @JsonProperty("passenger_front") PASSENGER_FRONT("passenger_front"),
    @JsonProperty("passenger_side") PASSENGER_SIDE("passenger_side"),
    @JsonProperty("passenger_rear") PASSENGER_REAR("passenger_rear"),
    @JsonProperty("rear") REAR("rear"),
    @JsonProperty("driver_rear") DRIVER_REAR("driver_rear"),
    @JsonProperty("driver_side") DRIVER_SIDE("driver_side"),
    @JsonProperty("driver_front") DRIVER_FRONT("driver_front"),
}
