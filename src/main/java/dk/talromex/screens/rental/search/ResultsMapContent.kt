/*
 * Draws the rental ad markers and an optional extra marker on a map, then turns screen state into
 * camera moves. It reads currentCameraPositionState, so it has to be composed inside the map's
 * content. In each composition at most one camera request runs, and a pending bounds relocation
 * wins over a selection scroll. Once a request has run, it is reported back to the view model.
 * While the camera moves, the move reason goes to handleCameraMoveStarted; once the camera stops,
 * the visible bounds are sent as the new query.
 */
package dk.talromex.screens.rental.search

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.currentCameraPositionState
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.BasicMapMarker
import dk.talromex.composables.maps.MapExtensions
import dk.talromex.composables.maps.RentalAdListingMapMarker
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.domain.model.map.RentalAdListingMapMarkerInfo
import dk.talromex.utils.extensions.toGoogleLatLngBounds
import dk.talromex.utils.extensions.toMapBounds
import androidx.compose.ui.unit.IntSize

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ComplexMethod", "LongMethod", "LongParameterList")
internal class ResultsMapContent(
    private val rentalAdListingMapMarkerInfoList: List<RentalAdListingMapMarkerInfo>,
    private val contents: RentalSearchResultsScreenContents,
    private val activity: RentalSearchResultsActivity,
    private val rentalAdSelection: RentalSearchResultsScreenContents.RentalAdSelection?,
    private val scaffoldState: BottomSheetScaffoldState,
    private val mapHeightDp: Float,
    private val bottomContentMinimumPaddingDp: Float,
    private val googleMapContentPaddingBottomDp: Float,
) {

    @Composable
    operator fun invoke(mapSize: IntSize) {
        // Each marker gets a tiny z-step, so later markers in the list draw above earlier ones;
        // for example, index 3 gets zIndex 0.000003.
        rentalAdListingMapMarkerInfoList.forEachIndexed { index, rentalAdListingMapMarkerInfo ->
            val viewModel = activity.viewModel
            RentalAdListingMapMarker(
                onClick = remember(viewModel) {
                    viewModel::onRentalAdListingMapMarkerClicked
                },
                rentalAdListingMapMarkerInfo = rentalAdListingMapMarkerInfo,
                zIndex = index * 1e-6f,
            )
        }

        contents.coordinates?.also {
            BasicMapMarker(
                basicMapMarkerInfo = BasicMapMarkerInfo(
                    coordinates = it,
                    mapMarkerIcon = MapMarkerIcon.Smile,
                ),
            )
        }

        when {
            // This branch is checked first, so a selection scroll waiting in the same composition
            // is skipped until a later one.
            contents.mapBoundsRelocation != null -> {
                with(MapExtensions) {
                    currentCameraPositionState.moveToLatLngBoundsWithPadding(
                        contents.mapBoundsRelocation.toGoogleLatLngBounds(),
                        mapSize,
                        0,
                    )
                }
                // While mapBoundsRelocation stays non-null, every composition would repeat the
                // move, so the view model is told right away.
                activity.viewModel.onMapBoundsRelocationApplied()
            }

            // If the sheet is not yet Expanded, nothing runs and completion is not reported, so
            // the scroll is tried again on a later composition.
            rentalAdSelection != null &&
                rentalAdSelection.state == RentalSearchResultsScreenContents.RentalAdSelection.State.SELECTING &&
                scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded -> {
                with(MapExtensions) {
                currentCameraPositionState.toScreenLocationOnMapView(
                    coordinates = LatLng(
                        rentalAdSelection.rentalAdListing.latitude,
                        rentalAdSelection.rentalAdListing.longitude,
                    ),
                )?.y?.let { yPosition ->
                    with(LocalDensity.current) {
                        // The threshold is the lowest on-screen y, in pixels, at which a marker is
                        // still clear of the sheet; for example, 600dp map height minus 200dp
                        // padding at density 2 gives 800px, less spacing5 in pixels.
                        val thresholdMapHeight = (mapHeightDp - bottomContentMinimumPaddingDp).dp.toPx() -
                            SpacingTokens.spacing5.toPx()
                        // Scroll the map so the selected marker isn't covered by the bottom sheet
                        if (yPosition > thresholdMapHeight) {
                            // This is how far the marker sits below the threshold, minus half the
                            // map's bottom padding; for example, y 900, threshold 760 and 40dp
                            // padding at density 2 give 900 - 760 - 40 = 100px.
                            val offset = yPosition -
                                thresholdMapHeight -
                                googleMapContentPaddingBottomDp.dp.toPx() / 2
                            currentCameraPositionState.scrollBy(
                                x = 0f,
                                y = offset,
                            )
                        }
                    }
                }
                }
                // Completion is reported even when no scroll happened, such as a null screen
                // location or a marker already above the threshold.
                activity.viewModel.onRentalAdSelectionCompleted()
            }
        }

        if (currentCameraPositionState.isMoving) {
            val cameraMoveStartedReason = currentCameraPositionState.cameraMoveStartedReason
            // Keyed on the reason, so the handler runs once for each new reason rather than on
            // every recomposition during the move.
            LaunchedEffect(cameraMoveStartedReason) {
                handleCameraMoveStarted(activity, cameraMoveStartedReason)
            }
        } else {
            // While the map has no projection, nothing is reported.
            currentCameraPositionState.projection?.visibleRegion?.latLngBounds
                ?.toMapBounds()?.also {
                    activity.viewModel.onMapBoundsQueryChanged(it)
                }
        }
    }
}
