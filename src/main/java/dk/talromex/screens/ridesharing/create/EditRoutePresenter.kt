/*
 * Edits the route of a ride draft: its waypoints, the ferry and highway options, and the distance,
 * duration and polyline derived from them. onCreate builds screen contents from the draft that
 * EditRideDraftInteractor returns, or keeps existing contents. User callbacks change those
 * contents through updateExistingContentsIfNeeded, and route changes call calculateRoute, whose
 * direction result is written back into the contents. Location picking opens a modal
 * select-location screen whose request code is the route position, or 9999 for a new via point,
 * the same codes onUpdateWaypoint branches on. Only the action button writes to the draft, after
 * the backend returns ride legs, and then the screen finishes with RESULT_OK.
 */
package dk.talromex.screens.ridesharing.create

import android.app.Activity
import androidx.lifecycle.e_2
import androidx.lifecycle.LifecycleOwner

import dk.talromex.R
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.provider.MapProvider
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ridesharing.EditableRideRouteLogic
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import javax.inject.Inject

class EditRoutePresenter @Inject constructor(
    private val editRideDraftInteractor: EditRideDraftInteractor,
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<EditRouteScreenArgs, EditRouteScreenContents, EditRouteScreenView>() {

    /**
     * Each access asks the interactor for the draft again rather than keeping a copy, so every
     * read or write below goes to whatever object the interactor returns at that moment.
     */
    private val rideDraft: RideDraft
        get() = editRideDraftInteractor.getRideDraft()

    /**
     * Proceeding needs both an Updated state and a route that EditableRideRouteLogic accepts, so a
     * route holding an unselected start or end placeholder blocks the action button's path.
     */
    override fun canProceed(): Boolean {
        val state = getState()
        return state is ScreenState.ScreenStateWithContents.Updated &&
            with(EditableRideRouteLogic) { state.contents.route.isValidRoute() }
    }

    override fun onActionButtonClicked() {
        updateLegsAndSaveChanges()
    }

    // region Edit route logic
    private fun updateLegsAndSaveChanges() {
        // The contents are captured once here, before the request is sent, and the callback uses
        // this snapshot, so edits made while the legs request is pending are not copied into the
        // draft.
        val rideDraftUIContents = getState().requireContents().rideDraftUIContents
        val rideCreateDetailsRequest = RideCreateDetailsRequest(
            dateTimes = rideDraftUIContents.dateTimes,
            encodedPolyline = rideDraftUIContents.routePolyline,
            waypoints = rideDraftUIContents.geocodedWaypoints.map {
                RideCreateDetailsRequest.Waypoint(
                    name = it.name,
                    coordinates = it.coordinates
                )
            },
            viaFerry = rideDraftUIContents.viaFerry
        )
        // The callback runs when the backend answers, and on success the legs in the draft come
        // from that response rather than from the screen contents.
        Backend.getRideLegs(rideCreateDetailsRequest) { response ->
            when (response) {
                is Response.Success -> {
                    // Update ride draft
                    rideDraft.distance = rideDraftUIContents.distance
                    // The draft is changed only here, field by field, so leaving the screen any
                    // other way leaves the draft as it was when the screen opened.
                    rideDraft.duration = rideDraftUIContents.duration
                    rideDraft.geocodedWaypoints = rideDraftUIContents.geocodedWaypoints
                    rideDraft.legs = response.result
                    rideDraft.routePolyline = rideDraftUIContents.routePolyline
                    rideDraft.viaFerry = rideDraftUIContents.viaFerry
                    rideDraft.viaHighway = rideDraftUIContents.viaHighway

                    // Close the screen with a successful result
                    view?.finishWithResult(Activity.RESULT_OK)
                }
                is Response.Failure -> {
                    // On failure nothing is written to the draft and the screen stays open, so the
                    // user can press the action button again.
                    showMessageErrorUnknown()
                }
            }
        }
    }
    // endregion

    // region Edit route view callbacks
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        val state = getState()
        // Contents are built from the draft only when no contents exist yet, so edits already held
        // in the state are not overwritten by the draft's older values.
        if (state !is ScreenState.ScreenStateWithContents) {
            // Create new contents from the ride draft
            val rideDraftUIContents =
                editRideDraftInteractor.getRideDraft().toRideDraftUIContentsForEditRoute()
            val currentUser = getCurrentUserInteractor.getCurrentUser()
            // showViaFerry starts from the draft's ferry flag, while showViaHighway comes from the
            // screen arguments, so the highway option's visibility never depends on the draft.
            val contents = EditRouteScreenContents(
                country = currentUser.country,
                isMapLoaded = false,
                rideDraftUIContents = rideDraftUIContents,
                route = rideDraftUIContents.geocodedWaypoints.map {
                    // Every draft waypoint becomes a selected item, in the same order, so an empty
                    // draft gives an empty route.
                    EditableRideRouteItem.SelectedEditableRideRouteItem(it)
                },
                showViaFerry = rideDraftUIContents.viaFerry,
                showViaHighway = args.showViaHighway
            )
            setState(ScreenState.ScreenStateWithContents.Updated(contents))
        } else {
            // The contents already exist, so only reset the map loaded flag
            setState(
                state.withNewContents(
                    state.contents.copy(
                        isMapLoaded = false
                    )
                )
            )
        }
    }

    /**
     * The checker turns this into a one-time change: once isMapLoaded is true, repeated load
     * callbacks cause no further state updates until onCreate resets the flag.
     */
    fun onMapLoaded() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> !contents.isMapLoaded },
            prepare = { contents ->
                contents.copy(isMapLoaded = true)
            }
        )
    }

    /**
     * The position decides how the location is picked. For a four-item route without
     * useWaypointsAsPickup, position 0 is a specific pick-up, 3 a specific drop-off, and 1 or 2 a
     * broad generic place. With useWaypointsAsPickup, every position except the last is a specific
     * pick-up. For a one-item route, the 0 branch is checked first, so that item is a pick-up.
     */
    fun onRideRouteItemEdit(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        val route = getState().requireContents().route
        val mode: LocationSelectionMode
        val style: LocationSelectionStyle
        if (rideDraft.useWaypointsAsPickup) {
            if (editableRideRouteItemPosition == route.size - 1) {
                mode = LocationSelectionMode.SPECIFIC
                style = LocationSelectionStyle.DROP_OFF
            } else {
                mode = LocationSelectionMode.SPECIFIC
                style = LocationSelectionStyle.PICK_UP
            }
        } else {
            when (editableRideRouteItemPosition) {
                0 -> {
                    // First point
                    mode = LocationSelectionMode.SPECIFIC
                    style = LocationSelectionStyle.PICK_UP
                }
                route.size - 1 -> {
                    // Last point
                    mode = LocationSelectionMode.SPECIFIC
                    style = LocationSelectionStyle.DROP_OFF
                }
                else -> {
                    // All other points
                    mode = LocationSelectionMode.BROAD
                    style = LocationSelectionStyle.GENERIC
                }
            }
        }
        // The request code is the edited position, so the result can be applied to the same slot.
        // An unselected item opens with no initial name.
        navigationController.startScreenForResult(
            SelectLocationScreenArgs(
                mode = mode,
                style = style,
                allowUseMyLocation = true,
                initialLocationName = when (editableRideRouteItem) {
                    is EditableRideRouteItem.SelectedEditableRideRouteItem -> editableRideRouteItem.geocodedWaypoint.name
                    is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
                },
                initialLocationNameEditable = true,
                screenMode = SelectLocationScreenMode.MODAL
            ),
            requestCode = editableRideRouteItemPosition
        )
    }

    /**
     * Removal is an update with a null waypoint, so onUpdateWaypoint decides whether the item is
     * cleared or removed.
     */
    fun onRideRouteItemRemove(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        onUpdateWaypoint(
            position = editableRideRouteItemPosition,
            geocodedWaypoint = null
        )
    }

    /**
     * position is either an index into the route or 9999 for a new via point, and a null waypoint
     * means the selection was cleared or canceled.
     */
    fun onUpdateWaypoint(
        position: Int,
        geocodedWaypoint: GeocodedWaypoint?
    ) {
        // The checker always answers true, so every call rebuilds the route, even when the result
        // is unchanged.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                // Always re-query distance, duration and polyline
                true
            },
            prepare = { contents ->
                val contentsRoute = contents.route.toMutableList().also { route ->
                    if (geocodedWaypoint != null) {
                        val routeItem =
                            EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
                        // With route [A, B, C], position 9999 and waypoint D give [A, B, D, C],
                        // because a via point is always inserted before the last item. Any other
                        // position replaces that slot.
                        when (position) {
                            // Result from "Add via point"
                            9999 -> {
                                route.add(route.size - 1, routeItem)
                            }
                            else -> {
                                route[position] =
                                    EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
                            }
                        }
                    } else {
                        // With a null waypoint, the ends are kept as placeholders so the route
                        // keeps its start and end slots, while a middle item is dropped. For
                        // example, clearing position 1 of [A, B, C] gives [A, C]. Because the 0
                        // branch comes first, a one-item route gets the "where from" placeholder.
                        when (position) {
                            9999 -> {
                                // Nothing to do, result from "Add via point" was canceled
                            }
                            0 -> {
                                // Unselected first item
                                route[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(
                                    R.string.ride_create_where_from
                                )
                            }
                            route.size - 1 -> {
                                // Unselected last item
                                route[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(
                                    R.string.ride_create_where_to
                                )
                            }
                            else -> {
                                route.removeAt(position)
                            }
                        }
                    }
                }

                // Update contents
                val rideDraftUIContents = contents.rideDraftUIContents.copy(
                    geocodedWaypoints = contentsRoute.mapNotNull {
                        // Placeholders are left out, so geocodedWaypoints can be shorter than the
                        // route. For example, [placeholder, B, C] yields [B, C].
                        when (it) {
                            is EditableRideRouteItem.SelectedEditableRideRouteItem -> it.geocodedWaypoint
                            is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
                        }
                    }
                )
                contents.copy(
                    rideDraftUIContents = rideDraftUIContents,
                    route = contentsRoute
                )
            },
            afterModifyContents = { contents ->
                if (with(EditableRideRouteLogic) { contents.route.isValidRoute() }) {
                    // The directions are fetched again only for a valid route, so an incomplete
                    // route keeps the previous distance, duration and polyline in the contents.
                    calculateRoute()
                }
            }
        )
    }

    /**
     * Setting the ferry flag to the value it already has does nothing. A real change stores the
     * flag and then fetches the route again.
     */
    fun onViaFerryChanged(viaFerry: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                viaFerry != contents.rideDraftUIContents.viaFerry
            },
            prepare = { contents ->
                contents.copy(
                    rideDraftUIContents = contents.rideDraftUIContents.copy(viaFerry = viaFerry)
                )
            },
            afterModifyContents = {
                calculateRoute()
            }
        )
    }

    /**
     * Mirrors the ferry toggle: only a real change of the highway flag is stored and followed by a
     * new route calculation.
     */
    fun onViaHighwayChanged(viaHighway: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                viaHighway != contents.rideDraftUIContents.viaHighway
            },
            prepare = { contents ->
                contents.copy(
                    rideDraftUIContents = contents.rideDraftUIContents.copy(viaHighway = viaHighway)
                )
            },
            afterModifyContents = {
                calculateRoute()
            }
        )
    }

    /**
     * Request code 9999 marks the result as a new via point, which onUpdateWaypoint inserts before
     * the destination instead of replacing a slot.
     */
    fun onAddViaPointButtonClicked() {
        val mode: LocationSelectionMode
        val style: LocationSelectionStyle
        if (rideDraft.useWaypointsAsPickup) {
            mode = LocationSelectionMode.SPECIFIC
            style = LocationSelectionStyle.PICK_UP
        } else {
            mode = LocationSelectionMode.BROAD
            style = LocationSelectionStyle.GENERIC
        }
        navigationController.startScreenForResult(
            SelectLocationScreenArgs(
                mode = mode,
                style = style,
                allowUseMyLocation = true,
                initialLocationName = null,
                initialLocationNameEditable = true,
                screenMode = SelectLocationScreenMode.MODAL
            ),
            requestCode = 9999
        )
    }
    // endregion

    // region Helper methods
    private fun calculateRoute() {
        // The contents are read when this runs, so callers must call it after their changes are in
        // the state, as afterModifyContents does.
        val contents = getState().requireContents()
        val rideDraftUIContents = contents.rideDraftUIContents

        // An option whose row is hidden is sent as null rather than false. For example, with
        // showViaHighway false, viaHighway goes out as null even if the stored flag is true.
        val viaFerry = when {
            contents.showViaFerry -> rideDraftUIContents.viaFerry
            else -> null
        }
        val viaHighway = when {
            contents.showViaHighway -> rideDraftUIContents.viaHighway
            else -> null
        }
        // The directions are computed asynchronously, and the lambda handles the result when it
        // arrives, against whatever contents exist then.
        MapProvider.directionProvider.calculateRoute(
            waypoints = rideDraftUIContents.geocodedWaypoints,
            viaFerry = viaFerry,
            viaHighway = viaHighway
        ) { result ->
            when (result) {
                is Response.Success -> {
                    // The contents change only if at least one of distance, duration, polyline or
                    // ferry use differs from the stored values. The stored viaFerry is replaced by
                    // whether the computed route takes a ferry, and once that is true,
                    // showViaFerry stays true.
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { contents ->
                            result.result.distance != contents.rideDraftUIContents.distance ||
                                result.result.duration != contents.rideDraftUIContents.duration ||
                                result.result.polyline != contents.rideDraftUIContents.routePolyline ||
                                result.result.takesFerry != contents.rideDraftUIContents.viaFerry
                        },
                        prepare = { contents ->
                            val rideDraftUIContents = contents.rideDraftUIContents.copy(
                                distance = result.result.distance,
                                duration = result.result.duration,
                                routePolyline = result.result.polyline,
                                viaFerry = result.result.takesFerry
                            )
                            contents.copy(
                                rideDraftUIContents = rideDraftUIContents,
                                showViaFerry = rideDraftUIContents.viaFerry || contents.showViaFerry
                            )
                        }
                    )
                }
                is Response.Failure -> {
                    // A failed calculation leaves the last distance, duration and polyline in
                    // place and only shows the generic error.
                    showMessageErrorUnknown()
                }
            }
        }
    }
    // endregion

    // region Lifecycle
    override fun onStart(owner: LifecycleOwner) = e_2.e(this, owner)
    override fun onStop(owner: LifecycleOwner) = e_2.f(this, owner)
    override fun onPause(owner: LifecycleOwner) = e_2.c(this, owner)
    // endregion
}
