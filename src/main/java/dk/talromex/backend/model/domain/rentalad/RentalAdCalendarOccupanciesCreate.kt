package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.ZoneId

/**
 * The annotations keep the key time_zone_id even though the property is named timeZone.
 */
data class RentalAdCalendarOccupanciesCreate(
  @param:JsonProperty("time_zone_id")
  @get:JsonProperty("time_zone_id")
  val timeZone: ZoneId,
)
