/*
 * Marker info for one rental ad hit, with a flag for whether it is selected.
 */
package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdHit

data class RentalAdHitMapMarkerInfo(val rentalAdHit: RentalAdHit, val selected: Boolean) : MapMarkerInfo() {
    /**
     * Derived once from the hit's latitude and longitude; it is not a constructor property, so
     * equals, hashCode and copy ignore it.
     */
    override val coordinates: Coordinates = Coordinates(latitude = rentalAdHit.latitude, longitude = rentalAdHit.longitude)
}
