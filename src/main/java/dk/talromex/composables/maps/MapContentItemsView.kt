/*
 * Draws each map content item in list order and, while a one-shot flag is set, moves the camera of
 * the enclosing map according to the given camera setup. For an AllEncompassing setup, the same
 * loop that draws the items also feeds each item's extent into a bounds builder. After the loop,
 * the builder's result is used to fit the camera. Region and FocusPoint setups ignore the items
 * and move to their own bounds or point. The flag is cleared after the move, so later
 * recompositions only redraw until the setup, items or map size change.
 */
package dk.talromex.composables.maps

import com.google.maps.android.compose.currentCameraPositionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLngBounds
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.utils.extensions.include
import dk.talromex.utils.extensions.toGoogleLatLng
import dk.talromex.utils.extensions.toGoogleLatLngBounds

@Composable
internal fun MapContentItemsView(
    mapCameraSetup: MapCameraSetup,
    mapContentItems: List<MapContentItem>,
    mapSize: IntSize,
) {
    // The camera is moved once each time the setup, the content or the map size changes.
    val shouldMoveCamera = remember(mapCameraSetup, mapContentItems, mapSize) { mutableStateOf(true) }
    val density = LocalDensity.current
    // Only the two bounds-based setups use padding, so FocusPoint gets zero. The value is kept
    // until the setup or density changes.
    val paddingInPixels = remember(mapCameraSetup, density) {
        val paddingInDp = when (mapCameraSetup) {
            is MapCameraSetup.AllEncompassing -> mapCameraSetup.paddingInDp.dp
            is MapCameraSetup.Region -> mapCameraSetup.paddingInDp.dp
            is MapCameraSetup.FocusPoint -> 0.dp
        }
        // Converts with the current density; for example, 16 dp at density 2.0 becomes 32 px.
        with(density) { paddingInDp.roundToPx() }
    }

    // The builder exists only when a move is pending and the camera must fit the content.
    // Otherwise it is null, and every include call below becomes a no-op through the safe call.
    val latLngBoundsBuilder: LatLngBounds.Builder? =
        if (shouldMoveCamera.value && mapCameraSetup is MapCameraSetup.AllEncompassing) LatLngBounds.builder() else null

    // Drawing and bounds collection share one pass, so every drawn item is also counted in the
    // camera fit.
    mapContentItems.forEach { mapContentItem ->
        when (mapContentItem) {
            is MapContentItem.Circle -> {
                val coordinates = mapContentItem.coordinates.toGoogleLatLng()
                Circle(
                    center = coordinates,
                    radius = mapContentItem.radius,
                )
                // Includes the area the circle's radius spans around its center rather than the
                // bare center, so the whole circle fits in view.
                latLngBoundsBuilder?.include(coordinates.toGoogleLatLngBounds(mapContentItem.radius))
            }

            is MapContentItem.Donut -> {
                val coordinates = mapContentItem.coordinates.toGoogleLatLng()
                Donut(
                    center = coordinates,
                    radius = mapContentItem.maxRadius,
                    innerRadius = mapContentItem.minRadius,
                )
                // The outer radius sets the donut's visible extent, so the inner radius plays no
                // part in the bounds.
                latLngBoundsBuilder?.include(coordinates.toGoogleLatLngBounds(mapContentItem.maxRadius))
            }

            is MapContentItem.Marker -> {
                BasicMapMarker(
                    BasicMapMarkerInfo(
                        coordinates = mapContentItem.coordinates,
                        mapMarkerIcon = when (mapContentItem.image) {
                            MapContentItem.Marker.Image.Parking -> MapMarkerIcon.Parking
                            MapContentItem.Marker.Image.ParkingPrecise -> MapMarkerIcon.ParkingPrecise
                            MapContentItem.Marker.Image.Smile -> MapMarkerIcon.Smile
                        }
                    )
                )

                latLngBoundsBuilder?.include(mapContentItem.coordinates)
            }

            is MapContentItem.Route -> {
                Route(
                    polylinePoints = mapContentItem.polylinePoints,
                    waypoints = mapContentItem.waypoints,
                )
                // Both the polyline and its waypoints are included, so a waypoint lying off the
                // line still stays on screen.
                mapContentItem.polylinePoints.forEach { latLngBoundsBuilder?.include(it) }
                mapContentItem.waypoints.forEach { latLngBoundsBuilder?.include(it) }
            }
        }
    }

    if (shouldMoveCamera.value) {
        when (mapCameraSetup) {
            is MapCameraSetup.AllEncompassing -> {
                // With no items, nothing was included, and the Maps SDK rejects build() on an
                // empty LatLngBounds.Builder.
                if (latLngBoundsBuilder != null && mapContentItems.isNotEmpty()) {
                    val buildLatLngBounds = latLngBoundsBuilder.build()
                    with(MapExtensions) {
                        currentCameraPositionState.moveToLatLngBoundsWithPadding(
                            latLngBounds = buildLatLngBounds,
                            mapSize = mapSize,
                            paddingInPixels = paddingInPixels,
                        )
                    }
                }
            }

            is MapCameraSetup.FocusPoint -> {
                with(MapExtensions) {
                    currentCameraPositionState.moveToLatLngWithZoom(
                        zoom = mapCameraSetup.zoom,
                        latLng = mapCameraSetup.coordinates.toGoogleLatLng(),
                    )
                }
            }

            is MapCameraSetup.Region -> {
                with(MapExtensions) {
                    currentCameraPositionState.moveToLatLngBoundsWithPadding(
                        latLngBounds = mapCameraSetup.mapBounds.toGoogleLatLngBounds(),
                        mapSize = mapSize,
                        paddingInPixels = paddingInPixels,
                    )
                }
            }
        }

        // The flag is cleared even when the bounds move was skipped for a zero map size. Because
        // mapSize is a remember key, a later non-zero size resets the flag and retries the move.
        shouldMoveCamera.value = false
    }
}
