/*
 * Drives a screen for editing the route of a ride draft. It fills the screen contents from the
 * draft held by EditRideDraftInteractor, opens a location picker for result to add or replace
 * waypoints, removes waypoints and toggles the ferry and highway preferences. Each of these edits
 * goes through updateExistingContentsIfNeeded with calculateRoute as the finalizer, which asks
 * DirectionProvider for directions and copies distance, duration, polyline and ferry use back into
 * the contents. The shared draft is written only from the action button: updateLegsAndSaveChanges
 * asks the backend for legs, copies the edited fields into the draft and finishes with RESULT_OK.
 * onCreate must run before the other handlers, because they read contents through requireContents.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens.ridesharing.create.EditRouteScreenArgs
import dk.talromex.screens.ridesharing.create.EditRouteScreenContents
import dk.talromex.screens.ridesharing.create.EditRouteScreenView
import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import arrow.core.raise.fold

import dk.talromex.R
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.view.recycler.entity.EditableRideRouteItem

import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Screen state lives in the inherited state property, and the presenter only writes to the draft
 * object returned by getRideDraft.
 */
class EditRoutePresenter @Inject constructor(
    private val directionProvider: DirectionProvider,
    private val editRideDraftInteractor: EditRideDraftInteractor,
    private val getSessionInteractor: GetSessionInteractor,
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<EditRouteScreenArgs, EditRouteScreenContents, EditRouteScreenView>() {

    private fun calculateRoute() {
        with(state.requireContents()) {
            // While EditableRideRouteLogic reports the route as invalid, no request is made, so
            // the last distance, duration and polyline stay in the contents until the route
            // becomes valid again.
            if (!with(EditableRideRouteLogic) { route.isValidRoute() }) return
            // Waypoints and flags come from the contents as they were at launch, but the result is
            // applied to the contents current when the directions arrive. Each takeIf passes null
            // for an option whose toggle is hidden.
            presenterCoroutineScope.launch {
            directionProvider.calculateRoute(
                waypoints = rideDraftUIContents.geocodedWaypoints,
                allowFerries = rideDraftUIContents.viaFerry.takeIf { showViaFerry },
                allowHighways = rideDraftUIContents.viaHighway.takeIf { showViaHighway }
            ).fold({ showMessageErrorUnknown() }) { directions ->

                        updateExistingContentsIfNeeded(
                            updateNeededChecker = { contents ->
                                // Has anything changed?
                                directions.distance != contents.rideDraftUIContents.distance ||
                                        directions.duration != contents.rideDraftUIContents.duration ||
                                        directions.polyline != contents.rideDraftUIContents.routePolyline ||
                                        directions.takesFerry != contents.rideDraftUIContents.viaFerry
                            },
                            newContentsProducer = { contents ->
                                // Update relevant fields in contents
                                val updatedRideDraftUIContents = contents.rideDraftUIContents.copy(
                                    distance = directions.distance,
                                    duration = directions.duration,
                                    routePolyline = directions.polyline,
                                    viaFerry = directions.takesFerry
                                )
                                contents.copy(
                                    // Always update route
                                    rideDraftUIContents = updatedRideDraftUIContents,
                                    // Show via ferry when it is true
                                    showViaFerry = updatedRideDraftUIContents.viaFerry || contents.showViaFerry
                                )
                            }
                        )
            }
            }
        }
    }

    /**
     * Returns the interactor's draft itself, so writes made in updateLegsAndSaveChanges change the
     * shared draft in place.
     */
    internal fun getRideDraft() =
        editRideDraftInteractor.rideDraft

    private fun updateLegsAndSaveChanges() {
        presenterCoroutineScope.launch {
            // Contents are read when the coroutine runs, so the request reflects the latest edits
            // at that moment.
            val rideDraftUIContents = state.requireContents().rideDraftUIContents
            val request = RideCreateDetailsRequest(
                dateTimes = rideDraftUIContents.dateTimes,
                routePolyline = rideDraftUIContents.routePolyline,
                waypoints = rideDraftUIContents.geocodedWaypoints.map { entity ->
                    RideCreateDetailsRequest.Waypoint(
                        name = entity.name,
                        coordinates = entity.coordinates
                    )
                },
                viaFerry = rideDraftUIContents.viaFerry
            )

            // On failure only an error message is shown, the draft is left unchanged and the
            // screen stays open. On success, legs come from the backend response and every other
            // field is copied from the edited UI contents.
            with(RideEndpoints) { backendClient.getRideCreateDetails(request) }.fold(
                { showMessageErrorUnknown() },
                { rideCreateDetails ->
                    with(getRideDraft()) {
                        // Update values that are possible to edit
                        distance = rideDraftUIContents.distance
                        duration = rideDraftUIContents.duration
                        geocodedWaypoints = rideDraftUIContents.geocodedWaypoints
                        this.legs = rideCreateDetails.legs
                        routePolyline = rideDraftUIContents.routePolyline
                        viaFerry = rideDraftUIContents.viaFerry
                        viaHighway = rideDraftUIContents.viaHighway
                    }
                    // Finishing happens only when a view is attached. The draft has already been
                    // updated by this point either way.
                    view?.finishWithResult(Activity.RESULT_OK)
                }
            )
        }
    }

    /**
     * The user can proceed only when the contents are in the Updated state and
     * EditableRideRouteLogic accepts the route. Any other state returns false without checking the
     * route.
     */
    override fun canProceed() =
        state.let { state ->
            state is ScreenState.ScreenStateWithContents.Updated
                    && with(EditableRideRouteLogic) { state.contents.route.isValidRoute() }
        }

    override fun onActionButtonClicked() =
        updateLegsAndSaveChanges()

    /**
     * When waypoints are used as pickups, the new via point must be a specific pickup spot.
     * Otherwise a broad, generic location is enough.
     */
    fun onAddViaPointButtonClicked() {
        val (selectionMode, selectionStyle) =
            if (getRideDraft().useWaypointsAsPickup) (LocationSelectionMode.SPECIFIC to LocationSelectionStyle.PICK_UP)
            else (LocationSelectionMode.BROAD to LocationSelectionStyle.GENERIC)

        // Request code 9999 is also the position that onUpdateWaypoint treats as "insert before
        // the last item" rather than as an index into the route.
        navigationController.startScreenForResult(
            SelectLocationScreenArgs(
                selectionMode,
                selectionStyle,
                true,
                emptyList(),
                true,
                false,
                null,
                true,
                SelectLocationScreenMode.MODAL
            ),
            9999
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Existing contents are kept, for example across recreation of the screen, but isMapLoaded
        // is reset because the map has to load again for the new view.
        state.let { state ->
            if (state is ScreenState.ScreenStateWithContents) {
                this.state = state.withNewContents(
                    state.contents.copy(isMapLoaded = false)
                )
            } else {
                // With no contents yet, every waypoint of the draft becomes a selected route item.
                // showViaFerry starts from the draft's ferry flag, and showViaHighway comes from
                // the screen args.
                val rideDraftUIContents = editRideDraftInteractor.rideDraft.toRideDraftUIContentsForEditRoute()
                this.state = ScreenState.ScreenStateWithContents.Updated(
                    EditRouteScreenContents(
                        country = getSessionInteractor.getSession().country,
                        isMapLoaded = false,
                        rideDraftUIContents = rideDraftUIContents,
                        route = rideDraftUIContents
                            .geocodedWaypoints
                            .map { geocodedWaypoint ->
                                EditableRideRouteItem.SelectedEditableRideRouteItem(
                                    geocodedWaypoint = geocodedWaypoint
                                )
                            },
                        showViaFerry = rideDraftUIContents.viaFerry,
                        showViaHighway = args.showViaHighway
                    )
                )
            }
        }
    }

    /**
     * Marks the map as loaded once, and later calls change nothing.
     */
    fun onMapLoaded() =
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                !contents.isMapLoaded // Don't update state if we already know this fact
            },
            newContentsProducer = { contents ->
                contents.copy(isMapLoaded = true)
            }
        )

    fun onRideRouteItemEdit(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        val editableRide = state.requireContents().route
        // When waypoints double as pickups, every position except the last is a specific pickup
        // and the last is the drop-off.
        val isLeftToRightLayout = getRideDraft().useWaypointsAsPickup
        val (selectionMode, selectionStyle) =
            if (isLeftToRightLayout) {
                if (editableRideRouteItemPosition == editableRide.size - 1) {
                    LocationSelectionMode.SPECIFIC to LocationSelectionStyle.DROP_OFF
                } else {
                    LocationSelectionMode.SPECIFIC to LocationSelectionStyle.PICK_UP
                }
            } else {
                // Otherwise the first item is a pickup, the last is a drop-off and middle items
                // are broad. For example, with 3 items, position 1 gives BROAD with GENERIC. With
                // a single item, position 0 matches the first branch and gives PICK_UP.
                when (editableRideRouteItemPosition) {
                    0 -> LocationSelectionMode.SPECIFIC to LocationSelectionStyle.PICK_UP
                    editableRide.size - 1 -> LocationSelectionMode.SPECIFIC to LocationSelectionStyle.DROP_OFF
                    else -> LocationSelectionMode.BROAD to LocationSelectionStyle.GENERIC
                }
            }
        // The picker is prefilled with the current waypoint name, or gets null when the slot is
        // still an unselected placeholder.
        val currentSearchQuery = (editableRideRouteItem as? EditableRideRouteItem.SelectedEditableRideRouteItem)
            ?.geocodedWaypoint
            ?.name

        // The item position serves as the request code, so the picked result can be written back
        // to the same slot through onUpdateWaypoint.
        navigationController.startScreenForResult(
            SelectLocationScreenArgs(
                selectionMode,
                selectionStyle,
                true,
                emptyList(),
                true,
                false,
                currentSearchQuery,
                true,
                SelectLocationScreenMode.MODAL
            ),
            editableRideRouteItemPosition
        )
    }

    /**
     * Removal is an update with a null waypoint, so it follows the same route rebuild and
     * recalculation.
     */
    fun onRideRouteItemRemove(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        onUpdateWaypoint(editableRideRouteItemPosition, null)
    }

    /**
     * Position is either an index into the route or 9999, which marks a newly added via point.
     */
    fun onUpdateWaypoint(position: Int, geocodedWaypoint: GeocodedWaypoint?) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                // Always update state
                true
            },
            newContentsProducer = { contents ->
                val updatedRoute = contents.route.toMutableList()
                if (geocodedWaypoint != null) {
                    val updatedItem = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
                    // A real position replaces that slot. 9999 inserts before the destination. For
                    // example, [A, B, C] plus D gives [A, B, D, C].
                    if (position != 9999) {
                        updatedRoute[position] = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
                    } else {
                        updatedRoute.add(updatedRoute.size - 1, updatedItem)
                    }
                } else {
                    // Remove
                    if (position != 9999) {
                        // The first and last slots are never removed. They go back to "where from"
                        // and "where to" placeholders, so the route keeps both endpoints. Middle
                        // items are deleted, which shifts later positions down by one.
                        when {
                            position == 0 -> updatedRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_from)
                            position == updatedRoute.lastIndex -> updatedRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_to)
                            else -> updatedRoute.removeAt(position)
                        }
                    }
                }
                val updatedRideDraftUIContents = contents.rideDraftUIContents.copy(
                    geocodedWaypoints = updatedRoute
                        .mapNotNull { editableRideRouteItem ->
                            when (editableRideRouteItem) {
                                is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
                                is EditableRideRouteItem.SelectedEditableRideRouteItem -> editableRideRouteItem.geocodedWaypoint
                            }
                        }
                )
                contents.copy(
                    rideDraftUIContents = updatedRideDraftUIContents,
                    route = updatedRoute
                )
            },
            finalizer = {
                calculateRoute()
            }
        )
    }

    /**
     * The state changes and the route is recalculated only when the flag differs from the draft's
     * current ferry flag.
     */
    fun onViaFerryChanged(viaFerry: Boolean) =
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                viaFerry != contents.rideDraftUIContents.viaFerry
            },
            newContentsProducer = { contents ->
                contents.copy(
                    rideDraftUIContents = contents
                        .rideDraftUIContents.copy(
                            viaFerry = viaFerry
                        )
                )
            },
            finalizer = {
                calculateRoute()
            }
        )

    /**
     * Works the same as onViaFerryChanged. The highway flag reaches DirectionProvider only while
     * showViaHighway is true.
     */
    fun onViaHighwayChanged(viaHighway: Boolean) =
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                viaHighway != contents.rideDraftUIContents.viaHighway
            },
            newContentsProducer = { contents ->
                contents.copy(
                    rideDraftUIContents = contents
                        .rideDraftUIContents
                        .copy(
                            viaHighway = viaHighway
                        )
                )
            },
            finalizer = {
                calculateRoute()
            }
        )
}
