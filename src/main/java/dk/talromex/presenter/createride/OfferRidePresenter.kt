/*
 * Drives the screen where a driver builds the route for a new ride offer. On first resume it
 * clears the shared draft, loads the ride creation route setup from the backend, and fills the
 * form from it. After that, view events (route edits, dates, toggles, detour choice) write into
 * the RideDraft held by PrepareRideDraftInteractor. Route changes and ferry or toll toggles
 * trigger an asynchronous direction calculation, whose distance, duration and polyline are stored
 * back in the draft. The next button is enabled only once the route is valid and dates are chosen;
 * proceeding may first show a one-time pickup points prompt.
 */
package dk.talromex.presenter.createride

import arrow.core.raise.fold
import com.google.maps.android.PolyUtil
import dk.talromex.R
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.presenter.LegacyBasePresenter
import dk.talromex.presenter.navigation.RidePickDatesPage
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.presenter.navigation.TextBottomSheetPage
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.map.MapPage
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.ridesharing.create.DuplicateRidePage
import dk.talromex.screens.ridesharing.create.OfferRideDetailsPage
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.create.RideDraft
import dk.talromex.screens.selectlocation.SelectLocationPage
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toCoordinatesList
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OfferRidePresenter @Inject constructor(
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
    private val directionProvider: DirectionProvider,
    private val duplicateRidePage: DuplicateRidePage,
    private val getFeatureDiscoveryPendingInteractor: GetFeatureDiscoveryPendingInteractor,
    private val mapPage: MapPage,
    private val offerRideDetailsPage: OfferRideDetailsPage,
    private val prepareRideDraftInteractor: PrepareRideDraftInteractor,
    private val ridePickDatesPage: RidePickDatesPage,
    private val selectLocationPage: SelectLocationPage,
    private val setFeatureDiscoveryPendingInteractor: SetFeatureDiscoveryPendingInteractor,
    private val textBottomSheetPage: TextBottomSheetPage
) : LegacyBasePresenter<OfferRidePresenter.View>() {

    // Reads always go through the interactor; writes update both the field and the interactor
    private var rideDraft: RideDraft = prepareRideDraftInteractor.rideDraft
        get() = prepareRideDraftInteractor.rideDraft
        set(value) {
            field = value
            prepareRideDraftInteractor.rideDraft = value
        }

    /**
     * Assigned only in the success branch of loadRideCreateRouteData. Every method that reads it
     * must run after that, or the lateinit access throws.
     */
    private lateinit var rideCreateRoute: RideCreateRoute

    /**
     * Set to true only after rideCreateRoute is assigned. This lets resume rebuild the form
     * without a second backend call and without reading an uninitialised route.
     */
    private var creationStarted: Boolean = false
    /**
     * Copied from the loaded route. It controls the duplicate ride cell and is passed on to the
     * details page.
     */
    private var createdPreviousRides: Boolean = false

    private var routeIsValid: Boolean = false
    /**
     * Starts with the two unselected from and to entries until the view reports a real route
     * through onRouteStatusUpdated.
     */
    private var route: List<EditableRideRouteItem> = listOf(
        EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_from),
        EditableRideRouteItem.UnselectedEditableRideRouteItem(R.string.ride_create_where_to)
    )
    /**
     * Once a calculated route takes a ferry this becomes true and never returns to false, so the
     * ferry cell stays visible for the rest of the session.
     */
    private var showViaFerry: Boolean = false

    /**
     * The loading state is shown first. It is hidden at the end of setupInitialFormState, or
     * replaced by the loading error on backend failure.
     */
    override fun resume(view: View) {
        super.resume(view)

        view.showLoading()

        if (!creationStarted) {
            // Discards any draft left in the interactor before the backend result builds a fresh
            // one.
            prepareRideDraftInteractor.clear()

            loadRideCreateRouteData()
        } else {
            setupInitialFormState()
        }
    }

    private fun loadRideCreateRouteData() {
        // Asynchronous: the form is set up in the callback, not when this method returns.
        Backend.getRideCreateRoute { response ->
            when (response) {
                is Response.Success -> {
                    rideCreateRoute = response.result
                    rideDraft = RideDraft.fromRideCreateRoute(rideCreateRoute)

                    creationStarted = true
                    createdPreviousRides = rideCreateRoute.createdPreviousRides

                    setupInitialFormState()
                }
                is Response.Failure -> showLoadingError()
            }
        }
    }

    /**
     * Requires rideCreateRoute to be loaded, since most steps below read it.
     */
    private fun setupInitialFormState() {
        showDetourPreference()

        view?.setupPickupHint(rideCreateRoute.useWaypointsAsPickup)
        setDuplicateRideCellVisibility()
        setInitialTollRoadCellVisibility()
        setInitialTollRoadValue()
        setInitialPartialRouteValue()

        showRoute()
        validateForm()

        view?.hideLoading()
    }

    // region Init data

    private fun setDuplicateRideCellVisibility() {
        if (createdPreviousRides) view?.showDuplicateRideCell()
    }

    private fun setInitialTollRoadCellVisibility() {
        view?.let {
            if (rideCreateRoute.showViaHighway) {
                it.showTollRoadCell()
            } else {
                it.hideTollRoadCell()
            }
        }
    }

    private fun setInitialTollRoadValue() {
        // The initial toggle states come from the draft, so they survive a resume after creation
        // has started.
        view?.setTollRoadCellChecked(rideDraft.viaHighway)
    }

    private fun setInitialPartialRouteValue() {
        view?.setPartialRouteCellChecked(rideDraft.flexBooking, rideDraft.useWaypointsAsPickup)
    }

    // endregion Init data

    // region Click events

    fun onRouteStatusUpdated(
        route: List<EditableRideRouteItem>,
        isRouteValid: Boolean,
        selectedGeocodedWaypoints: List<GeocodedWaypoint>
    ) {
        // Assigned through the getter, so this mutates the interactor's draft rather than calling
        // the setter.
        rideDraft.geocodedWaypoints = selectedGeocodedWaypoints

        this.route = route
        this.routeIsValid = isRouteValid
        if (isRouteValid) {
            // The add button is offered only while there is room for another waypoint. For
            // example, with maxWaypointsCount 4, a route of 3 items shows it and a route of 4
            // hides it.
            if (route.size < rideDraft.maxWaypointsCount) {
                view?.showAddViaPointButton(rideCreateRoute.useWaypointsAsPickup)
            } else {
                view?.hideAddViaPointButton()
            }
            // Directions are requested only for a valid route. An invalid one keeps the previous
            // distance and polyline in the draft.
            calculateRoute()
        } else {
            view?.hideAddViaPointButton()
        }
        validateForm()
    }

    /**
     * Picks how the location picker behaves from the tapped position. The `when` takes the first
     * matching branch, so with a single item the first-position case wins when waypoints are not
     * pickups.
     */
    fun onRideRouteItemClicked(position: Int, numItems: Int, editableRideRouteItem: EditableRideRouteItem) {
        val selectionMode: LocationSelectionMode
        val selectionStyle: LocationSelectionStyle

        // With waypoints as pickups, every stop except the last is a specific pickup. For 3 items,
        // positions 0 and 1 are PICK_UP and position 2 is DROP_OFF.
        if (rideCreateRoute.useWaypointsAsPickup) {
            when (position) {
                numItems - 1 -> {
                    selectionMode = LocationSelectionMode.SPECIFIC
                    selectionStyle = LocationSelectionStyle.DROP_OFF
                }
                else -> {
                    selectionMode = LocationSelectionMode.SPECIFIC
                    selectionStyle = LocationSelectionStyle.PICK_UP
                }
            }
        } else {
            // Otherwise only the ends are specific. For 3 items, 0 is PICK_UP, 2 is DROP_OFF, and
            // the middle via point 1 is BROAD and GENERIC.
            when (position) {
                0 -> {
                    selectionMode = LocationSelectionMode.SPECIFIC
                    selectionStyle = LocationSelectionStyle.PICK_UP
                }
                numItems - 1 -> {
                    selectionMode = LocationSelectionMode.SPECIFIC
                    selectionStyle = LocationSelectionStyle.DROP_OFF
                }
                else -> {
                    selectionMode = LocationSelectionMode.BROAD
                    selectionStyle = LocationSelectionStyle.GENERIC
                }
            }
        }

        // An already chosen stop pre-fills the search with its name. An empty slot opens with no
        // search term.
        val searchTerm = when (editableRideRouteItem) {
            is EditableRideRouteItem.SelectedEditableRideRouteItem -> editableRideRouteItem.geocodedWaypoint.name
            is EditableRideRouteItem.UnselectedEditableRideRouteItem -> null
        }

        // The tapped position is passed as the second argument, in the same slot the add via point
        // flow fills with its own code.
        selectLocationPage.go(
            SelectLocationScreenArgs(selectionMode, selectionStyle, true, preFilledWaypointName = searchTerm),
            position
        )
    }

    /**
     * Decodes the encoded route polyline stored by calculateRoute into coordinates, and marks the
     * chosen waypoints on the map.
     */
    fun onViewRoute() {
        mapPage.go(
            MapScreenArgs(
                L10n.Booking.Route.title,
                mapContentItems = listOf(MapContentItem.Route(
                    PolyUtil.decode(rideDraft.routePolyline).toCoordinatesList(),
                    rideDraft.geocodedWaypoints.map { it.coordinates }
                ))
            )
        )
    }

    /**
     * Not forced, so the pickup points prompt may still appear.
     */
    fun onProceedButtonClicked() = onProceed(forceProceed = false)

    fun onAddViaPointButtonClicked() {
        val selectionMode: LocationSelectionMode
        val selectionStyle: LocationSelectionStyle

        // Same mode rule as for middle route items in onRideRouteItemClicked.
        if (rideCreateRoute.useWaypointsAsPickup) {
            selectionMode = LocationSelectionMode.SPECIFIC
            selectionStyle = LocationSelectionStyle.PICK_UP
        } else {
            selectionMode = LocationSelectionMode.BROAD
            selectionStyle = LocationSelectionStyle.GENERIC
        }

        // Request code for a new via point, distinct from the route positions
        selectLocationPage.go(
            SelectLocationScreenArgs(selectionMode, selectionStyle, true, preFilledWaypointName = null),
            9999
        )
    }

    fun onDatePickerFieldClick() = ridePickDatesPage.go()

    /**
     * Picking dates can enable the next button, because validateForm also checks that the list is
     * non-empty.
     */
    fun onDateTimesSelected(dateTimes: List<BackendDateTime>) {
        rideDraft.dateTimes = dateTimes
        validateForm()
    }

    fun onDetourPreferenceClicked() {
        val detourPreferenceOptions = rideCreateRoute.detourPreferenceOptions
        // Returns -1 if the current preference is not among the offered options.
        val checkedItem = detourPreferenceOptions.indexOf(rideDraft.detourPreference)
        val options = L10n.Ride.Create.DetourOptions

        singleChoiceStringsBottomSheetPage.go(
            title = options.title,
            subtitle = options.subtitle,
            stringChoices = detourPreferenceOptions.map { asDriverPresentationString(it) },
            selectedPosition = checkedItem,
            selectedPositionListener = {
                rideDraft.detourPreference = detourPreferenceOptions[it]
                showDetourPreference()
            }
        )
    }

    fun onDuplicateRideClick() {
        duplicateRidePage.go(EmptyScreenArgs)
    }

    fun onFerryCheckChanged(checked: Boolean) {
        // Compared before the assignment, so a direction request is made only when the value
        // actually flips.
        val hasChanged = rideDraft.viaFerry != checked

        rideDraft.viaFerry = checked

        if (hasChanged) calculateRoute()
    }

    fun onTollRoadCheckChanged(checked: Boolean) {
        val hasChanged = rideDraft.viaHighway != checked

        rideDraft.viaHighway = checked

        if (hasChanged) calculateRoute()
    }

    /**
     * Affects only the draft; the route does not depend on it, so it is not recalculated.
     */
    fun onAllowPartialRouteCheckChanged(checked: Boolean) {
        rideDraft.flexBooking = checked
    }

    /**
     * Cancelling the prompt forces the proceed step, so the prompt is not shown again in this
     * flow.
     */
    fun onAddPickUpPointsDialogCancelled() {
        onProceed(true)
    }

    fun onAddPickUpPointsDialogAccepted() {}

    private fun onProceed(forceProceed: Boolean) {
        // The prompt is offered only in pickup mode, while the stored flag is still pending, and
        // with at most 2 waypoints, for example just a start and an end.
        val shouldPromoteAddingPickupPoints = rideCreateRoute.useWaypointsAsPickup &&
            getFeatureDiscoveryPendingInteractor.get(ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY) &&
            rideDraft.geocodedWaypoints.size <= 2

        if (forceProceed || !shouldPromoteAddingPickupPoints) {
            offerRideDetailsPage.go(OfferRideDetailsScreenArgs(createdPreviousRides))
        } else {
            showAddPickUpPointsDialog()
        }
    }

    // endregion Click events

    private fun calculateRoute() {
        MainScope().launch {
        directionProvider.calculateRoute(
            waypoints = rideDraft.geocodedWaypoints,
            allowFerries = if (showViaFerry) rideDraft.viaFerry else null,
            allowHighways = if (rideCreateRoute.showViaHighway) rideDraft.viaHighway else null
        ).fold({ showMessageErrorUnknown() }) { result ->
                    result.also {
                        // The draft's ferry flag follows whether the calculated route actually
                        // takes a ferry, not only the user's toggle.
                        rideDraft.viaFerry = it.takesFerry
                        showViaFerry = rideDraft.viaFerry || showViaFerry
                        if (showViaFerry) {
                            view?.showFerryCell(rideDraft.viaFerry)
                        } else {
                            view?.hideFerryCell()
                        }
                        saveRouteOnStorage(it.distance, it.duration, it.polyline)
                        showRoute()
                    }
        }
        }
    }

    private fun saveRouteOnStorage(
        distance: Int,
        duration: Int,
        polyline: String
    ) {
        // These values feed onViewRoute and the later ride creation steps through the shared
        // draft.
        rideDraft.distance = distance
        rideDraft.duration = duration
        rideDraft.routePolyline = polyline
    }

    /**
     * Also hides loading so a failed request does not leave the screen blocked.
     */
    private fun showMessageErrorUnknown() {
        view?.let {
            it.hideLoading()
            it.showMessageErrorUnknown()
        }
    }

    private fun validateForm() {
        view?.let {
            // Both conditions are needed: a route marked valid by the view and at least one
            // selected date.
            if (routeIsValid && rideDraft.dateTimes.isNotEmpty()) {
                it.setNextButtonStatus(true)
            } else {
                it.setNextButtonStatus(false)
            }
        }
    }

    /**
     * Reads rideCreateRoute, so it must not run before loading succeeds.
     */
    private fun showRoute() {
        view?.showRoute(
            route,
            routeIsValid,
            rideCreateRoute.useWaypointsAsPickup
        )
    }

    private fun showAddPickUpPointsDialog() {
        view?.let {
            it.showAddPickUpPointsDialog()
            // The pending flag is cleared only when a view is attached to show the dialog, which
            // makes the prompt one-time through the stored flag.
            setFeatureDiscoveryPendingInteractor.set(ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY, false)
        }
    }

    private fun showDetourPreference() {
        view?.showDetourPreference(rideDraft.detourPreference)
    }

    private fun showLoadingError() = view?.showLoadingError()

    /**
     * Opens a text sheet with three paragraphs describing the benefits of pickup points.
     */
    fun showPickupPointsInfo() {
        textBottomSheetPage.go(
            content = Paragraphs(
                listOf(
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
            ),
            title = L10n.Ride.PickupPoints.Benefits.title
        )
    }

    /**
     * All calls from the presenter go through `view?`, so nothing is rendered while no view is
     * attached.
     */
    interface View : LegacyBasePresenter.View {
        fun finish()
        fun hideAddViaPointButton()
        fun hideFerryCell()
        fun hideLoading()
        fun hideTollRoadCell()
        fun setNextButtonStatus(enabled: Boolean)
        fun setPartialRouteCellChecked(checked: Boolean, useWaypointsAsPickup: Boolean)
        fun setTollRoadCellChecked(checked: Boolean)
        fun setupPickupHint(show: Boolean)
        fun showAddPickUpPointsDialog()
        fun showAddViaPointButton(useWaypointsAsPickup: Boolean)
        fun showDetourPreference(detourPreference: DetourPreference)
        fun showDuplicateRideCell()
        fun showFerryCell(checked: Boolean)
        fun showLoading()
        fun showLoadingError()
        fun showMessageErrorUnknown()
        fun showRoute(route: List<EditableRideRouteItem>, routeIsValid: Boolean, useWaypointsAsPickup: Boolean)
        fun showTollRoadCell()
    }

    companion object {
        /**
         * Shared key for reading and clearing the pickup points prompt flag.
         */
        private const val ADD_PICK_UP_POINTS_FEATURE_DISCOVERY_KEY = "add_pick_up_points"
    }
}
