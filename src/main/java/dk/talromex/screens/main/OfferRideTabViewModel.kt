package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import dk.talromex.R
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.ridesharing.create.RideDraft
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toCoordinatesList
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import io.ktor.http.Url
import java.time.ZoneId
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The offer-ride tab: route, dates and route options of a new ride. The draft lives in
 * [CreateRideDraftInteractor], so the following offer-ride screens continue from it. Results of
 * the location and date pickers come back through MainActivity (request codes 9999, 1000 + route
 * position and 91).
 */
@HiltViewModel
class OfferRideTabViewModel @Inject constructor(
    internal val createRideDraftInteractor: CreateRideDraftInteractor,
    private val directionProvider: DirectionProvider,
    private val getFeatureDiscoveryPendingInteractor: GetFeatureDiscoveryPendingInteractor,
    internal val setFeatureDiscoveryPendingInteractor: SetFeatureDiscoveryPendingInteractor
) : ScreenViewModel<OfferRideTabScreenArgs, OfferRideTabScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<OfferRideTabScreenContents>> =
        object : TypeReference<ScreenState<OfferRideTabScreenContents>>() {}

    /**
     * Reads and writes go through the interactor, so the draft is the one the next screens read.
     */
    internal var rideDraft: RideDraft
        get() = createRideDraftInteractor.rideDraft
        set(value) {
            createRideDraftInteractor.rideDraft = value
        }

    companion object {
        // The minute step passed to the time picker.
        private const val TIME_STEP_IN_MINUTES = 5

        private const val ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY = "add_pick_up_points"
    }

    private fun calculateRoute() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // Ferry and highway preferences are only passed on when their options are shown.
            directionProvider.calculateRoute(
                contents.rideDraftUIContents.geocodedWaypoints,
                contents.rideDraftUIContents.viaFerry.takeIf { contents.showViaFerry },
                contents.rideDraftUIContents.viaHighway.takeIf { contents.showViaHighway }
            ).fold(CalculateRouteErrorHandler(this@OfferRideTabViewModel), RouteCalculatedHandler(this@OfferRideTabViewModel))
        }
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RideEndpoints) { backendClient.getRideCreateRoute() }
                .fold(LoadFailureHandler(this@OfferRideTabViewModel, state), RideRouteLoadedHandler(this@OfferRideTabViewModel))
        }
    }

    private fun proceed(skipAddPickUpPointsDialog: Boolean) {
        viewModelScope.launch {
            // The hint is offered only while pick-up mode is on, the discovery flag is still
            // pending, and no via point has been added (two waypoints or fewer).
            val shouldShowAddPickUpPointsDialog =
                rideDraft.useWaypointsAsPickup &&
                    getFeatureDiscoveryPendingInteractor.get(ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY) &&
                    rideDraft.geocodedWaypoints.size <= 2

            if (!skipAddPickUpPointsDialog && shouldShowAddPickUpPointsDialog) {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { !it.isAddPickUpPointsDialogShown() },
                    newContentsProducer = { it.copy(showAddPickUpPointsDialog = true) },
                    finalizer = { clearAddPickUpPointsDiscovery(it) }
                )
            } else {
                withStateSnapshotRequireContents { state ->
                    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

                    // A failure restores these same contents as Updated.
                    val contents = state.contents

                    val rideConflictRequest = RideConflictRequest(
                        dateTimes = rideDraft.dateTimes,
                        rideId = null
                    )

                    with(RideEndpoints) { backendClient.getRideConflicts(rideConflictRequest) }
                        .fold(
                            { e -> emitErrorAndUpdateContents(e, contents) },
                            { rideConflicts -> handleRideConflicts(rideConflicts, contents) }
                        )
                }
            }
        }
    }

    private fun updateRideDraftUIContents() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { it.copy(rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRide()) }
            )
        }
    }

    //region Interface
    fun onActionButtonClicked() {
        proceed(skipAddPickUpPointsDialog = false)
    }

    fun onAddPickUpPointsDialogAccepted() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(ShowAddPickUpPointsDialogCheck(), HideAddPickUpPointsDialog())
        }
    }

    fun onAddPickUpPointsDialogCancelled() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.isAddPickUpPointsDialogShown() },
                newContentsProducer = { it.hideAddPickUpPointsDialog() }
            )

            // Cancelling hides the dialog and continues to the conflict check without offering
            // it again. Accepting only hides it and does not proceed.
            proceed(skipAddPickUpPointsDialog = true)
        }
    }

    fun onAddViaPointButtonClicked() {
        // In pick-up mode, via points are exact pick-up spots; otherwise they are broad generic
        // locations.
        val (selectLocationScreenMode, selectLocationScreenStyle) = if (rideDraft.useWaypointsAsPickup) {
            LocationSelectionMode.SPECIFIC to LocationSelectionStyle.PICK_UP
        } else {
            LocationSelectionMode.BROAD to LocationSelectionStyle.GENERIC
        }

        // Request code 9999 marks a newly added via point.
        navigate(
            ScreenNavigation.StartForResult(
                args = SelectLocationScreenArgs(selectLocationScreenMode, selectLocationScreenStyle, true, emptyList(), true, false, null, true, SelectLocationScreenMode.MODAL),
                requestCode = 9999
            )
        )
    }

    fun onAllowPartialRouteCheckChanged(checked: Boolean) {
        // The draft and UI contents change only when the value differs.
        if (rideDraft.flexBooking != checked) {
            rideDraft.flexBooking = checked

            updateRideDraftUIContents()
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.hasBottomSheetContent() },
                newContentsProducer = { it.closeBottomSheet() }
            )
        }
    }

    fun onDateTimesClicked() {
        val timeZone = ZoneId.systemDefault()

        // Rounds now up to a 15-minute step, e.g. 10:07 becomes 10:15. The selectable window then
        // runs 370 days from that point.
        val currentDate = LocalizedDateTime.now(timeZone).ceilToMinuteStep(15)

        val minAllowedDate = currentDate.toBackendDate()
        val minAllowedDateTime = currentDate.toBackendDateTime(timeZone)
        val maxAllowedDate = currentDate.plusDays(370).toBackendDate()
        val maxAllowedDateTime = currentDate.plusDays(370).toBackendDateTime(timeZone)

        val currentLocalizedDateTimes = rideDraft.dateTimes.map { it.toLocalizedDateTime(timeZone) }

        val dateTimeIntervalsManager = DateTimeIntervalsManager(emptyList(), timeZone)

        // The time of the first chosen date, if any, is preselected in the picker.
        val initiallySelectedTime = rideDraft.dateTimes.firstOrNull()?.toLocalizedDateTime(timeZone)?.toBackendTime()

        // The arguments are positional, so the order matters: maximum before minimum, first for
        // date-times and then for dates.
        val multiDateSingleTimePickerScreenArgs = MultiDateSingleTimePickerScreenArgs(
            currentLocalizedDateTimes.map { it.toBackendDate() },
            DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
            maxAllowedDateTime,
            minAllowedDateTime,
            maxAllowedDate,
            minAllowedDate,
            dateTimeIntervalsManager,
            initiallySelectedTime,
            TIME_STEP_IN_MINUTES,
            timeZone
        )

        // 91 is the request code under which the picker result is returned.
        navigate(ScreenNavigation.StartForResult(multiDateSingleTimePickerScreenArgs, 91))
    }

    fun onDateTimesSelected(dateTimes: List<BackendDateTime>) {
        // An unchanged selection causes no update.
        if (dateTimes != rideDraft.dateTimes) {
            rideDraft.dateTimes = dateTimes

            updateRideDraftUIContents()
        }
    }

    fun onDetourPreferenceChanged(detourPreference: DetourPreference) {
        rideDraft.detourPreference = detourPreference

        updateRideDraftUIContents()
    }

    fun onDetourPreferenceClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.isDetourPreferenceChanged(detourPreferenceSelection(it)) },
                newContentsProducer = { it.selectDetourPreference(detourPreferenceSelection(it)) }
            )
        }
    }

    private fun detourPreferenceSelection(contents: OfferRideTabScreenContents) =
        OfferRideTabScreenContents.BottomSheetContent.DetourPreferenceSelection(
            bottomSheetTitle = L10n.Ride.Create.DetourOptions.title,
            detourPreferenceOptions = contents.rideCreateRoute.detourPreferenceOptions,
            selectedDetourPreference = contents.rideDraftUIContents.detourPreference
        )

    fun onDuplicateRideClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            navigate(ScreenNavigation.Start(DuplicateRideScreenArgs))
        }
    }

    fun onLinkClicked(url: Url) {
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }

    /**
     * Opens a bottom sheet with three benefit paragraphs in fixed order: flexibility, seat reuse,
     * more requests.
     */
    fun onPickupHintClicked() {
        val benefits = L10n.Ride.PickupPoints.Benefits
        val flexibility = L10n.Ride.PickupPoints.Benefits.Flexibility
        val seatReuse = L10n.Ride.PickupPoints.Benefits.SeatReuse
        val moreRequests = L10n.Ride.PickupPoints.Benefits.MoreRequests
        val pickupHint = OfferRideTabScreenContents.BottomSheetContent.ParagraphItems(
            bottomSheetTitle = benefits.title,
            paragraphs = listOf(
                Paragraph(flexibility.title, Paragraph.Content.Body(flexibility.body)),
                Paragraph(seatReuse.title, Paragraph.Content.Body(seatReuse.body)),
                Paragraph(moreRequests.title, Paragraph.Content.Body(moreRequests.body))
            )
        )

        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.isPickupHintChanged(pickupHint) },
                newContentsProducer = { it.selectPickupHint(pickupHint) }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            // The shared draft is cleared only when there are no contents yet, for example on
            // first show or after a failed load. Contents that are not Updated are reloaded.
            if (state !is ScreenState.ScreenStateWithContents) {
                createRideDraftInteractor.clear()
            }

            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }

    fun onRideConflictDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.hasRideConflictDateTime() },
                newContentsProducer = { it.dismissRideConflictDialog() }
            )
        }
    }

    fun onRideRouteItemEdit(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val route = state.contents.route

            val (selectLocationScreenMode, selectLocationScreenStyle) = when {
                // In pick-up mode the last item is a drop-off and every other item, including the
                // first, is a pick-up. Otherwise the first is a pick-up, the last a drop-off, and
                // middle items are broad generic locations.
                rideDraft.useWaypointsAsPickup && editableRideRouteItemPosition == route.size - 1 ->
                    LocationSelectionMode.SPECIFIC to LocationSelectionStyle.DROP_OFF
                rideDraft.useWaypointsAsPickup ->
                    LocationSelectionMode.SPECIFIC to LocationSelectionStyle.PICK_UP
                editableRideRouteItemPosition == 0 ->
                    LocationSelectionMode.SPECIFIC to LocationSelectionStyle.PICK_UP
                editableRideRouteItemPosition == route.size - 1 ->
                    LocationSelectionMode.SPECIFIC to LocationSelectionStyle.DROP_OFF
                else ->
                    LocationSelectionMode.BROAD to LocationSelectionStyle.GENERIC
            }

            // An already chosen waypoint pre-fills the search with its name. Placeholders start
            // empty.
            val initialGeocodedWaypointTitle = when (editableRideRouteItem) {
                is EditableRideRouteItem.SelectedEditableRideRouteItem -> editableRideRouteItem.geocodedWaypoint.name
                is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
            }

            // Request codes from 1000 on carry the edited item's position.
            navigate(
                ScreenNavigation.StartForResult(
                    args = SelectLocationScreenArgs(selectLocationScreenMode, selectLocationScreenStyle, true, emptyList(), true, false, initialGeocodedWaypointTitle, true, SelectLocationScreenMode.MODAL),
                    requestCode = editableRideRouteItemPosition + 1000
                )
            )
        }
    }

    fun onRideRouteItemRemove(editableRideRouteItem: EditableRideRouteItem, editableRideRouteItemPosition: Int) {
        onUpdateWaypoint(editableRideRouteItemPosition, null)
    }

    fun onUpdateWaypoint(position: Int, geocodedWaypoint: GeocodedWaypoint?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.isWaypointUpdatable() },
                newContentsProducer = { oldContentsValue ->
                    val newRoute = oldContentsValue.route.toMutableList()

                    if (geocodedWaypoint != null) {
                        val newEditableRideRouteItem = EditableRideRouteItem.SelectedEditableRideRouteItem(geocodedWaypoint)

                        when (position) {
                            // 9999 is the request code used by onAddViaPointButtonClicked. The new
                            // via point goes in just before the last item, so the destination
                            // stays last. For example, [A, B] becomes [A, V, B].
                            9999 -> newRoute.add(newRoute.size - 1, newEditableRideRouteItem)
                            else -> newRoute[position] = newEditableRideRouteItem
                        }
                    } else {
                        when (position) {
                            // A null result for a via point that was never added leaves the route
                            // unchanged.
                            9999 -> {
                                // Ignored ...
                            }
                            // The start and destination slots are reset to placeholders instead
                            // of removed, so the route keeps at least two items. Only middle via
                            // points are dropped.
                            0 -> newRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride__create__where_from)
                            newRoute.size - 1 -> newRoute[position] = EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride__create__where_to)
                            else -> newRoute.removeAt(position)
                        }
                    }

                    rideDraft.geocodedWaypoints = newRoute.mapNotNull { editableRideRouteItem ->
                        (editableRideRouteItem as? EditableRideRouteItem.SelectedEditableRideRouteItem)?.geocodedWaypoint
                    }

                    oldContentsValue.copy(
                        rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRide(),
                        route = newRoute
                    )
                },
                finalizer = { newContentsValue ->
                    // A route is requested only once EditableRideRouteLogic accepts the items.
                    // Clearing an end point therefore leaves the previous distance and polyline in
                    // the draft.
                    if (with(EditableRideRouteLogic) { newContentsValue.route.isValidRoute() }) {
                        calculateRoute()
                    }
                }
            )
        }
    }

    /**
     * The toggle is stored only in the UI contents, which calculateRoute reads. The result's
     * takesFerry then becomes the draft's viaFerry.
     */
    fun onViaFerryChanged(viaFerry: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { viaFerry != it.rideDraftUIContents.viaFerry },
                newContentsProducer = { it.copy(rideDraftUIContents = it.rideDraftUIContents.copy(viaFerry = viaFerry)) },
                finalizer = { calculateRoute() }
            )
        }
    }

    fun onViaHighwayChanged(viaHighway: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { viaHighway != it.rideDraftUIContents.viaHighway },
                newContentsProducer = {
                    rideDraft.viaHighway = viaHighway
                    it.copy(rideDraftUIContents = it.rideDraftUIContents.copy(viaHighway = viaHighway))
                },
                finalizer = { calculateRoute() }
            )
        }
    }

    fun onViewRouteClicked() {
        val polyline: List<LatLng> = PolyUtil.decode(rideDraft.routePolyline)
        val mapScreenArgs = MapScreenArgs(
            title = L10n.Booking.Route.title,
            mapContentItems = listOf(
                MapContentItem.Route(
                    polylinePoints = polyline.toCoordinatesList(),
                    waypoints = rideDraft.geocodedWaypoints.map { it.coordinates }
                )
            )
        )

        navigate(ScreenNavigation.Start(mapScreenArgs))
    }
    //endregion
}
