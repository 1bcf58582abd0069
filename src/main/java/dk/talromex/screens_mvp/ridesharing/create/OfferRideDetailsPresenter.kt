/*
 * Drives the ride-offer details screen. On resume, with no contents yet, it loads ride-creation
 * details and then a price suggestion from the backend, and builds the screen contents from both.
 * User edits write into the shared ride draft and rebuild the draft's UI contents inside the
 * current state. Changes to price or payment option also fetch fresh earnings. The action button
 * posts the finished draft and, on success, replaces the screen stack with the main screen and a
 * completion screen.
 */
package dk.talromex.screens_mvp.ridesharing.create

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.RidePriceInfoBottomSheetPage
import dk.talromex.presenter.navigation.SelectLuggageBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.extensions.getCityOrNameIfBlank
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import dk.talromex.screens.ridesharing.create.OfferRideCompletionScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenArgs
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenContents
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenView
import dk.talromex.screens.ridesharing.create.RideDraft

class OfferRideDetailsPresenter @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val getFeatureDiscoveryPendingInteractor: GetFeatureDiscoveryPendingInteractor,
    private val navigationController: ActivityNavigationController,
    private val ridePriceInfoBottomSheetPage: RidePriceInfoBottomSheetPage,
    private val selectLuggageBottomSheetPage: SelectLuggageBottomSheetPage,
    private val setFeatureDiscoveryPendingInteractor: SetFeatureDiscoveryPendingInteractor,
) : ScreenPresenter<OfferRideDetailsScreenArgs, OfferRideDetailsScreenContents, OfferRideDetailsScreenView>() {
    companion object {
        /**
         * Key for the feature-discovery flag: it is read before the partial-routes dialog is shown
         * and set to false once the dialog has been shown.
         */
        private const val PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY = "partial_routes_instant_booking"
    }

    /**
     * Holds the current load started by initialize; it is cancelled before a new load is launched.
     */
    private var updateJob: Job? = null

    /**
     * Holds the current earnings request; each new price or payment change cancels the previous
     * coroutine before launching another.
     */
    private var earningsJob: Job? = null

    // Reads always go through the interactor; writes update both the local field and the interactor.
    private var rideDraft: RideDraft = createRideDraftInteractor.rideDraft
        get() = createRideDraftInteractor.rideDraft
        set(value) {
            // Field assignments such as rideDraft.notes = x act on the object the getter returns
            // and do not pass through this setter.
            field = value
            createRideDraftInteractor.rideDraft = value
        }

    /**
     * Reads the draft at call time. In initialize it runs after updateFromRideCreateDetails, so it
     * sees the draft as updated from the details response.
     */
    private fun buildPriceSuggestionRequest() = PriceSuggestionRequest(
        viaFerry = rideDraft.viaFerry,
        dateTimes = rideDraft.dateTimes,
        routePolyline = rideDraft.routePolyline,
        coordinates = rideDraft.geocodedWaypoints.map(GeocodedWaypoint::coordinates)
    )

    /**
     * Each waypoint is sent with the name chosen by getCityOrNameIfBlank and its coordinates.
     * Date-times, route polyline and the ferry flag come from the draft.
     */
    private fun buildRideCreateDetailsRequest() = RideCreateDetailsRequest(
        dateTimes = rideDraft.dateTimes,
        routePolyline = rideDraft.routePolyline,
        waypoints = rideDraft.geocodedWaypoints.map { geocodedWaypoint ->
            RideCreateDetailsRequest.Waypoint(
                name = geocodedWaypoint.getCityOrNameIfBlank(),
                coordinates = geocodedWaypoint.coordinates
            )
        },
        viaFerry = rideDraft.viaFerry
    )

    /**
     * Marks the state as updating before launching, so the screen reflects the load while both
     * backend calls run.
     */
    private fun initialize() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            // The two calls run in sequence, and bind stops the block at the first error and goes
            // to recover. The details call must come first because the suggestion request is built
            // from the draft it updates. The new contents start with text editing not in progress.
            fold(
                block = {
                    val rideCreateDetails = with(RideEndpoints) { backendClient.getRideCreateDetails(buildRideCreateDetailsRequest()) }.bind()
                    rideDraft.updateFromRideCreateDetails(rideCreateDetails)
                    val rideUIPriceSuggestion = with(RideEndpoints) { backendClient.getRidePriceSuggestion(buildPriceSuggestionRequest()) }.bind()
                    OfferRideDetailsScreenContents(
                        createdPreviousRides = args.createdPreviousRides,
                        rideCreateDetails = rideCreateDetails,
                        rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRideDetails(),
                        ridePriceSuggestion = rideUIPriceSuggestion,
                        textInputEditionInProgress = false
                    )
                },
                recover = { _: BackendClientError<Unit> ->
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                transform = { contents ->
                    state = ScreenState.ScreenStateWithContents.Updated(contents)
                    showPartialRoutesInstantBookingDialog()
                }
            )
        }
    }

    /**
     * The dialog shows only when the draft uses waypoints as pickup, the backend supports
     * partial-route instant booking, and the discovery flag is still pending. The flag is read
     * last, so it is only queried when the first two conditions hold. requireContents means this
     * must run after contents exist, which is why initialize sets the Updated state first.
     */
    private fun showPartialRoutesInstantBookingDialog() = with(rideDraft) {
        if (useWaypointsAsPickup && state.requireContents().rideCreateDetails.supportPartialRouteInstantBooking && getFeatureDiscoveryPendingInteractor.get(PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY)) {
            view?.showPartialRoutesInstantBookingDialog()
        }
    }

    /**
     * Sends the current price per seat as a float together with the payment option. On failure it
     * shows an error and marks the update as failed. On success it reads the state again at that
     * moment, so changes made while the request ran are kept. It then replaces only the earnings
     * and the draft UI contents; the earnings are built from payment.earningsAmount and
     * payment.currencyCode.
     */
    private fun updatePriceEarnings() {
        earningsJob?.cancel()
        earningsJob = presenterCoroutineScope.launch {
            state = with(RideEndpoints) { backendClient.createRideEarnings(
                rideDraft.pricePerSeat.amount.floatValue,
                rideDraft.paymentOption
            ) }.fold(
                recover = {
                    showMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                transform = { payment ->
                    val currentState = state
                    require(currentState is ScreenState.ScreenStateWithContents)
                    val contents = currentState.contents
                    currentState.withNewContents(
                        newContents = contents.copy(
                            rideCreateDetails = contents.rideCreateDetails.copy(
                                pricing = contents.rideCreateDetails.pricing.copy(
                                    earnings = Money(
                                        amount = Money.Amount.fromFloatValue(payment.earningsAmount),
                                        currency = payment.currencyCode
                                    )
                                )
                            ),
                            rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRideDetails()
                        )
                    )
                }
            )
        }
    }

    /**
     * Used by the edit handlers after a draft change. The require throws IllegalArgumentException
     * if no contents are loaded yet.
     */
    private fun updateRideDraftUIContents() {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        state = currentState.withNewContents(
            newContents = currentState.contents.copy(
                rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRideDetails()
            )
        )
    }

    /**
     * Proceeding needs loaded contents and no text edit in progress. If the details show the PFA,
     * the draft must have accepted it. If payment options exist, one must be selected; null
     * options mean no choice is needed. For example, showPfa = true with acceptPfa = false returns
     * false.
     */
    override fun canProceed(): Boolean {
        val currentState = state
        return currentState is ScreenState.ScreenStateWithContents &&
                !currentState.contents.textInputEditionInProgress &&
                (!currentState.contents.rideCreateDetails.showPfa || rideDraft.acceptPfa) &&
                (currentState.contents.rideCreateDetails.pricing.paymentOptions == null || rideDraft.paymentOption != null)
    }

    /**
     * The state from before the request is saved and restored on failure, so the screen returns to
     * its edited contents instead of staying in the updating state.
     */
    override fun onActionButtonClicked() {
        val initialState = state
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // On success the RIDE_CREATE event is tracked. The new stack holds the main screen
            // opened on the rides tab, with the completion screen for the created ride after it.
            with(RideEndpoints) { backendClient.postRidesCreateComplete(rideDraft.buildRidesCreateCompleteRequest()) }.fold(
                recover = {
                    showMessageErrorUnknown()
                    state = initialState
                },
                transform = { rideCreateComplete ->
                    firebaseEventTracker.track(FirebaseEvent.RIDE_CREATE)

                    navigationController.startScreenStack(
                        argsList = listOf(
                            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RIDES),
                            OfferRideCompletionScreenArgs(rideCreateComplete)
                        )
                    )
                }
            )
        }
    }

    /**
     * The checker is true when the notes differ or an edit is still flagged. That way, committing
     * unchanged text still clears textInputEditionInProgress, which otherwise keeps canProceed
     * false.
     */
    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> rideDraft.notes != commentToPassengers || contents.textInputEditionInProgress },
            newContentsProducer = { contents ->
                rideDraft.notes = commentToPassengers
                contents.copy(
                    rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRideDetails(),
                    textInputEditionInProgress = false
                )
            },
        )
    }

    /**
     * Like the other check handlers, it writes and rebuilds the UI contents only when the value
     * actually changes.
     */
    fun onInstantBookingCheckChanged(checked: Boolean) {
        if (rideDraft.instantBooking != checked) {
            rideDraft.instantBooking = checked
            updateRideDraftUIContents()
        }
    }

    /**
     * This checkbox is stored in the draft's comfort field.
     */
    fun onMaxPassengersOnBackSeatCheckChanged(checked: Boolean) {
        if (rideDraft.comfort != checked) {
            rideDraft.comfort = checked
            updateRideDraftUIContents()
        }
    }

    /**
     * Clears the pending flag read in showPartialRoutesInstantBookingDialog for the same key.
     */
    fun onPartialRoutesInstantBookingDialogShown() {
        setFeatureDiscoveryPendingInteractor.set(PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY, false)
    }

    fun onPaymentFacilitatorAgreementChecked(accepted: Boolean) {
        if (rideDraft.acceptPfa != accepted) {
            rideDraft.acceptPfa = accepted
            updateRideDraftUIContents()
        }
    }

    /**
     * Opens the web view with an empty title on the PSD2 page URL taken from the loaded details.
     * This needs contents to be present.
     */
    fun onPaymentFacilitatorAgreementLinkClicked() {
        navigationController.startScreen(
            args = SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = state.requireContents().rideCreateDetails.psd2PageUrl
            )
        )
    }

    /**
     * A new payment option rebuilds the UI at once and then requests earnings for it.
     */
    fun onPaymentOptionSelected(paymentOption: RideCreateDetails.Pricing.PaymentOption) {
        if (rideDraft.paymentOption != paymentOption) {
            rideDraft.paymentOption = paymentOption
            updateRideDraftUIContents()
            updatePriceEarnings()
        }
    }

    /**
     * Four preferences are copied into the draft's preferences, while MOTORWAY sets viaHighway
     * instead. The UI contents are rebuilt even when the value is unchanged.
     */
    fun onPreferenceCheckChange(preference: RidePreference, checked: Boolean) {
        when (preference) {
            RidePreference.MUSIC -> rideDraft.preferences = rideDraft.preferences.copy(music = checked)
            RidePreference.PETS -> rideDraft.preferences = rideDraft.preferences.copy(pets = checked)
            RidePreference.KIDS -> rideDraft.preferences = rideDraft.preferences.copy(kids = checked)
            RidePreference.SMOKING -> rideDraft.preferences = rideDraft.preferences.copy(smoking = checked)
            RidePreference.MOTORWAY -> rideDraft.viaHighway = checked
        }
        updateRideDraftUIContents()
    }

    /**
     * Compares whole-unit values. When they differ, it stores the new amount from fromIntValue,
     * rebuilds the UI and refetches earnings.
     */
    fun onPriceChanged(price: Int) {
        if (rideDraft.pricePerSeat.amount.intValue != price) {
            rideDraft.pricePerSeat = rideDraft.pricePerSeat.copy(amount = Money.Amount.fromIntValue(price))
            updateRideDraftUIContents()
            updatePriceEarnings()
        }
    }

    /**
     * Only overwrites the displayed suggestion amount in the state. The draft's price is not
     * touched and no earnings request is sent; that happens in onPriceChanged. For example, with a
     * suggestion of 100 and a price of 120, the suggestion amount becomes 120, while 100 changes
     * nothing.
     */
    fun onPriceChanging(price: Int) {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        val contents = currentState.contents
        val rideCreateDetails = contents.rideCreateDetails
        if (price != rideCreateDetails.pricing.suggestion.amount.intValue) {
            state = currentState.withNewContents(
                newContents = contents.copy(
                    rideCreateDetails = rideCreateDetails.copy(
                        pricing = rideCreateDetails.pricing.copy(
                            suggestion = rideCreateDetails.pricing.suggestion.copy(
                                amount = Money.Amount.fromIntValue(price)
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * Passes handleFee from the loaded details to the price-info sheet. This needs contents to be
     * present.
     */
    fun onPriceInfoClicked() {
        ridePriceInfoBottomSheetPage.go(state.requireContents().rideCreateDetails.handleFee)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loads only when the state has no contents, so a resume after a successful load keeps the
        // edits and does not refetch.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            initialize()
        }
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        if (rideDraft.seatsCount != seatsCount) {
            rideDraft.seatsCount = seatsCount
            updateRideDraftUIContents()
        }
    }

    /**
     * The sheet opens with the current luggage, and its callback updates the draft only when the
     * chosen luggage differs.
     */
    fun onSelectLuggageClicked() {
        selectLuggageBottomSheetPage.go(rideDraft.luggage) { luggage ->
            if (rideDraft.luggage != luggage) {
                rideDraft.luggage = luggage
                updateRideDraftUIContents()
            }
        }
    }

    /**
     * Flags editing once. While the flag is set, canProceed returns false until
     * onCommentToPassengersUpdated clears it.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> !contents.textInputEditionInProgress },
            newContentsProducer = { contents -> contents.copy(textInputEditionInProgress = true) },
        )
    }
}
