/*
 * Keeps the map camera and the view model in step while a location is refined. One effect frames
 * the searched waypoint's area once the refined and searched waypoints match. A second effect
 * reports camera movement, and reports the camera target when the camera stops.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import com.google.maps.android.compose.CameraPositionState
import dk.talromex.composables.maps.MapDefaults
import dk.talromex.composables.maps.MapExtensions
import dk.talromex.utils.extensions.toCoordinates
import dk.talromex.utils.extensions.toGoogleLatLngBounds
import dk.talromex.utils.extensions.toMapBounds

internal class RefineMapContent(
    private val contents: SelectLocationScreenContents,
    private val locationSelectionStage: LocationSelectionStage?,
    private val cameraPositionState: CameraPositionState,
    private val activity: SelectLocationActivity,
) {

    @Composable
    operator fun invoke(
        mapSize: IntSize
    ) {

        // Converts the shared dp padding to pixels with the current screen density, because the
        // camera bounds calls take pixels.
        val cameraPaddingPx = with(LocalDensity.current) { MapDefaults.MAP_CAMERA_PADDING.roundToPx() }
        val geocodedWaypointRefined = contents.geocodedWaypointRefined
        val geocodedWaypointSearched = contents.geocodedWaypointSearched
        // Keyed on the stage, so the flag is recomputed whenever the stage changes and is true
        // only when the new stage is REFINE.
        var newLocationRefinement by remember(locationSelectionStage) {
            mutableStateOf(locationSelectionStage == LocationSelectionStage.REFINE)
        }

        // Jump straight to the searched waypoint when refinement starts, animate on later changes
        LaunchedEffect(geocodedWaypointRefined, geocodedWaypointSearched) {
            with(MapExtensions) {
                when {
                    geocodedWaypointSearched == null -> Unit
                    geocodedWaypointRefined != geocodedWaypointSearched -> Unit
                    // The framed area is the waypoint's coordinates widened by its radius in
                    // meters, so a larger radius zooms further out; mapSize is not an effect key,
                    // so a size change alone does not reframe.
                    newLocationRefinement -> cameraPositionState.moveToLatLngBoundsWithPadding(
                        latLngBounds = geocodedWaypointSearched.coordinates
                            .toMapBounds(geocodedWaypointSearched.radiusMeters.toDouble())
                            .toGoogleLatLngBounds(),
                        mapSize = mapSize,
                        paddingInPixels = cameraPaddingPx,
                    ).also {
                        newLocationRefinement = false
                    }

                    else -> cameraPositionState.animateToLatLngBoundsWithPadding(
                        latLngBounds = geocodedWaypointSearched.coordinates
                            .toMapBounds(geocodedWaypointSearched.radiusMeters.toDouble())
                            .toGoogleLatLngBounds(),
                        mapSize = mapSize,
                        paddingInPixels = cameraPaddingPx,
                    )
                }
            }
        }
        // This also runs on first composition, so if the camera is not moving then, its starting
        // target is reported straight away.
        LaunchedEffect(cameraPositionState.isMoving) {
            if (cameraPositionState.isMoving) {
                activity.viewModel.onMapMoving()
            } else {
                cameraPositionState.position.target.let {
                    activity.viewModel.onRefinedCoordinates(it.toCoordinates())
                }
            }
        }
    }
}
