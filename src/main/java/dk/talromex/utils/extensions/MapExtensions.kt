package dk.talromex.utils.extensions

import com.google.android.gms.maps.model.LatLngBounds
import dk.talromex.backend.model.domain.MapBounds

/**
 * Map Google's [LatLngBounds] to our own [MapBounds].
 *
 * @return [MapBounds] with the coordinates of the [LatLngBounds].
 */
fun LatLngBounds.toMapBounds(): MapBounds {
    // The order is south latitude, north latitude, west longitude, east longitude. It must match
    // the MapBounds parameters.
    return MapBounds(
        southwest.latitude,
        northeast.latitude,
        southwest.longitude,
        northeast.longitude
    )
}
