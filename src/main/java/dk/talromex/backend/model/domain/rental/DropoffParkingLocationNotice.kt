/*
 * Location notice Jackson picks when the "notice" property reads "dropoff_parking".
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("dropoff_parking")
object DropoffParkingLocationNotice: LocationNotice()
