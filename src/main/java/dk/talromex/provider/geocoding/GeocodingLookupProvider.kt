package dk.talromex.provider.geocoding

import arrow.core.raise.Raise
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * Looks up the address of a position.
 */
interface GeocodingLookupProvider {
    fun reverseGeocode(coordinates: Coordinates): suspend Raise<Throwable>.() -> GeocodedWaypoint
}
