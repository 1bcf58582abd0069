/*
 * Models calendar occupancy data as JSON: a ZoneId read from time_zone_id and an optional list of
 * rentals. Each rental has a numeric id, a renter avatar URL, a renter name and a MomentInterval
 * period.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.MomentInterval
import io.ktor.http.Url
import java.time.ZoneId

data class RentalAdCalendarOccupanciesCreate(
  @param:JsonProperty("time_zone_id")
  @get:JsonProperty("time_zone_id")
  val timeZone: ZoneId,
  // The ad's rentals in the chosen date range, listed on the edit screen.
  @param:JsonProperty("rentals")
  @get:JsonProperty("rentals")
  val rentals: List<Rental>?,
) {
  /**
   * All four fields of a rental entry are declared non-null; only the list itself may be absent.
   */
  data class Rental(
    @param:JsonProperty("rental_id")
    @get:JsonProperty("rental_id")
    val rentalId: Long,
    @param:JsonProperty("renter_avatar")
    @get:JsonProperty("renter_avatar")
    val renterAvatar: Url,
    @param:JsonProperty("renter_name")
    @get:JsonProperty("renter_name")
    val renterName: String,
    @param:JsonProperty("period")
    @get:JsonProperty("period")
    val period: MomentInterval,
  )
}
