/*
 * Backs the screen where a driver sets the details of a ride they are offering, keeping every edit
 * in a shared ride draft held by CreateRideDraftInteractor. On first resume without contents it
 * fetches ride-create details and then a price suggestion from the backend and publishes both as
 * screen contents. User handlers mutate the draft and then rebuild only the draft-derived slice of
 * the contents; price and payment-option changes also refresh earnings from the backend. Bottom
 * sheets and the one-time partial-routes dialog are toggled through
 * updateExistingContentsIfNeeded, and the final button posts the completed draft and finishes the
 * screen.
 */
package dk.talromex.screens.ridesharing.create

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.backend.model.domain.rides.RideCreateDetailsRequest
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.extensions.formatAsFlexiblePercent
import dk.talromex.utils.extensions.getCityOrNameIfBlank
import arrow.core.raise.fold
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OfferRideDetailsViewModel @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val getFeatureDiscoveryPendingInteractor: GetFeatureDiscoveryPendingInteractor,
    private val setFeatureDiscoveryPendingInteractor: SetFeatureDiscoveryPendingInteractor,
    internal val firebaseEventTracker: FirebaseEventTracker,
) : ScreenViewModel<OfferRideDetailsScreenArgs, OfferRideDetailsScreenContents>() {
    /**
     * Holds the running initialize load so a new call can cancel it, which keeps two loads from
     * writing state over each other.
     */
    private var updateJob: Job? = null

    // Reads always go to the interactor, writes update both the field and the interactor
    internal var rideDraft: RideDraft = createRideDraftInteractor.rideDraft
        get() = createRideDraftInteractor.rideDraft
        set(value) {
            field = value
            createRideDraftInteractor.rideDraft = value
        }

    /**
     * Keeps the full generic type of the state at runtime so Jackson can rebuild
     * ScreenState<OfferRideDetailsScreenContents> when it deserializes.
     */
    override val stateTypeReference: TypeReference<ScreenState<OfferRideDetailsScreenContents>> =
        object : TypeReference<ScreenState<OfferRideDetailsScreenContents>>() {}

    /**
     * Splits comment typing into two paths: every keystroke is stored in the draft right away,
     * while the costlier contents rebuild runs only on the debounced callback.
     */
    private val commentToPassengersValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                rideDraft.notes = value
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateRideDraftUIContents()
            }
        }
    }

    /**
     * Built from the draft as it is at call time, so in initialize it sees any changes
     * updateFromRideCreateDetails has just made.
     */
    private fun buildPriceSuggestionRequest(): PriceSuggestionRequest {
        return PriceSuggestionRequest(
            viaFerry = rideDraft.viaFerry,
            routePolyline = rideDraft.routePolyline,
            dateTimes = rideDraft.dateTimes,
            coordinates = rideDraft.geocodedWaypoints.map { geocodedWaypoint -> geocodedWaypoint.coordinates },
        )
    }

    /**
     * Waypoint names fall back from city to name through getCityOrNameIfBlank, and coordinates are
     * passed through unchanged.
     */
    private fun buildRideCreateDetailsRequest(): RideCreateDetailsRequest {
        return RideCreateDetailsRequest(
            dateTimes = rideDraft.dateTimes,
            routePolyline = rideDraft.routePolyline,
            waypoints = rideDraft.geocodedWaypoints.map { waypoint ->
                RideCreateDetailsRequest.Waypoint(name = waypoint.getCityOrNameIfBlank(), coordinates = waypoint.coordinates)
            },
            viaFerry = rideDraft.viaFerry,
        )
    }

    private fun initialize() {
        updateJob?.cancel()
        // Works on a snapshot of the state taken at launch, so both the failure and success
        // updates are built from that snapshot rather than from later state.
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Loads the ride details and the price suggestion for the draft, then shows them or marks
            // the update as failed
            fold(
                {
                    // bind() short-circuits the block on an error, so a failure here skips both
                    // the draft update and the price-suggestion call and goes straight to the
                    // UPDATE_FAILED branch.
                    val rideCreateDetails = with(RideEndpoints) { backendClient.getRideCreateDetails(buildRideCreateDetailsRequest()) }.bind()
                    // Applied before the price suggestion request is built, so that request reads
                    // the draft after it has absorbed the fetched details.
                    rideDraft.updateFromRideCreateDetails(rideCreateDetails)
                    rideCreateDetails to with(RideEndpoints) { backendClient.getRidePriceSuggestion(buildPriceSuggestionRequest()) }.bind()
                },
                { _ ->
                    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                },
                { (rideCreateDetails, ridePriceSuggestion) ->
                    val showPartialRoutesInstantBookingDialog =
                        getFeatureDiscoveryPendingInteractor.get(PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY)
                    // The discovery flag is cleared as soon as it is read, so the partial-routes
                    // dialog is shown after one successful load and not again.
                    if (showPartialRoutesInstantBookingDialog) {
                        setFeatureDiscoveryPendingInteractor.set(PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY, false)
                    }
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            OfferRideDetailsScreenContents(
                                createdPreviousRides = args.createdPreviousRides,
                                rideCreateDetails = rideCreateDetails,
                                ridePriceSuggestion = ridePriceSuggestion,
                                textInputEditionInProgress = false,
                                showPartialRoutesInstantBookingDialog = showPartialRoutesInstantBookingDialog,
                                rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRideDetails(),
                            ),
                        ),
                    )
                },
            )
        }
    }

    /**
     * Loads only when the state has no contents yet; returning to the screen after a successful
     * load keeps the user's edits rather than fetching again.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            if (it !is ScreenState.ScreenStateWithContents) {
                initialize()
            }
        }
    }

    /**
     * Suspends instead of launching, so callers that run it inside their own coroutine finish the
     * draft and UI update first. The request uses the draft's current price and payment option,
     * and a failure marks the existing contents UPDATE_FAILED.
     */
    private suspend fun updatePriceEarnings() {
        withStateSnapshotRequireContents { contents ->
            with(RideEndpoints) { backendClient.createRideEarnings(
                    rideDraft.pricePerSeat.amount.floatValue,
                    rideDraft.paymentOption,
                ) }.fold(
                { _ ->
                    updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                },
                { earnings ->
                    applyEarnings(earnings, contents)
                },
            )
        }
    }

    /**
     * Rebuilds only rideDraftUIContents from the draft; the other content fields are copied
     * unchanged. It launches and returns at once.
     */
    private fun updateRideDraftUIContents() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(
                contents.withNewContents(
                    contents.contents.copy(
                        rideDraftUIContents = rideDraft.toRideDraftUIContentsForOfferRideDetails(),
                    ),
                ),
            )
        }
    }

    /**
     * Shows progress first, then posts the request built from the draft. On success the screen
     * finishes; on failure the previous contents are kept and marked UPDATE_FAILED.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RideEndpoints) { backendClient.postRidesCreateComplete(
                    rideDraft.buildRidesCreateCompleteRequest(),
                ) }.fold(
                { _ ->
                    updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                },
                { _ ->
                    navigate(ScreenNavigation.Finish)
                },
            )
        }
    }

    /**
     * Emits a new state only when a bottom sheet is actually open.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != null },
                { it.copy(bottomSheetContent = null) },
            )
        }
    }

    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        // Goes through the change handler so storing and debouncing apply to every comment update.
        commentToPassengersValueChangeHandler.invoke(commentToPassengers)
    }

    /**
     * This and the other check-and-set handlers skip the refresh when the value is unchanged, so
     * repeated identical events cause no state emission.
     */
    fun onInstantBookingCheckChanged(checked: Boolean) {
        if (rideDraft.instantBooking != checked) {
            rideDraft.instantBooking = checked
            updateRideDraftUIContents()
        }
    }

    fun onLuggageChanged(luggage: Luggage) {
        if (rideDraft.luggage != luggage) {
            rideDraft.luggage = luggage
            updateRideDraftUIContents()
        }
    }

    fun onLuggageClicked() {
        viewModelScope.launch {
            // The selected index is the position of the draft's luggage in Luggage.entries, so it
            // follows the enum's declaration order.
            val luggageValues = Luggage.entries
            val luggageSelection = OfferRideDetailsScreenContents.BottomSheetContent.LuggageSelection(
                luggageValues = luggageValues,
                selectedLuggageIndex = luggageValues.indexOf(rideDraft.luggage),
                title = L10n.Ride.SelectLuggage.title,
            )
            // Compared by value, so clicking again while the same selection is shown does not emit
            // a new state.
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != luggageSelection },
                { it.copy(bottomSheetContent = luggageSelection) },
            )
        }
    }

    /**
     * The back-seat toggle is stored in the draft's comfort field.
     */
    fun onMaxPassengersOnBackSeatCheckChanged(checked: Boolean) {
        if (rideDraft.comfort != checked) {
            rideDraft.comfort = checked
            updateRideDraftUIContents()
        }
    }

    /**
     * Clears the dialog flag only if it is still set.
     */
    fun onPartialRoutesInstantBookingDialogDismissed() {
        viewModelScope.launchWithStateSnapshot {
            updateExistingContentsIfNeeded(
                { it.showPartialRoutesInstantBookingDialog },
                { it.copy(showPartialRoutesInstantBookingDialog = false) },
            )
        }
    }

    fun onPaymentFacilitatorAgreementChecked(accepted: Boolean) {
        if (rideDraft.acceptPfa != accepted) {
            rideDraft.acceptPfa = accepted
            updateRideDraftUIContents()
        }
    }

    fun onPaymentFacilitatorAgreementLinkClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            navigate(
                ScreenNavigation.Start(
                    args = SimpleTalroMexWebViewScreenArgs(
                        title = "",
                        url = it.contents.rideCreateDetails.psd2PageUrl,
                    ),
                ),
            )
        }
    }

    /**
     * Refreshes the UI before earnings because updatePriceEarnings suspends on a network call, so
     * the new option shows without waiting for it.
     */
    fun onPaymentOptionSelected(paymentOption: RideCreateDetails.Pricing.PaymentOption) {
        viewModelScope.launch {
            if (rideDraft.paymentOption != paymentOption) {
                rideDraft.paymentOption = paymentOption
                updateRideDraftUIContents()
                updatePriceEarnings()
            }
        }
    }

    fun onPreferenceCheckChange(
        preference: RidePreference,
        checked: Boolean,
    ) {
        // Four preferences are copied into the preferences value, while MOTORWAY sets viaHighway
        // on the draft itself.
        when (preference) {
            RidePreference.MUSIC -> rideDraft.preferences = rideDraft.preferences.copy(music = checked)
            RidePreference.PETS -> rideDraft.preferences = rideDraft.preferences.copy(pets = checked)
            RidePreference.KIDS -> rideDraft.preferences = rideDraft.preferences.copy(kids = checked)
            RidePreference.SMOKING -> rideDraft.preferences = rideDraft.preferences.copy(smoking = checked)
            RidePreference.MOTORWAY -> rideDraft.viaHighway = checked
        }

        // Runs for every call, with no check that the value changed.
        updateRideDraftUIContents()
    }

    /**
     * Compares whole-unit int values and stores the new price through Money.Amount.fromIntValue,
     * keeping the existing currency through copy; then refreshes the UI and fetches earnings for
     * the new price.
     */
    fun onPriceChanged(price: Int) {
        viewModelScope.launch {
            if (rideDraft.pricePerSeat.amount.intValue != price) {
                rideDraft.pricePerSeat = rideDraft.pricePerSeat.copy(
                    amount = Money.Amount.fromIntValue(price),
                )
                updateRideDraftUIContents()
                updatePriceEarnings()
            }
        }
    }

    /**
     * Called while the price is still being adjusted; unlike onPriceChanged it neither writes the
     * draft nor fetches earnings here, and leaves the work to updatePriceIfChanged with the
     * current contents.
     */
    fun onPriceChanging(price: Int) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updatePriceIfChanged(price, contents)
        }
    }

    fun onPriceInfoClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { currentContents ->
            val priceBottomSheetTranslations = L10n.Ride.Create.Details.PriceBottomSheet
            // listOfNotNull leaves out the fee paragraph when the details carry no handleFee, so
            // the sheet then has three paragraphs instead of four.
            val paragraphItems = OfferRideDetailsScreenContents.BottomSheetContent.ParagraphItems(
                listOfNotNull(
                    Paragraph(
                        title = priceBottomSheetTranslations.title1,
                        content = Paragraph.Content.Body(priceBottomSheetTranslations.body1),
                    ),
                    currentContents.contents.rideCreateDetails.handleFee?.run {
                        val flatFee = base
                        val maximumFee = maximum
                        val ratePercentFormatted = rate.formatAsFlexiblePercent()
                        // With a flat fee the text is the formatted base, " + ", and the formatted
                        // rate; without one it is the formatted rate alone.
                        val feeArgument =
                            flatFee?.let { "${CurrencyUtils.format(it, logger)} + $ratePercentFormatted" } ?: ratePercentFormatted
                        Paragraph(
                            title = priceBottomSheetTranslations.title2,
                            content = Paragraph.Content.Body(
                                if (maximumFee != null && maximumFee.amount.floatValue > 0f) {
                                    priceBottomSheetTranslations.body2WithMaxFee(
                                        feeArgument,
                                        CurrencyUtils.format(maximumFee, logger),
                                    )
                                } else {
                                    priceBottomSheetTranslations.body2(
                                        feeArgument,
                                    )
                                },
                            ),
                        )
                    },
                    Paragraph(
                        title = priceBottomSheetTranslations.title3,
                        content = Paragraph.Content.Body(priceBottomSheetTranslations.body3),
                    ),
                    Paragraph(
                        title = priceBottomSheetTranslations.title4,
                        content = Paragraph.Content.Body(priceBottomSheetTranslations.body4(L10n.App.name)),
                    ),
                ),
                title = priceBottomSheetTranslations.title,
            )
            // Rebuilt on each click, but since it is compared by value an identical sheet that is
            // already open causes no new state.
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != paragraphItems },
                { it.copy(bottomSheetContent = paragraphItems) },
            )
        }
    }

    /**
     * Stores any count it is given; this method does no range check.
     */
    fun onSeatsCountChanged(seatsCount: Int) {
        if (rideDraft.seatsCount != seatsCount) {
            rideDraft.seatsCount = seatsCount
            updateRideDraftUIContents()
        }
    }

    companion object {
        /**
         * Key under which the feature-discovery store tracks whether the partial-routes
         * instant-booking dialog is still pending.
         */
        private const val PARTIAL_ROUTES_INSTANT_BOOKING_FEATURE_DISCOVERY_KEY = "partial_routes_instant_booking"
    }
}
