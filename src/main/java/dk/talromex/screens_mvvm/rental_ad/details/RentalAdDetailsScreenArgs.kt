/*
 * Holds the inputs for opening the rental ad details screen as ScreenArgs; Jackson annotations on
 * both the constructor parameters and the getters give the start and end times snake_case JSON
 * names for both reading and writing.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.screens.ScreenArgs

data class RentalAdDetailsScreenArgs(
    val rentalAdId: Long,
    val title: String?,
    val searchCoordinates: Coordinates?,
    @param:JsonProperty("start_date_time") @get:JsonProperty("start_date_time") val startDateTime: BackendDateTime?,
    @param:JsonProperty("end_date_time") @get:JsonProperty("end_date_time") val endDateTime: BackendDateTime?,
) : ScreenArgs
