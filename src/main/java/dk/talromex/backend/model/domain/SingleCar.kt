package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The user has one keyless car; car_id is its rental ad.
 */
@JsonTypeName("single_car")
data class SingleCar(@JsonProperty("car_id") val carId: Long) : KeylessInfo()
