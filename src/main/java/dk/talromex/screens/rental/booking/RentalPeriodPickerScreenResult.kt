/*
 * Holds the chosen rental period and its time zone, which Jackson reads and writes as
 * rental_period and time_zone.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import java.time.ZoneId

data class RentalPeriodPickerScreenResult(
    @JsonProperty("rental_period") @get:JsonProperty("rental_period") val rentalPeriod: BackendDateTimeInterval,
    @JsonProperty("time_zone") @get:JsonProperty("time_zone") val timeZone: ZoneId,
)
