/*
 * Location notice registered under the type name not_yet_revealed, carrying the minutes left
 * before the rental location is revealed.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("not_yet_revealed")
data class NotYetRevealedLocationNotice(
    @JsonProperty("minutes_before_rental_location_revealed") @get:JsonProperty("minutes_before_rental_location_revealed") val minutesBeforeRentalLocationRevealed: Int,
) : LocationNotice()
