/*
 * Drives the ride-offer details screen: it loads ride-creation details and a price suggestion for
 * the shared ride draft, builds screen contents from them, and writes user edits back into that
 * draft before refreshing the displayed draft contents. The draft is held by
 * CreateRideDraftInteractor and read again through getRideDraft on each use, while the screen
 * state keeps server details plus UI contents derived from the draft. Loading runs in updateJob on
 * presenterCoroutineScope, turning Backend callbacks into suspend calls, and onResume starts it
 * only while no contents exist. Most handlers need loaded contents, and the action button posts
 * the finished draft and leaves for the dashboard.
 */
package dk.talromex.screens.ridesharing.create

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.NavigationManager
import dk.talromex.navigation.RidePriceInfoBottomSheetPage
import dk.talromex.navigation.SelectLuggageBottomSheetPage
import dk.talromex.navigation.SelectRideCarBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenState.ScreenStateWithContents.Updated
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ridesharing.car.AddRidesharingCarScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.FirebaseEventTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

/**
 * Presenter whose state moves between loading, failed and contents states through
 * onScreenStateEvent and withNewContents, with OfferRideDetailsScreenContents as the loaded
 * payload.
 */
class OfferRideDetailsPresenter @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val getFeatureDiscoveryPendingInteractor: GetFeatureDiscoveryPendingInteractor,
    private val navigationController: ActivityNavigationController,
    private val navigationManager: NavigationManager,
    private val ridePriceInfoBottomSheetPage: RidePriceInfoBottomSheetPage,
    private val selectLuggageBottomSheetPage: SelectLuggageBottomSheetPage,
    private val selectRideCarBottomSheetPage: SelectRideCarBottomSheetPage,
    private val setFeatureDiscoveryPendingInteractor: SetFeatureDiscoveryPendingInteractor
) : ScreenPresenter<OfferRideDetailsScreenArgs, OfferRideDetailsScreenContents, OfferRideDetailsScreenView>() {

    /**
     * The coroutine currently loading data; both initialize and onRideCarCreated cancel it before
     * starting a new one, so only the latest load writes state.
     */
    private var updateJob: Job? = null

    /**
     * Draft captured when the presenter is built; assigning it also stores the new value in
     * createRideDraftInteractor, keeping the cached copy and the interactor's copy equal.
     */
    private var rideDraft = createRideDraftInteractor.getRideDraft()
        set(value) {
            field = value
            createRideDraftInteractor.setRideDraft(value)
        }

    /**
     * Runs on the IO dispatcher and turns the callback-based Backend call into a suspend call; a
     * Failure response resumes with UpdateFailedException, which callers catch to mark the update
     * as failed.
     */
    private suspend fun getRideCreateDetails(): RideCreateDetails =
        withContext(Dispatchers.IO) {
            // The request is built from the draft's dates, route polyline, geocoded waypoints
            // (reduced to city or name plus coordinates) and ferry flag.
            val rideCreateDetailsRequest = RideCreateDetailsRequest(
                dateTimes = getRideDraft().getDateTimes(),
                polyline = getRideDraft().getRoutePolyline(),
                waypoints = getRideDraft().getGeocodedWaypoints().map { waypoint ->
                    RideCreateDetailsRequest.Waypoint(
                        cityOrAddress = waypoint.getCityOrName(),
                        coordinates = waypoint.getCoordinates()
                    )
                },
                viaFerry = getRideDraft().getViaFerry()
            )
            // The continuation is resumed exactly once, from whichever Response branch the
            // callback receives.
            suspendCoroutine { continuation ->
                Backend.getRideCreateDetails(rideCreateDetailsRequest) { response ->
                    when (response) {
                        is Response.Success -> continuation.resume(response.result)
                        is Response.Failure -> continuation.resumeWithException(UpdateFailedException)
                    }
                }
            }
        }

    /**
     * Reads the draft from the interactor on every call rather than from the cached field, so
     * edits made through the interactor are seen.
     */
    internal fun getRideDraft(): RideDraft = createRideDraftInteractor.getRideDraft()

    /**
     * Same callback-to-suspend bridge as getRideCreateDetails, but the waypoints are sent as bare
     * coordinates.
     */
    private suspend fun getRidePriceSuggestion(): RidePriceSuggestion =
        withContext(Dispatchers.IO) {
            val priceSuggestionRequest = PriceSuggestionRequest(
                viaFerry = getRideDraft().getViaFerry(),
                polyline = getRideDraft().getRoutePolyline(),
                dateTimes = getRideDraft().getDateTimes(),
                waypoints = getRideDraft().getGeocodedWaypoints().map(GeocodedWaypoint::getCoordinates)
            )
            suspendCoroutine { continuation ->
                Backend.getPriceSuggestion(priceSuggestionRequest) { response ->
                    when (response) {
                        is Response.Success -> continuation.resume(response.result)
                        is Response.Failure -> continuation.resumeWithException(UpdateFailedException)
                    }
                }
            }
        }

    /**
     * Fetches the required data and sets [state] according to the result.
     */
    private fun initialize() {
        // Marks the screen as loading before any request, so the view can show progress right
        // away.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        updateJob?.cancel()
        // The steps run in order: details first, then the draft is updated from them, and only
        // then is the price suggestion requested, so the price request is built from the already
        // updated draft.
        updateJob = presenterCoroutineScope.launch {
            try {
                val rideCreateDetails = getRideCreateDetails()
                getRideDraft().updateFromRideCreateDetails(rideCreateDetails)
                val ridePriceSuggestion = getRidePriceSuggestion()

                val newContents = OfferRideDetailsScreenContents(
                    createdPreviousRides = args.createdPreviousRides,
                    rideCreateDetails = rideCreateDetails,
                    rideDraftUIContents = getRideDraft().toRideDraftUIContentsForOfferRideDetails(),
                    ridePriceSuggestion = ridePriceSuggestion,
                    textInputEditionInProgress = false
                )
                // Replaces whatever state existed with fresh contents; textInputEditionInProgress
                // starts false so canProceed depends only on the agreement check.
                state = Updated(newContents)

                // Called after state holds contents, because the dialog check reads
                // rideCreateDetails through requireContents.
                showPartialRoutesInstantBookingDialog()
            } catch (ignored: UpdateFailedException) {
                // Only UpdateFailedException is caught here; any other exception escapes the
                // coroutine.
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * Shows the dialog only when the draft uses waypoints as pickups, the server supports
     * partial-route instant booking and the discovery flag is still pending;
     * onPartialRoutesInstantBookingDialogShown clears that flag so later loads skip it. Nothing
     * happens while view is null.
     */
    private fun showPartialRoutesInstantBookingDialog() {
        if (
            getRideDraft().getUseWaypointsAsPickup() &&
            state.requireContents().rideCreateDetails.supportPartialRouteInstantBooking &&
            getFeatureDiscoveryPendingInteractor.get(PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY)
        ) {
            view?.showPartialRoutesInstantBookingDialog()
        }
    }

    /**
     * Rebuilds only rideDraftUIContents from the current draft, leaving server details untouched;
     * every draft-changing handler calls it after writing to the draft.
     */
    internal fun updateRideDraftUIContents() {
        val screenState = state
        // Throws IllegalArgumentException if contents are not loaded yet.
        require(screenState is ScreenStateWithContents<OfferRideDetailsScreenContents>)

        state = screenState.withNewContents(
            contents = screenState.contents.copy(
                rideDraftUIContents = getRideDraft().toRideDraftUIContentsForOfferRideDetails()
            )
        )
    }

    /**
     * Example: with showPfa true and the draft's acceptPfa false this returns false; it also
     * returns false while text input is in progress or before any contents are loaded.
     */
    override fun canProceed(): Boolean {
        val contents = (state as? ScreenStateWithContents<OfferRideDetailsScreenContents>)?.contents
        return contents != null &&
            !contents.textInputEditionInProgress &&
            (!contents.rideCreateDetails.showPfa || getRideDraft().getAcceptPfa())
    }

    override fun onActionButtonClicked() {
        // Kept so a failed request can put the screen back exactly as it was before the loading
        // state.
        val screenStateBeforeRequest = state

        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        val ridesCreateCompleteRequest = getRideDraft().buildRidesCreateCompleteRequest()
        // On success the creation is tracked, the stack is reset to the dashboard and the
        // completion screen is started with the server result.
        Backend.postRidesCreateComplete(ridesCreateCompleteRequest) { response ->
            if (response is Response.Success) {
                firebaseEventTracker.track(FirebaseEvent.RIDE_CREATE)
                navigationManager.goToDashboard()
                navigationController.startScreen(OfferRideCompletionScreenArgs(response.result))
            } else if (response is Response.Failure) {
                showMessageErrorUnknown()

                // Restores the state from before the request.
                state = screenStateBeforeRequest
            }
        }
    }

    /**
     * Opens the leg price adjustment screen for a result, passing pricing bounds and step from the
     * loaded details and per-leg alerts from the suggestion.
     */
    fun onAdjustLegPricesButtonClicked() {
        val contents = state.requireContents()
        val rideCreateDetails = contents.rideCreateDetails
        val ridePriceSuggestion = contents.ridePriceSuggestion

        navigationController.startScreenForResult(
            OfferRideDetailsRouteLegsAdjustPricesScreenArgs(
                flow = OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.OFFER_RIDE,
                legAlerts = ridePriceSuggestion.legs?.map { it.alerts } ?: emptyList(),
                pricing = OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Pricing(
                    maximumCommonPricePerSeat = rideCreateDetails.pricing.maximum,
                    minimumCommonPricePerSeat = rideCreateDetails.pricing.minimum,
                    pricingInterval = rideCreateDetails.pricing.step,
                    zeroPricePossible = rideCreateDetails.pricing.allowFree
                )
            ),
            7415
        )
    }

    /**
     * Updates when the text differs from the draft notes or when editing is still flagged, so
     * finishing input clears textInputEditionInProgress even if the text did not change.
     */
    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                getRideDraft().getNotes() != commentToPassengers || oldContents.textInputEditionInProgress
            },
            newContentsProducer = { oldContents ->
                getRideDraft().setNotes(commentToPassengers)
                oldContents.copy(
                    rideDraftUIContents = getRideDraft().toRideDraftUIContentsForOfferRideDetails(),
                    textInputEditionInProgress = false
                )
            },
            notifyView = false
        )
    }

    fun onCreateRideCar() {
        navigationController.startScreenForResult(
            screenArgs = AddRidesharingCarScreenArgs.Creation,
            requestCode = 72
        )
    }

    /**
     * Each checkbox handler writes to the draft and refreshes UI contents only when the value
     * actually changed, avoiding needless state updates.
     */
    fun onInstantBookingCheckChanged(checked: Boolean) {
        if (getRideDraft().getInstantBooking() != checked) {
            getRideDraft().setInstantBooking(checked)
            updateRideDraftUIContents()
        }
    }

    fun onLegPricesAdjusted() {
        updateRideDraftUIContents()
    }

    fun onMaxPassengersOnBackSeatCheckChanged(checked: Boolean) {
        if (getRideDraft().getComfort() != checked) {
            getRideDraft().setComfort(checked)
            updateRideDraftUIContents()
        }
    }

    /**
     * Clears the pending flag read by showPartialRoutesInstantBookingDialog, so the dialog is
     * shown once.
     */
    fun onPartialRoutesInstantBookingDialogShown() {
        setFeatureDiscoveryPendingInteractor.set(
            key = PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY,
            pending = false
        )
    }

    fun onPaymentFacilitatorAgreementChecked(accepted: Boolean) {
        if (getRideDraft().getAcceptPfa() != accepted) {
            getRideDraft().setAcceptPfa(accepted)
            updateRideDraftUIContents()
        }
    }

    fun onPaymentFacilitatorAgreementLinkClicked() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = state.requireContents().rideCreateDetails.psd2PageUrl
            )
        )
    }

    /**
     * MOTORWAY maps to the draft's highway flag; the other preferences are replaced by a copy with
     * one field changed. Unlike the checkbox handlers, UI contents are refreshed even when nothing
     * changed.
     */
    fun onPreferenceCheckChange(preference: RidePreference, checked: Boolean) {
        when (preference) {
            RidePreference.MOTORWAY -> {
                getRideDraft().setViaHighway(checked)
            }
            RidePreference.MUSIC -> {
                getRideDraft().setPreferences(
                    ridePreferences = getRideDraft().getPreferences().copy(music = checked)
                )
            }
            RidePreference.PETS -> {
                getRideDraft().setPreferences(
                    ridePreferences = getRideDraft().getPreferences().copy(pets = checked)
                )
            }
            RidePreference.KIDS -> {
                getRideDraft().setPreferences(
                    ridePreferences = getRideDraft().getPreferences().copy(kids = checked)
                )
            }
            RidePreference.SMOKING -> {
                getRideDraft().setPreferences(
                    ridePreferences = getRideDraft().getPreferences().copy(smoking = checked)
                )
            }
        }
        updateRideDraftUIContents()
    }

    /**
     * Commits the final price to the draft and asks the backend for the matching earnings;
     * onPriceChanging only moves the displayed suggestion while the user is still choosing.
     */
    fun onPriceChanged(price: Int) {
        if (getRideDraft().getPricePerSeat().amount.intValue != price) {
            // The new per-seat price keeps the draft's existing currency code and only replaces
            // the amount.
            getRideDraft().setPricePerSeat(
                Money(
                    amount = Money.Amount.fromIntValue(intValue = price),
                    currencyCode = getRideDraft().getPricePerSeat().currencyCode
                )
            )
            // The callback writes state when it arrives; require throws if contents have
            // disappeared by then.
            Backend.createRideEarnings(getRideDraft().getPricePerSeat().amount.floatValue) {
                state = when (it) {
                    is Response.Success -> {
                        val screenState = state
                        require(screenState is ScreenStateWithContents<OfferRideDetailsScreenContents>)
                        // Success stores the returned earnings (amount and currency from the
                        // response) inside pricing and refreshes the draft UI contents in the same
                        // state update.
                        screenState.withNewContents(
                            contents = screenState.contents.copy(
                                rideCreateDetails = screenState.contents.rideCreateDetails.copy(
                                    pricing = screenState.contents.rideCreateDetails.pricing.copy(
                                        earnings = Money(
                                            amount = Money.Amount.fromFloatValue(it.result.earningsAmount),
                                            currencyCode = it.result.currencyCode
                                        )
                                    )
                                ),
                                rideDraftUIContents = getRideDraft().toRideDraftUIContentsForOfferRideDetails()
                            )
                        )
                    }
                    is Response.Failure -> {
                        // Failure shows an error and moves the state to the failed event, while
                        // the new price stays in the draft.
                        showMessageErrorUnknown()
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }
                }
            }
        }
    }

    /**
     * Example: with a suggestion of 100 and price 120, the suggestion becomes 120 in the same
     * currency; the draft is not touched here.
     */
    fun onPriceChanging(price: Int) {
        val screenState = state
        require(screenState is ScreenStateWithContents<OfferRideDetailsScreenContents>)

        val oldContents = screenState.contents
        val rideCreateDetails = oldContents.rideCreateDetails
        if (price != rideCreateDetails.pricing.suggestion.amount.intValue) {
            state = screenState.withNewContents(
                contents = oldContents.copy(
                    rideCreateDetails = rideCreateDetails.copy(
                        pricing = rideCreateDetails.pricing.copy(
                            suggestion = Money(
                                amount = Money.Amount.fromIntValue(intValue = price),
                                currencyCode = rideCreateDetails.pricing.suggestion.currencyCode
                            )
                        )
                    )
                )
            )
        }
    }

    fun onPriceInfoClicked() {
        ridePriceInfoBottomSheetPage.go(
            handleFee = state.requireContents().rideCreateDetails.handleFee
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loads only when no contents exist yet, so coming back from another screen keeps loaded
        // data and edits.
        if (state !is ScreenStateWithContents<OfferRideDetailsScreenContents>) initialize()
    }

    /**
     * Refetches the ride-creation details to get a car list that includes the newly created car,
     * then selects it in the draft.
     */
    fun onRideCarCreated(createdRideCarId: Long) {
        val screenStateBeforeUpdate = state
        require(screenStateBeforeUpdate is ScreenStateWithContents<OfferRideDetailsScreenContents>)

        val oldContents = screenStateBeforeUpdate.contents

        // The loading event is applied after capturing the contents, because the loading state may
        // not carry them.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            try {
                val cars = getRideCreateDetails().cars

                // If no car has the created id, find returns null and the draft's selected car
                // becomes null.
                getRideDraft().setSelectedRideCar(cars.find { it.id == createdRideCarId })
                val contents = oldContents.copy(
                    rideCreateDetails = oldContents.rideCreateDetails.copy(cars = cars),
                    rideDraftUIContents = getRideDraft().toRideDraftUIContentsForOfferRideDetails()
                )
                // Written through the state captured before loading, so the result replaces the
                // loading state with the old contents plus the new car list.
                state = screenStateBeforeUpdate.withNewContents(contents)
            } catch (ignored: UpdateFailedException) {
                showMessageErrorUnknown()

                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        if (getRideDraft().getSeatsCount() != seatsCount) {
            getRideDraft().setSeatsCount(seatsCount)
            updateRideDraftUIContents()
        }
    }

    fun onSelectLuggageClicked() {
        selectLuggageBottomSheetPage.go(
            selectedLuggage = getRideDraft().getLuggage(),
            onLuggageSelected = { luggage ->
                if (getRideDraft().getLuggage() !== luggage) {
                    getRideDraft().setLuggage(luggage)
                    updateRideDraftUIContents()
                }
            }
        )
    }

    fun onSelectRideCarClicked() {
        val rideCreateDetails = state.requireContents().rideCreateDetails
        selectRideCarBottomSheetPage.go(
            cars = rideCreateDetails.cars,
            selectedCarId = getRideDraft().getSelectedRideCar()?.id ?: -1L,
            onCarSelected = { carId ->
                if (carId != -1L) {
                    // Searches the car list captured when the sheet was opened; an id not in that
                    // list sets the selected car to null.
                    getRideDraft().setSelectedRideCar(rideCreateDetails.cars.find { it.id == carId })
                    updateRideDraftUIContents()
                }
            }
        )
    }

    /**
     * Sets the editing flag once, which makes canProceed return false until
     * onCommentToPassengersUpdated clears it.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                !oldContents.textInputEditionInProgress
            },
            newContentsProducer = { oldContents ->
                oldContents.copy(textInputEditionInProgress = true)
            },
            notifyView = false
        )
    }

    companion object {
        /**
         * Same key is read before showing the dialog and cleared after it is shown.
         */
        private const val PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY = "partial_routes_instant_booking"

        /**
         * A single shared instance thrown by both Backend bridges and caught by the loading
         * coroutines.
         */
        private object UpdateFailedException : RuntimeException("Update failed")
    }
}
