/*
 * Describes a booked time span for a car in JSON, with required start and end times and a nullable
 * id and creator.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

data class CarOccupancy(
    @JsonProperty("created_by")
    @get:JsonProperty("created_by")
    val createdBy: CreatedBy?,
    @JsonProperty("id")
    @get:JsonProperty("id")
    val id: Long?,
    @JsonProperty("start_date_time")
    @get:JsonProperty("start_date_time")
    val startDateTime: BackendDateTime,
    @JsonProperty("end_date_time")
    @get:JsonProperty("end_date_time")
    val endDateTime: BackendDateTime
) {
    /**
     * Says whether the renter or the owner made the occupancy; createdBy is nullable, so it may be
     * unset.
     */
    enum class CreatedBy {
        @JsonProperty("renter")
        RENTER,

        @JsonProperty("owner")
        OWNER,
    }
}
