/*
 * Draws a route on the map as a 2dp polyline in the theme's blue, with a line-cap marker at its
 * first and last point. A marker is placed on every waypoint: the first is pickup, the last is
 * dropoff and the rest are normal. Waypoint markers use zIndex 2, so they sit above the caps at 1.
 */
package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.Polyline
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.utils.extensions.toGoogleLatLngList

@Composable
fun Route(
    polylinePoints: List<Coordinates>,
    waypoints: List<Coordinates>,
) {
    val points = remember(polylinePoints) {
        polylinePoints.toGoogleLatLngList()
    }
    // Polyline width is given in pixels, so 2dp goes through the current density. On a density of
    // 3 this gives 6px.
    val widthPx = with(LocalDensity.current) { 2.dp.toPx() }
    Polyline(
        points = points,
        color = TalroMexTheme.colors.foregroundBlue60,
        width = widthPx,
    )

    // An empty polyline draws no caps. A single-point polyline puts both caps on the same spot.
    polylinePoints.firstOrNull()?.let { point ->
        BasicMapMarker(
            BasicMapMarkerInfo(
                point,
                MapMarkerIcon.LineCap,
            ),
            1f,
        )
    }
    polylinePoints.lastOrNull()?.let { point ->
        BasicMapMarker(
            BasicMapMarkerInfo(
                point,
                MapMarkerIcon.LineCap,
            ),
            1f,
        )
    }

    // Index 0 is matched before lastIndex, so a lone waypoint gets Pickup. Three waypoints map to
    // Pickup, Normal, Dropoff.
    waypoints.forEachIndexed { index, point ->
        val icon = when (index) {
            0 -> MapMarkerIcon.Pickup
            waypoints.lastIndex -> MapMarkerIcon.Dropoff
            else -> MapMarkerIcon.Normal
        }
        BasicMapMarker(
            BasicMapMarkerInfo(
                point,
                icon,
            ),
            2f,
        )
    }
}
