/*
 * Drives the offer-ride tab: it loads a ride-creation route from the backend, keeps the ride draft
 * (held by createRideDraftInteractor) in step with what the user edits, and sends the user to the
 * location, date, map and ride-details screens. Most edits change the draft first and then rebuild
 * rideDraftUIContents from it. Route edits end in calculateRoute, which writes the computed
 * distance, duration, polyline and ferry flag back into the draft. Continuing first may show a
 * one-time pick-up-points dialog and then checks the chosen dates for ride conflicts. onResume
 * reloads whenever the state is not Updated, and proceed and onDuplicateRideClicked leave it in
 * another state on purpose.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.R
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.domain.model.map.MapViewType
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.provider.MapProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.ridesharing.EditableRideRouteLogic
import dk.talromex.screens.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.create.RideDraft
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.SubscreenScreenViewModel
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import org.threeten.bp.j_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OfferRideTabViewModel @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val getFeatureDiscoveryPendingInteractor: GetFeatureDiscoveryPendingInteractor,
    private val setFeatureDiscoveryPendingInteractor: SetFeatureDiscoveryPendingInteractor
) : SubscreenScreenViewModel<OfferRideTabScreenArgs, OfferRideTabScreenContents>() {
    /**
     * Copy of the draft taken at construction and replaced in setRideDraft; the methods below read
     * the draft through getRideDraft, which asks the interactor each time.
     */
    private var rideDraft = createRideDraftInteractor.getRideDraft()

    companion object {
        // Minute step passed to the date and time picker opened from onDateTimesClicked.
        private const val TIME_STEP_IN_MINUTES = 5

        // Preference key read in proceed and cleared once the add-pick-up-points dialog has been
        // shown.
        private const val ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY = "add_pick_up_points"
    }

    /**
     * Asks the direction provider for a route through the current waypoints. The ferry and highway
     * flags are sent only while their switches are shown; otherwise null is passed. The flags are
     * read from the screen contents, not from the draft, so a switch change that touched only the
     * contents still reaches the request.
     */
    private fun calculateRoute() {
        val rideDraftUIContents = state.requireContents().rideDraftUIContents

        MapProvider.directionProvider.calculateRoute(
            rideDraftUIContents.geocodedWaypoints,
            rideDraftUIContents.viaFerry.takeIf { state.requireContents().showViaFerry },
            rideDraftUIContents.viaHighway.takeIf { state.requireContents().showViaHighway }
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // The update check below reports a change when any of distance, duration,
                    // polyline or ferry use differs, so an identical result leaves the contents
                    // alone.
                    val updatedResult = response.result

                    // The draft is updated before the UI contents are rebuilt from it.
                    // showViaFerry only ever turns on here: once a computed route uses a ferry,
                    // the switch stays visible even if a later route does not.
                    updateExistingContentsIfNeeded(
                        isValidUpdate = {
                            updatedResult.distance != it.rideDraftUIContents.distance ||
                                updatedResult.duration != it.rideDraftUIContents.duration ||
                                updatedResult.polyline != it.rideDraftUIContents.routePolyline ||
                                updatedResult.takesFerry != it.rideDraftUIContents.viaFerry
                        },
                        updateContents = { oldContentsValue ->
                            getRideDraft().distance = updatedResult.distance
                            getRideDraft().duration = updatedResult.duration
                            getRideDraft().routePolyline = updatedResult.polyline
                            getRideDraft().viaFerry = updatedResult.takesFerry

                            val updatedRideDraftUIContents = getRideDraft().toRideDraftUIContentsForOfferRide()

                            oldContentsValue.copy(
                                rideDraftUIContents = updatedRideDraftUIContents,
                                showViaFerry = oldContentsValue.showViaFerry || updatedRideDraftUIContents.viaFerry
                            )
                        }
                    )
                }
                is Response.Failure -> emitMessageErrorUnknown()
            }
        }
    }

    /**
     * Always reads the draft from the interactor, so every caller sees the same shared object,
     * including changes made by other screens that use the same interactor.
     */
    fun getRideDraft() = createRideDraftInteractor.getRideDraft()

    /**
     * Marks the screen as updating, then replaces the draft with one built from the backend's
     * ride-creation route. On failure the existing contents are kept and the state is marked as
     * failed.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRideCreateRoute { response ->
            state = when (response) {
                is Response.Success -> {
                    // Stores the new draft in the interactor first, so the line after it builds
                    // the UI contents from this draft.
                    setRideDraft(RideDraft.fromRideCreateRoute(response.result))

                    val rideDraftUIContents = createRideDraftInteractor.getRideDraft().toRideDraftUIContentsForOfferRide()

                    // The route list always starts with two placeholders, "where from" and "where
                    // to". onUpdateWaypoint relies on the first and last entries being the
                    // endpoints.
                    ScreenState.ScreenStateWithContents.Updated(
                        OfferRideTabScreenContents(
                            rideConflictDateTime = null,
                            rideCreateRoute = response.result,
                            rideDraftUIContents = rideDraftUIContents,
                            route = listOf(
                                EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_from),
                                EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_to)
                            ),
                            showAddPickUpPointsDialog = false,
                            showViaFerry = rideDraftUIContents.viaFerry,
                            showViaHighway = response.result.showViaHighway
                        )
                    )
                }
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * skipAddPickUpPointsDialog is true only when the user has already dismissed that dialog, so
     * the second call goes straight to the conflict check.
     */
    private fun proceed(skipAddPickUpPointsDialog: Boolean) {
        // The dialog applies only when waypoints are used as pick-up points, the feature hint is
        // still pending and the draft has at most two waypoints (for example start and destination
        // with no stops in between). With three waypoints it is skipped.
        val shouldShowAddPickUpPointsDialog =
            getRideDraft().useWaypointsAsPickup &&
                getFeatureDiscoveryPendingInteractor.get(ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY) &&
                getRideDraft().geocodedWaypoints.size <= 2

        if (!skipAddPickUpPointsDialog && shouldShowAddPickUpPointsDialog) {
            // The pending flag is cleared only after the dialog contents are ready, so the hint is
            // shown once.
            updateExistingContentsIfNeeded(
                isValidUpdate = { !it.showAddPickUpPointsDialog },
                updateContents = { it.copy(showAddPickUpPointsDialog = true) },
                onNewContentsReady = {
                    setFeatureDiscoveryPendingInteractor.set(ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY, false)
                }
            )
        } else {
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

            // Contents are captured before the request so that both the success and the failure
            // branch rebuild the state from this same snapshot.
            val contents = state.requireContents()

            val rideConflictRequest =
                RideConflictRequest(
                    dateTimes = getRideDraft().dateTimes,
                    vehicleSeatsCount = null
                )

            Backend.getRideConflicts(rideConflictRequest) { response ->
                state = when (response) {
                    is Response.Success -> {
                        // Only the first reported collision is kept. A non-null value is stored in
                        // the contents, and onRideConflictDialogDismissed clears it again.
                        val rideConflictDateTime = response.result.collisions.firstOrNull()

                        // With no conflict the details screen is opened, passing the previously
                        // created rides from the loaded route.
                        if (rideConflictDateTime == null) {
                            navigate(
                                screenNavigation = ScreenNavigation.Start(
                                    OfferRideDetailsScreenArgs(
                                        state.requireContents().rideCreateRoute.createdPreviousRides
                                    )
                                )
                            )
                        }

                        // The state is set to Outdated in both cases, so onResume reloads the tab
                        // when the user comes back.
                        ScreenState.ScreenStateWithContents.Outdated(
                            contents.copy(
                                rideConflictDateTime = rideConflictDateTime
                            )
                        )
                    }
                    is Response.Failure -> {
                        // On failure the user gets an error message and the snapshot is restored
                        // as Updated, so no reload is triggered.
                        emitMessageErrorUnknown()

                        ScreenState.ScreenStateWithContents.Updated(contents)
                    }
                }
            }
        }
    }

    /**
     * Keeps the local field and the interactor in step; getRideDraft reads only the interactor.
     */
    private fun setRideDraft(value: RideDraft) {
        rideDraft = value
        createRideDraftInteractor.setRideDraft(value)
    }

    /**
     * Throws IllegalArgumentException if there are no contents yet. Callers run it only after load
     * has produced contents.
     */
    private fun updateRideDraftUIContents() {
        val oldState = state
        require(oldState is ScreenState.ScreenStateWithContents)

        state = oldState.withNewContents(
            oldState.contents.copy(
                rideDraftUIContents = getRideDraft().toRideDraftUIContentsForOfferRide()
            )
        )
    }

    //region Interface
    fun onActionButtonClicked() {
        // Starts from the beginning of proceed, so the add-pick-up-points dialog may still appear.
        proceed(skipAddPickUpPointsDialog = false)
    }

    /**
     * Only hides the dialog; continuing is left to a later action-button click.
     */
    fun onAddPickUpPointsDialogAccepted() {
        updateExistingContentsIfNeeded(
            isValidUpdate = { it.showAddPickUpPointsDialog },
            updateContents = { it.copy(showAddPickUpPointsDialog = false) }
        )
    }

    /**
     * Hides the dialog and then continues straight to the conflict check without asking again.
     */
    fun onAddPickUpPointsDialogCancelled() {
        updateExistingContentsIfNeeded(
            isValidUpdate = { it.showAddPickUpPointsDialog },
            updateContents = { it.copy(showAddPickUpPointsDialog = false) }
        )

        proceed(skipAddPickUpPointsDialog = true)
    }

    /**
     * Opens location selection for a new stop. When waypoints are pick-up points, the stop must be
     * a specific pick-up spot; otherwise a broad, generic location is enough.
     */
    fun onAddViaPointButtonClicked() {
        val selectLocationScreenMode: LocationSelectionMode
        val selectLocationScreenStyle: LocationSelectionStyle

        if (getRideDraft().useWaypointsAsPickup) {
            selectLocationScreenMode = LocationSelectionMode.SPECIFIC
            selectLocationScreenStyle = LocationSelectionStyle.PICK_UP
        } else {
            selectLocationScreenMode = LocationSelectionMode.BROAD
            selectLocationScreenStyle = LocationSelectionStyle.GENERIC
        }

        // Request code 9999 matches the position that onUpdateWaypoint treats as "insert before
        // the destination".
        navigate(
            ScreenNavigation.StartForResult(
                screenArgs = SelectLocationScreenArgs(
                    selectLocationScreenMode = selectLocationScreenMode,
                    selectLocationScreenStyle = selectLocationScreenStyle,
                    shouldCalculateRoute = true,
                    initialGeocodedWaypoint = null,
                    shouldSkipSelectionAfterCurrentLocation = true,
                    selectLocationScreenModifier = SelectLocationScreenMode.MODAL
                ),
                requestCode = 9999
            )
        )
    }

    /**
     * Does nothing when the value is unchanged, which avoids rebuilding the contents needlessly.
     */
    fun onAllowPartialRouteCheckChanged(checked: Boolean) {
        if (getRideDraft().flexBooking != checked) {
            getRideDraft().flexBooking = checked

            updateRideDraftUIContents()
        }
    }

    /**
     * Opens the multi-date picker. The allowed window starts at the current time rounded by
     * ceilToMinuteStep(15) and ends 370 days after that. The timeZone value is used for every
     * conversion here so that both limits and the preselected dates agree.
     */
    fun onDateTimesClicked() {
        val timeZone = j_2.u()

        val currentDate = LocalizedDateTime.now(timeZone).ceilToMinuteStep(15)

        val minAllowedDate = currentDate.toBackendDate()
        val minAllowedDateTime = currentDate.toBackendDateTime(timeZone)
        val maxAllowedDate = currentDate.plusDays(370).toBackendDate()
        val maxAllowedDateTime = currentDate.plusDays(370).toBackendDateTime(timeZone)

        // Already chosen dates are converted so that they come up preselected in the picker.
        val currentLocalizedDateTimes = getRideDraft().dateTimes.map { it.toLocalizedDateTime(timeZone) }

        // Passed with an empty interval list.
        val dateTimeIntervalsManager = DateTimeIntervalsManager(
            dateTimeIntervals = listOf(),
            timeZone = timeZone
        )

        // The time of the first chosen date, if any, is preselected in the picker
        val initiallySelectedTime =
            getRideDraft().dateTimes.firstOrNull()?.toLocalizedDateTime(timeZone)?.toBackendTime()

        val multiDateSingleTimePickerScreenArgs =
            MultiDateSingleTimePickerScreenArgs(
                currentLocalizedDateTimes.map { it.toBackendDate() },
                DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                maxAllowedDateTime,
                minAllowedDateTime,
                maxAllowedDate,
                minAllowedDate,
                dateTimeIntervalsManager,
                initiallySelectedTime,
                TIME_STEP_IN_MINUTES,
                j_2.u()
            )

        // The picker is started for a result with request code 91.
        navigate(ScreenNavigation.StartForResult(multiDateSingleTimePickerScreenArgs, 91))
    }

    /**
     * A list equal to the current one leaves the draft and the contents untouched.
     */
    fun onDateTimesSelected(dateTimes: List<BackendDateTime>) {
        if (dateTimes != getRideDraft().dateTimes) {
            getRideDraft().dateTimes = dateTimes

            updateRideDraftUIContents()
        }
    }

    /**
     * Always rebuilds the contents, even when the same preference is chosen again.
     */
    fun onDetourPreferenceChanged(detourPreference: DetourPreference) {
        getRideDraft().detourPreference = detourPreference

        updateRideDraftUIContents()
    }

    fun onDuplicateRideClicked() {
        // The state is changed before leaving for the duplicate screen; onResume reloads whenever
        // the state is not Updated.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        navigate(ScreenNavigation.Start(DuplicateRideScreenArgs))
    }

    /**
     * With no contents yet, the shared draft is cleared before loading, so no earlier draft
     * carries over into a fresh screen. A state that has contents but is not Updated (for example
     * Outdated after proceed) reloads without clearing first.
     */
    override fun onResume() {
        super.onResume()

        if (state !is ScreenState.ScreenStateWithContents) {
            createRideDraftInteractor.clear()
        }

        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    /**
     * Clears a shown conflict; with no conflict stored, the check returns false.
     */
    fun onRideConflictDialogDismissed() {
        updateExistingContentsIfNeeded(
            isValidUpdate = { it.rideConflictDateTime != null },
            updateContents = { it.copy(rideConflictDateTime = null) }
        )
    }

    /**
     * Picks the kind of location search from the item's place in the route. In pick-up mode the
     * last item is a specific drop-off and every other item is a specific pick-up. Otherwise the
     * first item is a pick-up, the last is a drop-off and the middle items are broad and generic.
     * Example: in a three-item route outside pick-up mode, position 1 gives BROAD/GENERIC and
     * position 2 gives DROP_OFF.
     */
    fun onRideRouteItemEdit(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        val selectLocationScreenMode: LocationSelectionMode
        val selectLocationScreenStyle: LocationSelectionStyle

        val route = state.requireContents().route

        when {
            getRideDraft().useWaypointsAsPickup && editableRideRouteItemPosition == route.size - 1 -> {
                selectLocationScreenMode = LocationSelectionMode.SPECIFIC
                selectLocationScreenStyle = LocationSelectionStyle.DROP_OFF
            }
            getRideDraft().useWaypointsAsPickup -> {
                selectLocationScreenMode = LocationSelectionMode.SPECIFIC
                selectLocationScreenStyle = LocationSelectionStyle.PICK_UP
            }
            editableRideRouteItemPosition == 0 -> {
                selectLocationScreenMode = LocationSelectionMode.SPECIFIC
                selectLocationScreenStyle = LocationSelectionStyle.PICK_UP
            }
            editableRideRouteItemPosition == route.size - 1 -> {
                selectLocationScreenMode = LocationSelectionMode.SPECIFIC
                selectLocationScreenStyle = LocationSelectionStyle.DROP_OFF
            }
            else -> {
                selectLocationScreenMode = LocationSelectionMode.BROAD
                selectLocationScreenStyle = LocationSelectionStyle.GENERIC
            }
        }

        // A selected item passes its current name so the search screen can start from it; a
        // placeholder passes nothing.
        val initialGeocodedWaypointTitle = when (editableRideRouteItem) {
            is EditableRideRouteItem.SelectedEditableRideRouteItem -> editableRideRouteItem.geocodedWaypoint.name
            is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
        }

        // The request code is the position plus 1000, so editing position 2 uses 1002 and never
        // reaches 9999.
        navigate(
            ScreenNavigation.StartForResult(
                screenArgs = SelectLocationScreenArgs(
                    selectLocationScreenMode = selectLocationScreenMode,
                    selectLocationScreenStyle = selectLocationScreenStyle,
                    shouldCalculateRoute = true,
                    initialGeocodedWaypoint = initialGeocodedWaypointTitle,
                    shouldSkipSelectionAfterCurrentLocation = true,
                    selectLocationScreenModifier = SelectLocationScreenMode.MODAL
                ),
                requestCode = editableRideRouteItemPosition + 1000
            )
        )
    }

    /**
     * Removing is handled as updating the position with no waypoint.
     */
    fun onRideRouteItemRemove(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        onUpdateWaypoint(editableRideRouteItemPosition, null)
    }

    /**
     * Rewrites the route list and then derives the draft's waypoints from it. Position 9999 with a
     * waypoint inserts it just before the last item, so [A, B] becomes [A, X, B]; any other
     * position replaces that item. With no waypoint, the first and last items go back to their
     * placeholders and a middle item is removed: from [A, X, B], position 1 gives [A, B] and
     * position 2 gives [A, X, "where to"].
     */
    fun onUpdateWaypoint(position: Int, geocodedWaypoint: GeocodedWaypoint?) {
        updateExistingContentsIfNeeded(
            isValidUpdate = { true },
            updateContents = { oldContentsValue ->
                val newRoute = oldContentsValue.route.toMutableList()

                if (geocodedWaypoint != null) {
                    val newEditableRideRouteItem = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)

                    when (position) {
                        9999 -> newRoute.add(newRoute.size - 1, newEditableRideRouteItem)
                        else -> newRoute[position] = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
                    }
                } else {
                    when (position) {
                        9999 -> {
                            // Ignored ...
                        }
                        0 -> newRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_from)
                        newRoute.size - 1 -> newRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_to)
                        else -> newRoute.removeAt(position)
                    }
                }

                getRideDraft().geocodedWaypoints = newRoute.mapNotNull { editableRideRouteItem ->
                    when (editableRideRouteItem) {
                        is EditableRideRouteItem.SelectedEditableRideRouteItem -> editableRideRouteItem.geocodedWaypoint
                        is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
                    }
                }

                oldContentsValue.copy(
                    rideDraftUIContents = getRideDraft().toRideDraftUIContentsForOfferRide(),
                    route = newRoute
                )
            },
            onNewContentsReady = { newContentsValue ->
                when {
                    // A route is requested only when isValidRoute accepts the new list; otherwise
                    // the draft keeps its earlier distance, duration and polyline.
                    EditableRideRouteLogic.isValidRoute(newContentsValue.route) -> calculateRoute()
                }
            }
        )
    }

    /**
     * Only the contents are changed here, not the draft; calculateRoute reads the flag from the
     * contents, and its result then writes the ferry flag into the draft.
     */
    fun onViaFerryChanged(viaFerry: Boolean) {
        updateExistingContentsIfNeeded(
            isValidUpdate = { viaFerry != it.rideDraftUIContents.viaFerry },
            updateContents = { it.copy(rideDraftUIContents= it.rideDraftUIContents.copy(viaFerry = viaFerry)) },
            onNewContentsReady = { calculateRoute() }
        )
    }

    /**
     * Unlike the ferry switch, this writes the new value into the draft as well as into the
     * contents before the route is recalculated.
     */
    fun onViaHighwayChanged(viaHighway: Boolean) {
        updateExistingContentsIfNeeded(
            isValidUpdate = { viaHighway != it.rideDraftUIContents.viaHighway },
            updateContents = {
                getRideDraft().viaHighway = viaHighway
                it.copy(rideDraftUIContents= it.rideDraftUIContents.copy(viaHighway = viaHighway))
            },
            onNewContentsReady = { calculateRoute() }
        )
    }

    /**
     * Shows the draft's last computed polyline together with the coordinates of every selected
     * waypoint.
     */
    fun onViewRouteClicked() {
        val mapViewType =
            MapViewType.Route(
                routePolyline = getRideDraft().routePolyline,
                waypointsCoordinates = getRideDraft().geocodedWaypoints.map { it.coordinates }
            )

        val mapScreenArgs = MapScreenArgs(
            title = L10n.Booking.Route.title,
            mapViewType = mapViewType
        )

        navigate(ScreenNavigation.Start(mapScreenArgs))
    }
    //endregion
}
