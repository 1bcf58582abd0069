/*
 * Lets the user edit the route of a ride draft held by EditRideDraftInteractor: pick or clear the
 * origin, destination and via points, toggle ferry and highway preferences, and preview the route
 * on a map. Each edit is applied to an immutable EditRouteScreenContents copy in screen state.
 * Once the route is valid, the new contents trigger a directions request to DirectionProvider, and
 * its distance, duration and polyline are merged back into state. Nothing is written to the shared
 * draft until the action button is pressed, when the state's route fields are copied into the
 * draft and the screen finishes with RESULT_OK.
 */
package dk.talromex.screens.ridesharing.create

import android.app.Activity
import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.maps.model.LatLng
import dk.talromex.R
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForEditRoute
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toCoordinatesList
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import kotlinx.coroutines.launch
import com.google.maps.android.PolyUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Screen view model for route editing; its route list and rideDraftUIContents.geocodedWaypoints
 * are kept in step by onUpdateWaypoint, with placeholders in the list but not in the waypoints.
 */
@HiltViewModel
class EditRouteViewModel @Inject constructor(
        private val directionProvider: DirectionProvider,
        private val editRideDraftInteractor: EditRideDraftInteractor,
        private val getSessionInteractor: GetSessionInteractor
) : ScreenViewModel<EditRouteScreenArgs, EditRouteScreenContents>() {
    /**
     * Seeds state from the draft as it is when the screen opens, so edits start from the last
     * saved route.
     */
    override fun createInitialState(): ScreenState<EditRouteScreenContents> {
        val rideDraftUIContents: RideDraftUIContentsForEditRoute = editRideDraftInteractor.rideDraft.toRideDraftUIContentsForEditRoute()
        val country = getSessionInteractor.getSession().country
        // Every existing draft waypoint becomes a selected item, so no placeholder rows appear
        // here even if the draft has no origin or destination.
        val route = rideDraftUIContents.geocodedWaypoints.map { EditableRideRouteItem.SelectedEditableRideRouteItem(it) }
        // showViaFerry starts from whether the draft route already takes a ferry, while
        // showViaHighway comes from the screen arguments.
        return ScreenState.ScreenStateWithContents.Updated(
                EditRouteScreenContents(
                        country = country,
                        rideDraftUIContents = rideDraftUIContents,
                        route = route,
                        showViaFerry = rideDraftUIContents.viaFerry,
                        showViaHighway = args.showViaHighway
                )
        )
    }

    /**
     * The anonymous subclass keeps the generic ScreenState<EditRouteScreenContents> type at
     * runtime so Jackson can rebuild the state with the right contents class.
     */
    override val stateTypeReference: TypeReference<ScreenState<EditRouteScreenContents>> =
            object : TypeReference<ScreenState<EditRouteScreenContents>>() {}

    /**
     * Commits the edited route to the shared draft; the draft must be written before finishing so
     * the calling screen reads the new values.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            editRideDraftInteractor.rideDraft.apply {
                distance = state.contents.rideDraftUIContents.distance
                duration = state.contents.rideDraftUIContents.duration
                geocodedWaypoints = state.contents.rideDraftUIContents.geocodedWaypoints
                routePolyline = state.contents.rideDraftUIContents.routePolyline
                viaFerry = state.contents.rideDraftUIContents.viaFerry
                viaHighway = state.contents.rideDraftUIContents.viaHighway
            }
            // No result data is returned; the caller is expected to read the route from the draft.
            navigate(ScreenNavigation.FinishWithResult(
                    Activity.RESULT_OK,
                    null
            ))
        }
    }

    fun onAddViaPointButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val (locationMode, locationStyle) = when {
                // When waypoints double as pickup points, a new via point must be an exact pickup
                // location; otherwise a broad, generic location is enough.
                state.contents.rideDraftUIContents.useWaypointsAsPickup -> Pair(
                        first = LocationSelectionMode.SPECIFIC,
                        second = LocationSelectionStyle.PICK_UP
                )
                else -> Pair(
                        first = LocationSelectionMode.BROAD,
                        second = LocationSelectionStyle.GENERIC
                )
            }
            // Request code 9999 marks a newly added via point
            navigate(ScreenNavigation.StartForResult(
                    args = SelectLocationScreenArgs(locationMode, locationStyle, true, emptyList(), true, false, null, true, SelectLocationScreenMode.MODAL),
                    requestCode = 9999
            ))
        }
    }

    /**
     * Opens location selection for one route row, choosing the selection mode and style from the
     * row's position.
     */
    fun onRideRouteItemEdit(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val (locationMode, locationStyle) = when {
                // With pickup waypoints, every row but the last is a pickup, including the origin;
                // for a 3-row route, positions 0 and 1 get PICK_UP and position 2 gets DROP_OFF.
                state.contents.rideDraftUIContents.useWaypointsAsPickup -> when (editableRideRouteItemPosition) {
                    state.contents.route.size - 1 -> Pair(
                            first = LocationSelectionMode.SPECIFIC,
                            second = LocationSelectionStyle.DROP_OFF
                    )
                    else -> Pair(
                            first = LocationSelectionMode.SPECIFIC,
                            second = LocationSelectionStyle.PICK_UP
                    )
                }
                else -> when (editableRideRouteItemPosition) {
                    // Position 0 is checked first, so in a one-row route that row is treated as
                    // the pickup, not the drop-off.
                    0 -> Pair(
                            first = LocationSelectionMode.SPECIFIC,
                            second = LocationSelectionStyle.PICK_UP
                    )
                    // In a 3-row route without pickup waypoints, position 2 gets DROP_OFF and
                    // position 1 gets the BROAD/GENERIC style of a via point.
                    state.contents.route.size - 1 -> Pair(
                            first = LocationSelectionMode.SPECIFIC,
                            second = LocationSelectionStyle.DROP_OFF
                    )
                    else -> Pair(
                            first = LocationSelectionMode.BROAD,
                            second = LocationSelectionStyle.GENERIC
                    )
                }
            }
            // Prefills the search with the current waypoint's name, or nothing for a placeholder
            // row.
            val selectedLocation = when (editableRideRouteItem) {
                is EditableRideRouteItem.SelectedEditableRideRouteItem -> editableRideRouteItem.geocodedWaypoint.name
                is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
            }
            // Request codes from 1500 on carry the edited item's position
            navigate(ScreenNavigation.StartForResult(
                    args = SelectLocationScreenArgs(locationMode, locationStyle, true, emptyList(), true, false, selectedLocation, true, SelectLocationScreenMode.MODAL),
                    requestCode = editableRideRouteItemPosition + 1500
            ))
        }
    }

    fun onRideRouteItemRemove(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        // Removing is an update with no waypoint, so the position rules in onUpdateWaypoint decide
        // whether the row is cleared or deleted.
        onUpdateWaypoint(editableRideRouteItemPosition, null)
    }

    /**
     * Applies a location result or a removal to the route; position is either a row index or the
     * add-via-point marker 9999.
     */
    fun onUpdateWaypoint(position: Int, geocodedWaypoint: GeocodedWaypoint?) {
        viewModelScope.launch {
            // The check always passes, so every call rebuilds the contents and runs the finalizer.
            updateExistingContentsIfNeeded(
                    updateNeededChecker = { true },
                    newContentsProducer = { contents ->
                        // Update the RideRouteItem with the new GeocodedWaypoint
                        val mutatedRoute = contents.route.toMutableList()
                        if (geocodedWaypoint != null) {
                            val selectedEditableRideRouteItem = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
                            // Inserting at size - 1 keeps the destination last; for route [A, B],
                            // adding C gives [A, C, B].
                            when (position) {
                                // Position 9999 adds a via point before the destination
                                9999 -> mutatedRoute.add(mutatedRoute.size - 1, selectedEditableRideRouteItem)
                                else -> mutatedRoute[position] = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
                            }
                        } else {
                            // Without a waypoint, the origin and destination rows become
                            // placeholders so the route keeps both ends, while a via row is
                            // removed outright.
                            when (position) {
                                // A cancelled add-via-point selection leaves the route as it is.
                                9999 -> {
                                    /* No state change */
                                }
                                0 -> mutatedRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(titleRes = R.string.ride__create__where_from)
                                // Checked after 0, so in a one-row route position 0 gets the
                                // where-from placeholder.
                                mutatedRoute.size - 1 -> mutatedRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(titleRes = R.string.ride__create__where_to)
                                else -> mutatedRoute.removeAt(position)
                            }
                        }
                        val updatedGeocodedWaypoints = mutatedRoute
                                .mapNotNull { (it as? EditableRideRouteItem.SelectedEditableRideRouteItem)?.geocodedWaypoint }
                        contents.copy(
                                route = mutatedRoute,
                                rideDraftUIContents = contents.rideDraftUIContents.copy(geocodedWaypoints = updatedGeocodedWaypoints)
                        )
                    },
                    finalizer = { contents -> calculateRouteIfValid(contents) }
            )
        }
    }

    fun onViaFerryChanged(viaFerry: Boolean) {
        viewModelScope.launch {
            // Nothing is updated or recalculated when the flag already has the requested value.
            updateExistingContentsIfNeeded(
                    updateNeededChecker = { viaFerry != it.rideDraftUIContents.viaFerry },
                    newContentsProducer = { contents ->
                        contents.copy(
                                rideDraftUIContents = contents.rideDraftUIContents.copy(viaFerry = viaFerry)
                        )
                    },
                    finalizer = { contents -> calculateRouteIfValid(contents) }
            )
        }
    }

    fun onViaHighwayChanged(viaHighway: Boolean) {
        viewModelScope.launch {
            // Works like onViaFerryChanged, but for the highway preference.
            updateExistingContentsIfNeeded(
                    updateNeededChecker = { viaHighway != it.rideDraftUIContents.viaHighway },
                    newContentsProducer = { contents ->
                        contents.copy(
                                rideDraftUIContents = contents.rideDraftUIContents.copy(viaHighway = viaHighway)
                        )
                    },
                    finalizer = { contents -> calculateRouteIfValid(contents) }
            )
        }
    }

    /**
     * Opens a map preview of the calculated route with a marker at each waypoint.
     */
    fun onViewRouteClicked() {
        // The stored polyline is in Google's encoded polyline format, which PolyUtil.decode
        // expands into points.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val polyline: List<LatLng> = PolyUtil.decode(state.contents.rideDraftUIContents.routePolyline)
            val coordinates = polyline.toCoordinatesList()
            val markers = state.contents.rideDraftUIContents.geocodedWaypoints.map { it.coordinates }
            // The map is only opened when there is both a drawn route and at least one marker, so
            // an empty or uncalculated route does nothing.
            if (coordinates.isNotEmpty() && markers.isNotEmpty()) {
                val args = MapScreenArgs(
                        title = L10n.Booking.Route.title,
                        mapContentItems = listOf(MapContentItem.Route(polylinePoints = coordinates, waypoints = markers))
                )
                navigate(ScreenNavigation.Start(args = args))
            }
        }
    }

    // Directions are only requested for a valid route, so placeholders never trigger a calculation.
    private fun calculateRouteIfValid(contents: EditRouteScreenContents) {
        if (with(EditableRideRouteLogic) { contents.route.isValidRoute() }) {
            calculateRoute()
        }
    }

    /**
     * Requests directions for the current waypoints and merges the result into the latest
     * contents, not into the snapshot used for the request.
     */
    internal fun calculateRoute() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // Ferry and highway preferences are only passed on when their options are shown
            directionProvider.calculateRoute(
                    contents.rideDraftUIContents.geocodedWaypoints,
                    if (contents.showViaFerry) {
                        // A preference whose option is not shown is passed as null rather than as
                        // its stored value.
                        contents.rideDraftUIContents.viaFerry
                    } else {
                        null
                    },
                    if (contents.showViaHighway) {
                        contents.rideDraftUIContents.viaHighway
                    } else {
                        null
                    }
            ).fold(
                    { emitMessageErrorUnknown() },
                    { direction ->
                        updateExistingContentsIfNeeded(
                                updateNeededChecker = { currentContents ->
                                    direction.distance != currentContents.rideDraftUIContents.distance
                                            || direction.duration != currentContents.rideDraftUIContents.duration
                                            || direction.polyline != currentContents.rideDraftUIContents.routePolyline
                                            || direction.takesFerry != currentContents.rideDraftUIContents.viaFerry
                                },
                                newContentsProducer = { currentContents ->
                                    val rideDraftUIContents = currentContents.rideDraftUIContents.copy(
                                            distance = direction.distance,
                                            duration = direction.duration,
                                            routePolyline = direction.polyline,
                                            viaFerry = direction.takesFerry
                                    )

                                    currentContents.copy(
                                            rideDraftUIContents = rideDraftUIContents,
                                            showViaFerry = rideDraftUIContents.viaFerry || currentContents.showViaFerry
                                    )
                                }
                        )
                    }
            )
        }
    }
}
