/*
 * Adapts a geocoded waypoint for display, for the map, and for the legacy waypoint model, which
 * stores latitude and longitude as separate fields.
 */
package dk.talromex.utils.extensions

import com.google.android.gms.maps.model.LatLng

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

fun GeocodedWaypoint.getCityOrNameIfBlank(): String {
    // A city that is empty or only whitespace counts as missing, so name is shown instead.
    return if (city.isNotBlank()) this.city else this.name
}

fun GeocodedWaypoint.getLatLng(): LatLng = coordinates.toGoogleLatLng()

fun GeocodedWaypoint.toLegacyWaypoint(): LegacyWaypoint =
    LegacyWaypoint(
        name = name,
        latitude = coordinates.latitude,
        longitude = coordinates.longitude,
        city = city,
        specificity = specificity,
        radiusMeters = radiusMeters
    )
