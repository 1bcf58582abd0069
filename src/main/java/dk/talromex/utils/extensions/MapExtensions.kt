package dk.talromex.utils.extensions

import com.google.android.gms.maps.model.LatLngBounds
import dk.talromex.backend.model.domain.MapBounds

/**
 * Map Google's [LatLngBounds] to our own [MapBounds].
 *
 * @return [MapBounds] with the coordinates of the [LatLngBounds].
 */
fun LatLngBounds.toMapBounds(): MapBounds {
    // Named, so each edge lands on its own MapBounds parameter.
    return MapBounds(
        latitudeSouth = southwest.latitude,
        latitudeNorth = northeast.latitude,
        longitudeWest = southwest.longitude,
        longitudeEast = northeast.longitude
    )
}
