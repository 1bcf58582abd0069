/*
 * Presenter for the offer-a-ride screen, which builds a ride draft from route points, date-times
 * and options, and then checks for conflicts before going on to the details screen. On resume it
 * clears the shared draft and loads the ride-create route from Backend, which seeds the draft and
 * two empty route slots. Picker and location screens are started for a result, and their answers
 * come back through the public on-methods. Each change writes to the draft held by
 * CreateRideDraftInteractor and rebuilds the screen contents from it. Any change to a waypoint or
 * road preference on a valid route asks DirectionProvider for a new route.
 */
package dk.talromex.screens.ridesharing.create

import androidx.lifecycle.LifecycleOwner

import dk.talromex.R
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.ridesharing.EditableRideRouteLogic
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toCoordinatesList
import dk.talromex.view.recycler.entity.EditableRideRouteItem

import com.google.maps.android.PolyUtil
import java.time.ZoneId
import arrow.core.raise.fold
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Presenter for the offer-ride screen. The ride draft lives in CreateRideDraftInteractor, so later
 * screens that use the same interactor can read what this screen builds.
 */
class OfferRidePresenter @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val directionProvider: DirectionProvider,
    private val getFeatureDiscoveryPendingInteractor: GetFeatureDiscoveryPendingInteractor,
    private val navigationController: ActivityNavigationController,
    private val setFeatureDiscoveryPendingInteractor: SetFeatureDiscoveryPendingInteractor,
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<OfferRideScreenArgs, OfferRideScreenContents, OfferRideScreenView>() {

    // Reads always go to the interactor, writes update both the field and the interactor
    private var rideDraft: RideDraft = createRideDraftInteractor.rideDraft
        get() = createRideDraftInteractor.rideDraft
        set(value) {
            field = value
            createRideDraftInteractor.rideDraft = value
        }

    /**
     * Runs in presenterCoroutineScope. The ferry and highway flags go to the provider only when
     * the screen shows those options, and are null otherwise. A failed call shows the generic
     * error. A success writes distance, duration, polyline and ferry use into the draft, but only
     * when one of them differs from what is shown.
     */
    private fun calculateRoute() {
        // Contents are read before launching, so the request uses the waypoints and flags as they
        // were at call time.
        val contents = state.requireContents()
        presenterCoroutineScope.launch {
        directionProvider.calculateRoute(
            contents.rideDraftUIContents.geocodedWaypoints,
            contents.rideDraftUIContents.viaFerry.takeIf { contents.showViaFerry },
            contents.rideDraftUIContents.viaHighway.takeIf { contents.showViaHighway }
        ).fold({ showMessageErrorUnknown() }) { result ->

                    updateExistingContentsIfNeeded(updateNeededChecker = {
                        result.distance != it.rideDraftUIContents.distance
                                || result.duration != it.rideDraftUIContents.duration
                                || result.polyline != it.rideDraftUIContents.routePolyline
                                || result.takesFerry != it.rideDraftUIContents.viaFerry
                    }, newContentsProducer = {
                        rideDraft.distance = result.distance
                        rideDraft.duration = result.duration
                        rideDraft.routePolyline = result.polyline
                        rideDraft.viaFerry = result.takesFerry

                        val rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRide()
                        it.copy(
                            rideDraftUIContents = rideDraftUIContents,
                            showViaFerry = rideDraftUIContents.viaFerry || it.showViaFerry
                        )
                    })
        }
        }
    }

    /**
     * Marks the state as updating and then loads the ride-create route. On failure it moves to the
     * failed state and the draft is left as it was.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRideCreateRoute {
            state = when (it) {
                is Response.Success -> {
                    val result = it.result

                    // Goes through the setter, so the new draft also replaces the one held by the
                    // interactor.
                    rideDraft = RideDraft.fromRideCreateRoute(result)

                    val rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRide()
                    // The route always starts with exactly two unselected slots, a start and an
                    // end. Via points are later inserted between them by onUpdateWaypoint.
                    ScreenState.ScreenStateWithContents.Updated(
                        OfferRideScreenContents(
                            rideCreateRoute = result,
                            rideDraftUIContents = rideDraftUIContents,
                            route = listOf(
                                EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_from),
                                EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_to)
                            ),
                            showViaFerry = rideDraftUIContents.viaFerry,
                            showViaHighway = result.showViaHighway
                        )
                    )
                }
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * The pick-up hint dialog is shown only when the draft uses waypoints as pick-ups, the
     * feature-discovery flag is still pending, and the route has at most two waypoints. When it is
     * shown, no request is made; cancelling that dialog calls back here with the skip flag set.
     */
    private fun proceed(skipShowAddPickUpPointsDialog: Boolean) {
        val shouldShowAddPickUpPointsDialog = rideDraft.useWaypointsAsPickup
                && getFeatureDiscoveryPendingInteractor.get(ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY)
                && rideDraft.geocodedWaypoints.size <= 2

        if (!skipShowAddPickUpPointsDialog && shouldShowAddPickUpPointsDialog) {
            showAddPickUpPointsDialog()
        } else {
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

            // Contents are captured after the state is marked as updating, so either backend
            // outcome can restore an Updated state with these same contents.
            val contents = state.requireContents()
            // Only the draft's date-times are sent; the second request field is always null here.
            Backend.getRideConflicts(RideConflictRequest(rideDraft.dateTimes, null)) {
                when (it) {
                    is Response.Success -> {
                        state = ScreenState.ScreenStateWithContents.Updated(contents)

                        // Only the first collision is shown. An empty collision list means no
                        // conflict, and the details screen opens with the previous rides that came
                        // with the ride-create route.
                        when (val firstCollision = it.result.collisions.firstOrNull()) {
                            null -> navigationController.startScreen(
                                OfferRideDetailsScreenArgs(
                                    (state.requireContents() as OfferRideScreenContents).rideCreateRoute.createdPreviousRides
                                )
                            )
                            else -> {
                                view?.showConflictDialog(firstCollision)
                            }
                        }
                    }
                    is Response.Failure -> {
                        state = ScreenState.ScreenStateWithContents.Updated(contents)
                        showMessageErrorUnknown()
                    }
                }
            }
        }
    }

    /**
     * Nothing happens without an attached view. When a view is attached, the pending flag is
     * cleared right after the dialog is shown, so proceed will not show it again.
     */
    private fun showAddPickUpPointsDialog() {
        view?.let {
            it.showAddPickUpPointsDialog()

            setFeatureDiscoveryPendingInteractor.set(ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY, false)
        }
    }

    /**
     * Throws IllegalArgumentException if the state has no contents yet. Only the UI contents
     * derived from the draft are replaced; the route list is kept.
     */
    private fun updateRideDraftUIContents() {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        state = currentState.withNewContents(
            currentState.contents.copy(
                rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRide()
            )
        )
    }

    /**
     * All three conditions must hold: loaded contents in the Updated state, at least one
     * date-time, and a route that EditableRideRouteLogic accepts as valid.
     */
    override fun canProceed() =
        state is ScreenState.ScreenStateWithContents.Updated
                && rideDraft.dateTimes.isNotEmpty()
                && with(EditableRideRouteLogic) { state.requireContents().route.isValidRoute() }

    override fun onActionButtonClicked() {
        proceed(skipShowAddPickUpPointsDialog = false)
    }

    fun onAddPickUpPointsDialogAccepted() {
    }

    fun onAddPickUpPointsDialogCancelled() {
        proceed(skipShowAddPickUpPointsDialog = true)
    }

    /**
     * With waypoints used as pick-ups, the new point is chosen as a specific pick-up location;
     * otherwise a broad, generic location is enough.
     */
    fun onAddViaPointButtonClicked() {
        val (locationSelectionMode, locationSelectionStyle) = when {
            rideDraft.useWaypointsAsPickup -> LocationSelectionMode.SPECIFIC to LocationSelectionStyle.PICK_UP
            else -> LocationSelectionMode.BROAD to LocationSelectionStyle.GENERIC
        }
        // Request code 9999 marks a newly added via point
        navigationController.startScreenForResult(
            SelectLocationScreenArgs(
                locationSelectionMode,
                locationSelectionStyle,
                true,
                emptyList(), true, false,
                null,
                true,
                SelectLocationScreenMode.MODAL
            ), 9999
        )
    }

    /**
     * Only a real change touches the draft, so repeated events with the same value do not rebuild
     * the contents.
     */
    fun onAllowPartialRouteCheckChanged(checked: Boolean) {
        if (rideDraft.flexBooking != checked) {
            rideDraft.flexBooking = checked

            updateRideDraftUIContents()
        }
    }

    /**
     * The earliest allowed moment is the current local time passed through ceilToMinuteStep(15).
     * The latest is 370 days after that, and no date-time intervals are restricted.
     */
    fun onDateTimesClicked() {
        val timeZone = ZoneId.systemDefault()
        val earliestDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime.now(timeZone).ceilToMinuteStep(15)
        }
        val earliestDate = earliestDateTime.toBackendDate()
        val earliestBackendDateTime = earliestDateTime.toBackendDateTime(timeZone)

        val latestDateTime = earliestDateTime.plusDays(370)
        val latestDate = latestDateTime.toBackendDate()
        val latestBackendDateTime = latestDateTime.toBackendDateTime(timeZone)

        val dateTimeIntervals = DateTimeIntervalsManager(
            emptyList(),
            timeZone
        )

        // The draft's date-times are shown as local dates, and the time field starts from the
        // first of them, or null if there are none. Results come back under request code 91.
        navigationController.startScreenForResult(
            MultiDateSingleTimePickerScreenArgs(
                dates = rideDraft.dateTimes.map { it.toLocalizedDateTime(timeZone).toBackendDate() },
                defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                maxDateTime = latestBackendDateTime,
                minDateTime = earliestBackendDateTime,
                preferredCalendarEndDate = latestDate,
                preferredCalendarStartDate = earliestDate,
                restrictedDateTimeIntervalsManager = dateTimeIntervals,
                time = rideDraft.dateTimes.firstOrNull()?.toLocalizedDateTime(timeZone)?.toBackendTime(),
                timeStep = TIME_STEP_IN_MINUTES,
                timeZone = ZoneId.systemDefault()
            ), 91
        )
    }

    /**
     * List equality decides the change, so choosing the same dates in the same order leaves the
     * contents untouched.
     */
    fun onDateTimesSelected(dateTimes: List<BackendDateTime>) {
        if (dateTimes != rideDraft.dateTimes) {
            rideDraft.dateTimes = dateTimes

            updateRideDraftUIContents()
        }
    }

    /**
     * The options come from the loaded ride-create route. If the current preference is not in the
     * list, indexOf gives -1 and that is passed on as the selected position.
     */
    fun onDetourPreferenceClicked() {
        val options = (state.requireContents() as OfferRideScreenContents).rideCreateRoute.detourPreferenceOptions

        val selectedIndex = options.indexOf(rideDraft.detourPreference)

        singleChoiceStringsBottomSheetPage.go(
            L10n.Ride.Create.DetourOptions.title,
            L10n.Ride.Create.DetourOptions.subtitle,
            stringChoices = options.map { it.asDriverPresentationString() },
            selectedPosition = selectedIndex
        ) {
            // The sheet reports a position in the list it was given, which maps back to the option
            // at the same index.
            rideDraft.detourPreference = options[it]
            updateRideDraftUIContents()
        }
    }

    fun onDuplicateRideClicked() {
        navigationController.startScreen(DuplicateRideScreenArgs)
    }

    /**
     * Builds three title-and-body paragraphs about the benefits of pick-up points and shows them
     * in a text bottom sheet.
     */
    fun onPickupHintClicked() {
        val paragraphs = listOf(
            Paragraph(
                L10n.Ride.PickupPoints.Benefits.Flexibility.title,
                Content.Body(L10n.Ride.PickupPoints.Benefits.Flexibility.body)
            ),
            Paragraph(
                L10n.Ride.PickupPoints.Benefits.SeatReuse.title,
                Content.Body(L10n.Ride.PickupPoints.Benefits.SeatReuse.body)
            ),
            Paragraph(
                L10n.Ride.PickupPoints.Benefits.MoreRequests.title,
                Content.Body(L10n.Ride.PickupPoints.Benefits.MoreRequests.body)
            )
        )

        textBottomSheetPage.go(
            title = L10n.Ride.PickupPoints.Benefits.title,
            content = Paragraphs(paragraphs)
        )
    }

    /**
     * Returning from a picker or location screen keeps the existing contents. Only a screen
     * without contents clears the shared draft and reloads it.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (state !is ScreenState.ScreenStateWithContents) {
            createRideDraftInteractor.clear()

            load()
        }
    }

    /**
     * With waypoints used as pick-ups, every slot except the last is a specific pick-up, including
     * the start. Otherwise the start is a pick-up, the last slot is a drop-off, and middle slots
     * are broad and generic. For example, on a three-slot route without pick-ups, position 1 gets
     * BROAD and GENERIC.
     */
    fun onRideRouteItemEdit(
        editableRideRouteItem: EditableRideRouteItem,
        editableRideRouteItemPosition: Int
    ) {
        val route = (state.requireContents() as OfferRideScreenContents).route

        val (locationSelectionMode, locationSelectionStyle) = when {
            rideDraft.useWaypointsAsPickup -> {
                when (editableRideRouteItemPosition) {
                    route.size - 1 -> LocationSelectionMode.SPECIFIC to LocationSelectionStyle.DROP_OFF
                    else -> LocationSelectionMode.SPECIFIC to LocationSelectionStyle.PICK_UP
                }
            }
            else -> {
                when (editableRideRouteItemPosition) {
                    0 -> LocationSelectionMode.SPECIFIC to LocationSelectionStyle.PICK_UP
                    route.size - 1 -> LocationSelectionMode.SPECIFIC to LocationSelectionStyle.DROP_OFF
                    else -> LocationSelectionMode.BROAD to LocationSelectionStyle.GENERIC
                }
            }
        }
        // The slot position is used as the request code, so the chosen location returns to
        // onUpdateWaypoint for that same slot. The current waypoint name, if any, is passed to
        // prefill the search.
        navigationController.startScreenForResult(
            SelectLocationScreenArgs(
                locationSelectionMode,
                locationSelectionStyle,
                true,
                emptyList(), true, false,
                (editableRideRouteItem as? EditableRideRouteItem.SelectedEditableRideRouteItem)?.geocodedWaypoint?.name,
                true,
                SelectLocationScreenMode.MODAL
            ), editableRideRouteItemPosition
        )
    }

    fun onRideRouteItemRemove(
        editableRideRouteItem: EditableRideRouteItem,
        editableRideRouteItemPosition: Int
    ) {
        // Removal reuses the same path as a null selection, so the rules for start, end and middle
        // slots apply.
        onUpdateWaypoint(editableRideRouteItemPosition, null)
    }

    /**
     * The update is never skipped. Afterwards, the draft's waypoints are the selected slots in
     * route order, and unselected placeholders are dropped.
     */
    fun onUpdateWaypoint(position: Int, geocodedWaypoint: GeocodedWaypoint?) {
        updateExistingContentsIfNeeded(updateNeededChecker = { true }, newContentsProducer = {
            val route = it.route.toMutableList()

            // Position 9999 is the request code of a newly added via point
            if (geocodedWaypoint != null) {
                val selectedEditableRideRouteItem =
                    EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)
                when (position) {
                    // A new via point goes just before the last slot. For example, the route
                    // [From, To] becomes [From, Via, To].
                    9999 -> route.add(
                        route.size - 1,
                        selectedEditableRideRouteItem
                    )
                    else -> route[position] = selectedEditableRideRouteItem
                }
            } else {
                // Clearing the start or end slot turns it back into its placeholder, so the route
                // keeps at least two slots. Clearing a middle slot removes it. For example,
                // clearing position 1 of [A, V, B] leaves [A, B].
                when (position) {
                    9999 -> {}
                    0 -> route[position] =
                        EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_from)
                    route.lastIndex -> route[position] =
                        EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_to)
                    else -> route.removeAt(position)
                }
            }

            rideDraft.geocodedWaypoints = route.mapNotNull {
                (it as? EditableRideRouteItem.SelectedEditableRideRouteItem)?.geocodedWaypoint
            }

            it.copy(
                rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRide(),
                route = route
            )
        }, finalizer = {
            if (with(EditableRideRouteLogic) { it.route.isValidRoute() }) {
                // A new route is requested only when the edited route is valid. Otherwise the old
                // distance, duration and polyline stay in the draft.
                calculateRoute()
            }
        })
    }

    /**
     * Only the shown flag changes here. The draft's ferry value is set later, from the takesFerry
     * result that calculateRoute receives.
     */
    fun onViaFerryChanged(viaFerry: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { viaFerry != it.rideDraftUIContents.viaFerry },
            newContentsProducer = {
                it.copy(rideDraftUIContents = it.rideDraftUIContents.copy(viaFerry = viaFerry))
            },
            finalizer = { calculateRoute() }
        )
    }

    /**
     * Unlike the ferry toggle, the highway choice is written to the draft before the route is
     * recalculated.
     */
    fun onViaHighwayChanged(viaHighway: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { viaHighway != it.rideDraftUIContents.viaHighway },
            newContentsProducer = {
                rideDraft.viaHighway = viaHighway
                it.copy(rideDraftUIContents = it.rideDraftUIContents.copy(viaHighway = viaHighway))
            },
            finalizer = { calculateRoute() }
        )
    }

    /**
     * Decodes the draft's encoded polyline with PolyUtil into map coordinates. The markers are the
     * draft's waypoint coordinates.
     */
    fun onViewRoute() {
        navigationController.startScreen(
            MapScreenArgs(
                title = L10n.Booking.Route.title,
                mapContentItems = listOf(MapContentItem.Route(
                    polylinePoints = PolyUtil.decode(rideDraft.routePolyline).toCoordinatesList(),
                    waypoints = rideDraft.geocodedWaypoints.map { it.coordinates }
                ))
            )
        )
    }

    companion object {
        /**
         * Feature-discovery key that keeps the pick-up points dialog to a single showing.
         */
        private const val ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY = "add_pick_up_points"
        /**
         * Minute step for the time picker. The earliest start is rounded with a step of 15.
         */
        private const val TIME_STEP_IN_MINUTES = 5
    }
}
