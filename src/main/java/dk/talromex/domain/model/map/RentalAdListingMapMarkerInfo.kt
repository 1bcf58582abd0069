/*
 * Map marker for a rental ad listing, placed at the listing's coordinates, with a flag for the
 * selected marker.
 */
package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdListing

data class RentalAdListingMapMarkerInfo(val rentalAdListing: RentalAdListing, val selected: Boolean) : MapMarkerInfo() {
    /**
     * Read once at construction; data class equality ignores it and compares only the listing and
     * the selected flag.
     */
    override val coordinates: Coordinates = Coordinates(latitude = rentalAdListing.latitude, longitude = rentalAdListing.longitude)
}
