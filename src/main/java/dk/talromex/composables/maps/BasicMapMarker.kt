/*
 * Places one map marker for a domain marker description: the icon's drawable becomes the marker
 * bitmap, the icon kind picks the anchor, and the coordinates feed a remembered marker state
 * passed to the maps-compose Marker.
 */
package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.utils.extensions.toGoogleLatLng

@Composable
fun BasicMapMarker(
    basicMapMarkerInfo: BasicMapMarkerInfo,
    zIndex: Float = 0f,
) {
    val bitmap = BitmapDescriptorFactory.fromResource(basicMapMarkerInfo.mapMarkerIcon.drawableResId)
    // Round icons are centered on the point with Offset(0.5, 0.5), while pin-style icons put their
    // bottom middle, Offset(0.5, 1), on it.
    val anchor = when (basicMapMarkerInfo.mapMarkerIcon) {
        MapMarkerIcon.LineCap,
        MapMarkerIcon.Parking,
        MapMarkerIcon.Smile,
        -> Offset(0.5f, 0.5f)

        MapMarkerIcon.Dropoff,
        MapMarkerIcon.Normal,
        MapMarkerIcon.ParkingPrecise,
        MapMarkerIcon.Pickup,
        -> Offset(0.5f, 1f)
    }
    val coordinates = basicMapMarkerInfo.coordinates
    // Keyed on the coordinates' string form, so the state is rebuilt only when that text changes
    // and is reused across other recompositions.
    val markerState = remember(
        key1 = coordinates.toString(),
    ) {
        MarkerState(position = coordinates.toGoogleLatLng())
    }
    Marker(
        state = markerState,
        icon = bitmap,
        anchor = anchor,
        zIndex = zIndex,
    )
}
