/*
 * Runs a screen that duplicates an existing ride. On the first resume it loads the source ride's
 * duplicate details, builds a ride draft from them and fetches a price suggestion, and only then
 * shows contents. Edits to dates, seats, luggage, notes, price and the agreement go into the draft
 * held by CreateRideDraftInteractor, and the UI contents are rebuilt from that draft. Proceeding
 * first checks the chosen date-times for conflicts, then submits the draft, opens the rides tab
 * and clears the draft. The loads in initialize and updatePriceSuggestion share one job, so
 * starting either one cancels the other.
 */
package dk.talromex.screens.ridesharing.create

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.PriceSuggestionRequest
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.RideDuplicateDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.domain.usecase.synchronous.ride.CreateRideDraftInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.RidePriceInfoBottomSheetPage
import dk.talromex.presenter.navigation.SelectLuggageBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import java.time.ZoneId
import javax.inject.Inject

class DuplicateRideDetailsPresenter @Inject constructor(
    private val createRideDraftInteractor: CreateRideDraftInteractor,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val navigationController: ActivityNavigationController,
    private val ridePriceInfoBottomSheetPage: RidePriceInfoBottomSheetPage,
    private val selectLuggageBottomSheetPage: SelectLuggageBottomSheetPage
) : ScreenPresenter<DuplicateRideDetailsScreenArgs, DuplicateRideDetailsScreenContents, DuplicateRideDetailsScreenView>() {

    /**
     * Holds the coroutine from initialize or updatePriceSuggestion. Each cancels the previous job
     * before launching, so only the latest load can write state.
     */
    private var updateJob: Job? = null

    // Always read from the interactor; writes are stored and pushed back to it.
    private var rideDraft: RideDraft = createRideDraftInteractor.rideDraft
        get() = createRideDraftInteractor.rideDraft
        set(value) {
            // The getter never reads this backing field, so the stored copy does not affect what
            // later reads return.
            field = value
            // The getter reads only from the interactor, so without this line a replaced draft
            // would be lost on the next read.
            createRideDraftInteractor.rideDraft = value
        }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loading runs only while there are no contents, so coming back from the picker or
        // adjust-price screens keeps the loaded data and edits instead of fetching again.
        if (state !is ScreenState.ScreenStateWithContents) {
            initialize()
        }
    }

    /**
     * Proceeding needs the Updated state, so not while loading or after a failure. The agreement
     * must be accepted only when showPfa is true, and at least one date-time must be chosen. For
     * example, with showPfa false, acceptPfa is ignored.
     */
    override fun canProceed(): Boolean {
        val state = state
        return state is ScreenState.ScreenStateWithContents.Updated
            && (!state.contents.rideDuplicateDetails.showPfa || rideDraft.acceptPfa)
            && rideDraft.dateTimes.isNotEmpty()
    }

    override fun onActionButtonClicked() {
        proceed()
    }

    fun onAdjustLegPricesButtonClicked() {
        val contents = state.requireContents()

        val rideDuplicateDetails = contents.rideDuplicateDetails
        val ridePriceSuggestion = contents.ridePriceSuggestion

        // The price bounds and step come from the loaded duplicate details. The adjusted prices
        // come back as a result under request code 8413.
        navigationController.startScreenForResult(
            args = OfferRideDetailsRouteLegsAdjustPricesScreenArgs(
                flow = OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.DUPLICATE_RIDE,
                // RidePriceSuggestion carries no per-leg alerts, so no leg gets a suggestion.
                legSuggestions = emptyList(),
                pricing = OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Pricing(
                    rideDuplicateDetails.pricing.maximum,
                    rideDuplicateDetails.pricing.minimum,
                    rideDuplicateDetails.pricing.allowFree,
                    rideDuplicateDetails.pricing.step
                )
            ),
            requestCode = 8413
        )
    }

    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        // This runs when the note differs or text input is marked in progress, so committing an
        // unchanged comment still clears the in-progress flag.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                rideDraft.notes != commentToPassengers
                    || it.userInputInProgress
            },
            newContentsProducer = {
                rideDraft.notes = commentToPassengers
                it.copy(
                    rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails(),
                    userInputInProgress = false
                )
            }
        )
    }

    fun onDateTimesClicked() {
        // All picker bounds are worked out in the device's current zone.
        val timeZone = ZoneId.systemDefault()
        val dateAndTimeNow = with(DateAndTimeExtraExtensions) {
            // The current time is rounded with ceilToMinuteStep(15), and that moment is the
            // earliest one the picker offers.
            LocalizedDateTime.now(timeZone).ceilToMinuteStep(15)
        }
        val now = dateAndTimeNow.toBackendDate()
        val timeNow = dateAndTimeNow.toBackendDateTime(timeZone)
        // The latest selectable moment is 370 days after that rounded time.
        val maximumDateAndTimeDaysNow = dateAndTimeNow.plusDays(370L)
        val maximumDate = maximumDateAndTimeDaysNow.toBackendDate()
        val maximum = maximumDateAndTimeDaysNow.toBackendDateTime(timeZone)
        val dateTimeIntervalsManager = DateTimeIntervalsManager(listOf(), timeZone)
        // The draft's date-times are preselected as dates. The preselected time is taken from the
        // first one and is null when the draft has none. The picker steps in TIME_STEP_IN_MINUTES.
        navigationController.startScreenForResult(
            args = MultiDateSingleTimePickerScreenArgs(
                rideDraft.dateTimes.map { it.toLocalizedDateTime(timeZone).toBackendDate() },
                DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                maximum,
                timeNow,
                maximumDate,
                now,
                dateTimeIntervalsManager,
                rideDraft.dateTimes.firstOrNull()?.toLocalizedDateTime(timeZone)?.toBackendTime(),
                TIME_STEP_IN_MINUTES,
                timeZone
            ),
            requestCode = 91
        )
    }

    fun onDateTimesSelected(dateTimes: List<BackendDateTime>) {
        // Lists compare by their elements, so picking the same dates again does nothing.
        if (dateTimes != rideDraft.dateTimes) {
            // This sets a property on the draft returned by the getter, so it changes the
            // interactor's draft in place and does not go through the setter.
            rideDraft.dateTimes = dateTimes
            updateRideDraftUIContents()
            // Only a date change asks for a new suggestion, because the date-times are part of the
            // price suggestion request while seats or luggage are not.
            updatePriceSuggestion()
        }
    }

    fun onLegPricesAdjusted() {
        // This rebuilds the UI contents from the draft as the interactor holds it now. It makes no
        // backend call.
        updateRideDraftUIContents()
    }

    fun onPaymentFacilitatorAgreementChecked(acceptPfa: Boolean) {
        if (rideDraft.acceptPfa != acceptPfa) {
            rideDraft.acceptPfa = acceptPfa
            updateRideDraftUIContents()
        }
    }

    fun onPaymentFacilitatorAgreementLinkClicked() {
        navigationController.startScreen(
            args = SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = state.requireContents().rideDuplicateDetails.psd2PageUrl
            )
        )
    }

    /**
     * Commits a price to the draft, while onPriceChanging only moves the shown price. Earnings are
     * requested only when the whole-number price differs from the draft.
     */
    fun onPriceChanged(price: Int) {
        if (rideDraft.pricePerSeat.amount.intValue != price) {
            rideDraft.pricePerSeat = rideDraft.pricePerSeat.copy(
                amount = Money.Amount.fromIntValue(price),
            )
            // The backend gets the price as a float. Its reply sets the displayed earnings, kept
            // as a Money value in the reply's currency.
            Backend.createRideEarnings(
                price = rideDraft.pricePerSeat.amount.floatValue
            ) { response ->
                state = when (response) {
                    is Response.Success -> {
                        // The state is read again inside the callback. require throws if the
                        // contents are gone by the time the reply arrives.
                        val state = state
                        require(state is ScreenState.ScreenStateWithContents)
                        val contents = state.contents
                        val rideDuplicateDetails = contents.rideDuplicateDetails
                        // withNewContents keeps the current state kind and only swaps the
                        // contents.
                        state.withNewContents(
                            newContents = contents.copy(
                                rideDuplicateDetails = rideDuplicateDetails.copy(
                                    pricing = rideDuplicateDetails.pricing.copy(
                                        earnings = Money(
                                            amount = Money.Amount.fromFloatValue(response.result.earningsAmount),
                                            currency = response.result.currencyCode
                                        )
                                    )
                                ),
                                rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails()
                            )
                        )
                    }

                    is Response.Failure -> {
                        showMessageErrorUnknown()
                        // The failure event is applied to the current state, and the draft keeps
                        // the new price even though the earnings were not updated.
                        state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_FAILED)
                    }
                }
            }
        }
    }

    /**
     * Changes only the price shown in the loaded pricing while the value is moving. The draft
     * stays untouched. For example, moving from 100 to 120 copies the pricing with 120, and a
     * value of 100 changes nothing.
     */
    fun onPriceChanging(price: Int) {
        val state = state
        require(state is ScreenState.ScreenStateWithContents)
        val contents = state.contents
        val rideDuplicateDetails = contents.rideDuplicateDetails
        if (price != rideDuplicateDetails.pricing.price.amount.intValue) {
            this.state = state.withNewContents(
                newContents = contents.copy(
                    rideDuplicateDetails = rideDuplicateDetails.copy(
                        pricing = rideDuplicateDetails.pricing.copy(
                            price = rideDuplicateDetails.pricing.price.copy(
                                amount = Money.Amount.fromIntValue(price)
                            )
                        )
                    )
                )
            )
        }
    }

    fun onPriceInfoClicked() {
        ridePriceInfoBottomSheetPage.go(
            handleFee = state.requireContents().rideDuplicateDetails.handleFee
        )
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        if (rideDraft.seatsCount != seatsCount) {
            rideDraft.seatsCount = seatsCount
            updateRideDraftUIContents()
        }
    }

    fun onSelectLuggageClicked() {
        // The callback gets the chosen luggage. As with the other edits, the UI is rebuilt only
        // when the choice differs from the draft.
        selectLuggageBottomSheetPage.go(rideDraft.luggage) { luggage ->
            if (rideDraft.luggage != luggage) {
                rideDraft.luggage = luggage
                updateRideDraftUIContents()
            }
        }
    }

    fun onTextInputStarted() {
        // Marks text input as started only once, so repeated calls leave the state as it is.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.userInputInProgress },
            newContentsProducer = { it.copy(userInputInProgress = true) }
        )
    }

    private suspend fun getRideDuplicateDetails(): RideDuplicateDetails = withContext(Dispatchers.IO) {
        // Turns the callback into a suspension. A Failure becomes UpdateFailedException, which the
        // launching code catches. If the callback never fires, the coroutine stays suspended until
        // its job is cancelled.
        suspendCoroutine<RideDuplicateDetails> { continuation ->
            Backend.getRideDuplicateDetails(
                rideId = args.rideId,
                callback = { response ->
                    when (response) {
                        is Response.Success -> continuation.resume(response.result)
                        is Response.Failure -> continuation.resumeWithException(UpdateFailedException)
                    }
                }
            )
        }
    }

    private suspend fun getRidePriceSuggestion(): RidePriceSuggestion = withContext(Dispatchers.IO) {
        // The request is built from the draft at call time, so initialize must replace the draft
        // before calling this.
        val request = PriceSuggestionRequest(
            viaFerry = rideDraft.viaFerry,
            routePolyline = rideDraft.routePolyline,
            dateTimes = rideDraft.dateTimes,
            coordinates = rideDraft.geocodedWaypoints.map { it.coordinates }
        )
        suspendCoroutine<RidePriceSuggestion> { continuation ->
            Backend.getPriceSuggestion(
                details = request,
                callback = { response ->
                    when (response) {
                        is Response.Success -> continuation.resume(response.result)
                        is Response.Failure -> continuation.resumeWithException(UpdateFailedException)
                    }
                }
            )
        }
    }

    private fun initialize() {
        // The initiated event is applied before launching, so the screen shows loading while both
        // requests run.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            try {
                val rideDuplicateDetails = getRideDuplicateDetails()
                // The draft is replaced before the suggestion request is made, because that
                // request reads the route, waypoints and date-times from the draft.
                rideDraft = RideDraft.fromRideDuplicateDetails(rideDuplicateDetails)
                val ridePriceSuggestion = getRidePriceSuggestion()
                // Contents appear only after both requests succeed. There is no bottom sheet, no
                // conflict and no input in progress at first.
                state = ScreenState.ScreenStateWithContents.Updated(
                    contents = DuplicateRideDetailsScreenContents(
                        rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails(),
                        rideDuplicateDetails = rideDuplicateDetails,
                        ridePriceSuggestion = ridePriceSuggestion,
                        bottomSheetContent = null,
                        conflictDateTime = null,
                        userInputInProgress = false
                    )
                )
            } catch (updateFailedException: UpdateFailedException) {
                // Only UpdateFailedException is caught. Cancelling updateJob ends the coroutine
                // without this failure event.
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    private fun postRidesCreate() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // The contents are captured after the initiated event so they can be put back if the
        // request fails.
        val contents = state.requireContents()
        val request = rideDraft.buildRidesCreateCompleteRequest()
        Backend.postRidesCreateComplete(
            ridesCreateCompleteRequest = request,
            callback = { response ->
                when (response) {
                    is Response.Success -> {
                        val result = response.result
                        firebaseEventTracker.track(event = FirebaseEvent.RIDE_CREATE)
                        val rideId = result.goToRideId
                        // listOfNotNull drops the ride-details entry when goToRideId is null. The
                        // stack is then only the main screen on the rides tab.
                        navigationController.startScreenStack(
                            argsList = listOfNotNull(
                                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RIDES),
                                rideId?.let { RideDetailsScreenArgs(it, null, null, result.fraud) }
                            )
                        )
                        // The shared draft is cleared only after a successful create. A failure
                        // keeps it so the user can try again.
                        createRideDraftInteractor.clear()
                    }

                    is Response.Failure -> {
                        // Puts back the contents captured before the request, which leaves the
                        // loading state.
                        state = ScreenState.ScreenStateWithContents.Updated(contents)
                        showMessageErrorUnknown()
                    }
                }
            }
        )
    }

    /**
     * Only the draft's date-times go into the conflict check. The second request field is left
     * null.
     */
    private fun proceed() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        val contents = state.requireContents()
        val request = RideConflictRequest(rideDraft.dateTimes, null)
        Backend.getRideConflicts(
            rideConflictRequest = request,
            callback = { response ->
                when (response) {
                    is Response.Success -> {
                        // Only the first collision is shown. When the list is empty the ride is
                        // created straight away.
                        val conflictingDateTime = response.result.collisions.firstOrNull()
                        if (conflictingDateTime == null) {
                            postRidesCreate()
                        } else {
                            state = ScreenState.ScreenStateWithContents.Updated(contents)
                            // The dialog is shown only if a view is attached.
                            view?.showConflictDialog(conflictingDateTime)
                        }
                    }

                    is Response.Failure -> {
                        state = ScreenState.ScreenStateWithContents.Updated(contents)
                        showMessageErrorUnknown()
                    }
                }
            }
        )
    }

    private fun updatePriceSuggestion() {
        val state = state
        require(state is ScreenState.ScreenStateWithContents)
        // The state is captured first because the update event replaces it. The result is later
        // applied to the contents current at that time.
        this.state = this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // Cancelling here also stops a running initialize, so that job's results are never
        // applied.
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            try {
                val ridePriceSuggestion = getRidePriceSuggestion()
                // On success, the current contents get the new suggestion, so contents changed
                // while the request was running are kept.
                val currentContents = this@DuplicateRideDetailsPresenter.state.requireContents()
                // The state captured at the start of this method keeps its kind, while the
                // contents are taken from the current state.
                this@DuplicateRideDetailsPresenter.state = state.withNewContents(
                    newContents = currentContents.copy(ridePriceSuggestion = ridePriceSuggestion)
                )
            } catch (updateFailedException: UpdateFailedException) {
                // Apart from the error message, the contents keep the previous suggestion.
                showMessageErrorUnknown()
                this@DuplicateRideDetailsPresenter.state =
                    this@DuplicateRideDetailsPresenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    private fun updateRideDraftUIContents() {
        val state = state
        // Every edit handler that reaches this method needs loaded contents, so calling one before
        // initialize finishes throws.
        require(state is ScreenState.ScreenStateWithContents)
        this.state = state.withNewContents(
            newContents = state.contents.copy(
                rideDraftUIContents = rideDraft.toRideDraftUIContentsForDuplicateRideDetails()
            )
        )
    }

    companion object {
        /**
         * The picker offers minutes in steps of 5, while the earliest moment is rounded to 15
         * minutes.
         */
        private const val TIME_STEP_IN_MINUTES = 5

        /**
         * A single shared instance is thrown for every backend failure in the two loads, and it is
         * caught by its type.
         */
        private object UpdateFailedException : RuntimeException("Update failed")
    }
}
