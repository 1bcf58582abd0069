/*
 * Runs the screen for editing an existing shared ride: it loads the ride's edit details and a
 * price suggestion from the backend, keeps the user's changes in a ride draft owned by the
 * injected draft interactor, and rebuilds the screen contents after each change. User handlers
 * change the draft in place, then call updateRideDraftUIContents, and date or route changes also
 * call updatePriceSuggestion. The coroutine loads (initialize, updatePriceSuggestion,
 * onRideCarCreated) share one updateJob, so starting one cancels whichever is still pending.
 * Saving first checks the chosen time for conflicts, then posts either a full or a limited edit,
 * depending on whether the ride is locked.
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
import dk.talromex.backend.model.domain.rides.RideEditDetails
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.backend.model.legacy.ride.RidePreference
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.domain.usecase.synchronous.ride.EditRideDraftInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.RidePriceInfoBottomSheetPage
import dk.talromex.navigation.SelectLuggageBottomSheetPage
import dk.talromex.navigation.SelectRideCarBottomSheetPage
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.presentation.asDriverPresentationString
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.ridesharing.car.AddRidesharingCarScreenArgs
import dk.talromex.utils.L10n
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import java.time.ZoneId
import javax.inject.Inject

class EditRidePresenter @Inject constructor(
    private val editRideDraftInteractor: EditRideDraftInteractor,
    private val navigationController: ActivityNavigationController,
    private val ridePriceInfoBottomSheetPage: RidePriceInfoBottomSheetPage,
    private val selectLuggageBottomSheetPage: SelectLuggageBottomSheetPage,
    private val selectRideCarBottomSheetPage: SelectRideCarBottomSheetPage,
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
) : ScreenPresenter<EditRideScreenArgs, EditRideScreenContents, EditRideScreenView>() {
    /**
     * Backing copy of the draft, seeded from the interactor. The private setter writes each new
     * draft back to the interactor, so getRideDraft, which reads from the interactor, sees the
     * replacement at once.
     */
    private var rideDraft: RideDraft = editRideDraftInteractor.rideDraft
        private set(value) {
            field = value
            editRideDraftInteractor.rideDraft = value
        }

    /**
     * The one pending coroutine load. Each launcher cancels it before starting its own, so an
     * older load cannot overwrite a newer result.
     */
    private var updateJob: Job? = null

    /**
     * Every handler reads the draft through this getter and changes its properties in place, so
     * edits go straight into the draft the interactor holds.
     */
    fun getRideDraft(): RideDraft = editRideDraftInteractor.rideDraft

    /**
     * Turns the callback call into a suspend call run under Dispatchers.IO. Any backend failure
     * becomes UpdateFailedException, which every launcher of this call catches.
     */
    private suspend fun getRideEditDetails(): RideEditDetails = withContext(Dispatchers.IO) {
        suspendCoroutine { cont ->
            Backend.getRideEditDetails(args.rideId) { response ->
                when (response) {
                    is Response.Failure -> cont.resumeWithException(UpdateFailedException)
                    is Response.Success -> cont.resume(response.result)
                }
            }
        }
    }

    /**
     * The request is built from the draft as it stands when this runs. Callers must set dates,
     * route or waypoints on the draft first. A failure surfaces as UpdateFailedException.
     */
    private suspend fun getRidePriceSuggestion(): RidePriceSuggestion = withContext(Dispatchers.IO) {
        suspendCoroutine { cont ->
            val priceSuggestionRequest = PriceSuggestionRequest(
                viaFerry = getRideDraft().viaFerry,
                encodedPolyline = getRideDraft().routePolyline,
                dateTimes = getRideDraft().dateTimes,
                coordinates = getRideDraft().geocodedWaypoints.map { it.coordinates }
            )
            Backend.getPriceSuggestion(priceSuggestionRequest) { response ->
                when (response) {
                    is Response.Failure -> cont.resumeWithException(UpdateFailedException)
                    is Response.Success -> cont.resume(response.result)
                }
            }
        }
    }

    /**
     * Full load, run from onResume when the state has no contents yet. It replaces the
     * interactor's draft with the one built from the server's edit details.
     */
    private fun initialize() {
        setState(getState().onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            val newState = try {
                val rideEditDetails = getRideEditDetails()

                // The draft is replaced before the price request because getRidePriceSuggestion
                // reads the route and dates from the draft. If that request then fails, the
                // replaced draft stays in the interactor.
                rideDraft = RideDraft.fromRideEditDetails(rideEditDetails)

                val ridePriceSuggestion = getRidePriceSuggestion()

                ScreenState.ScreenStateWithContents.Updated(
                    contents = EditRideScreenContents(
                        rideDraftUIContents = getRideDraft().toRideDraftUIContentsForEditRide(),
                        rideEditDetails = rideEditDetails,
                        ridePriceSuggestion = ridePriceSuggestion,
                        textInputEditionInProgress = false
                    )
                )
            } catch (exception: UpdateFailedException) {
                // On failure the state comes from the current state's UPDATE_FAILED event, not
                // from fresh contents.
                getState().onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
            setState(newState)
        }
    }

    /**
     * Sends the edited ride after proceed has found no conflict. The contents are captured after
     * the in-progress event, which requireContents must still be able to read.
     */
    private fun postRidesEdit() {
        setState(getState().onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        val initialState = getState().requireContents()

        val onResult: (Response<Unit, Unit>) -> Unit = { response ->
            when (response) {
                is Response.Failure -> {
                    // Restores the captured contents as Updated so the user can try again with the
                    // same edits.
                    setState(ScreenState.ScreenStateWithContents.Updated(initialState))
                    showMessageErrorUnknown()
                }
                is Response.Success -> {
                    view?.run {
                        showMessage(L10n.Ride.Edit.rideUpdatedHint)
                        finish()
                    }
                    // The draft is cleared only after a successful save, so a failed save keeps
                    // the user's edits.
                    editRideDraftInteractor.clear()
                }
            }
        }

        // A locked ride is sent with the limited request, built from the same draft but by a
        // different builder. Both calls share one result handler.
        if (initialState.rideEditDetails.locked) {
            Backend.postRidesEditLimited(args.rideId, getRideDraft().buildRideEditLimitedRequest(), onResult)
        } else {
            Backend.postRidesEdit(args.rideId, getRideDraft().buildRideEditRequest(), onResult)
        }
    }

    /**
     * Handles the action button: it checks the draft's dates against the user's other rides before
     * saving. For example, with no collisions the code goes on to postRidesEdit, and with
     * collisions at 08:00 and 12:00 only the 08:00 time is shown in the dialog.
     */
    private fun proceed() {
        setState(getState().onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        val initialState = getState().requireContents()

        val rideConflictRequest = RideConflictRequest(
            getRideDraft().dateTimes,
            args.rideId
        )

        Backend.getRideConflicts(rideConflictRequest) { result ->
            when (result) {
                is Response.Failure -> {
                    setState(ScreenState.ScreenStateWithContents.Updated(initialState))
                    showMessageErrorUnknown()
                }
                is Response.Success -> {
                    val firstConflictTime = result.result.collisions.firstOrNull()

                    if (firstConflictTime == null) {
                        // postRidesEdit marks the state in progress again and captures its own
                        // copy of the contents.
                        postRidesEdit()
                    } else {
                        // Restores the editable contents before the dialog so the user can pick
                        // another time.
                        setState(ScreenState.ScreenStateWithContents.Updated(initialState))
                        view?.showConflictDialog(firstConflictTime)
                    }
                }
            }
        }
    }

    /**
     * The state is captured before it is marked in progress, and the new suggestion is applied on
     * top of the contents current when it arrives. Cancelling the previous job means a later date or route
     * change replaces an earlier pending request.
     */
    private fun updatePriceSuggestion() {
        val oldContents = getState()
        // Throws IllegalArgumentException if the screen has no contents yet, so this must only
        // follow a successful load.
        require(oldContents is ScreenState.ScreenStateWithContents)
        setState(getState().onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            val newState = try {
                val ridePriceSuggestion = getRidePriceSuggestion()
                oldContents.withNewContents(
                    getState().requireContents().copy(
                        ridePriceSuggestion = ridePriceSuggestion
                    )
                )
            } catch (exception: UpdateFailedException) {
                // Both the error message and the failed-state event are produced before the state
                // is set.
                showMessageErrorUnknown()
                getState().onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
            setState(newState)
        }
    }

    /**
     * Rebuilds only the draft's UI part of the contents and keeps the rest, such as the price
     * suggestion and edit details. It needs loaded contents, or require throws.
     */
    fun updateRideDraftUIContents() {
        val state = getState()
        require(state is ScreenState.ScreenStateWithContents)
        val oldContents = state.contents

        val newContents = oldContents.copy(
            rideDraftUIContents = getRideDraft().toRideDraftUIContentsForEditRide()
        )

        setState(state.withNewContents(newContents))
    }

    /**
     * Allows saving only when contents are loaded, no text field is being edited
     * (onTextInputStarted sets the flag, onCommentToPassengersUpdated clears it), and the draft
     * has at least one date time.
     */
    override fun canProceed(): Boolean {
        val state = getState()
        return state is ScreenState.ScreenStateWithContents &&
            !state.contents.textInputEditionInProgress &&
            !getRideDraft().dateTimes.isEmpty()
    }

    override fun onActionButtonClicked() {
        proceed()
    }

    /**
     * Opens the leg price screen for the edit flow with the alerts of each suggested leg. When the
     * suggestion has no legs, an empty alert list is passed.
     */
    fun onAdjustLegPricesButtonClicked() {
        val contents = getState().requireContents()
        val rideEditDetails = contents.rideEditDetails
        val ridePriceSuggestion = contents.ridePriceSuggestion
        navigationController.startScreenForResult(
            OfferRideDetailsRouteLegsAdjustPricesScreenArgs(
                flow = OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Flow.EDIT_RIDE,
                alertsForLegs = ridePriceSuggestion.legs?.map { it.alerts }.orEmpty(),
                pricing = OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Pricing(
                    price = rideEditDetails.pricing.maximum,
                    minimum = rideEditDetails.pricing.minimum,
                    allowFree = rideEditDetails.pricing.allowFree,
                    step = rideEditDetails.pricing.step
                )
            ),
            requestCode = 7419
        )
    }

    /**
     * Like the other check handlers, this changes the draft and redraws only when the value really
     * differs.
     */
    fun onAllowPartialRouteCheckChanged(checked: Boolean) {
        if (getRideDraft().flexBooking != checked) {
            getRideDraft().flexBooking = checked
            updateRideDraftUIContents()
        }
    }

    /**
     * An update happens when the text differs or editing was in progress. So an unchanged comment
     * still clears the in-progress flag and lets canProceed pass again. The producer writes the
     * notes into the draft as a side effect.
     */
    fun onCommentToPassengersUpdated(commentToPassengers: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContent ->
                getRideDraft().notes != commentToPassengers || oldContent.textInputEditionInProgress
            },
            newContentsProducer = { oldContent ->
                getRideDraft().notes = commentToPassengers
                oldContent.copy(
                    rideDraftUIContents = getRideDraft().toRideDraftUIContentsForEditRide(),
                    textInputEditionInProgress = false
                )
            }
        )
    }

    fun onCreateRideCar() {
        navigationController.startScreenForResult(
            args = AddRidesharingCarScreenArgs.Creation,
            requestCode = 72
        )
    }

    /**
     * Only a single date time is kept. The new one-element list is compared with the draft's list,
     * so choosing the same time again sends no new price request.
     */
    fun onDateTimeSelected(dateTime: BackendDateTime) {
        val dateTimes = listOf(dateTime)
        if (dateTimes != getRideDraft().dateTimes) {
            getRideDraft().dateTimes = dateTimes

            updateRideDraftUIContents()
            updatePriceSuggestion()
        }
    }

    /**
     * Opens the picker with a window from the rounded-up current time to 370 days later, in the
     * device's zone. For example, a start of 10:15 on a given day gives a maximum 370 days later
     * at 10:15.
     */
    fun onDateTimesClicked() {
        val timeZone = ZoneId.systemDefault()
        // The earliest selectable time is rounded up to the next quarter of an hour
        val startDateTime = with(DateAndTimeExtraExtensions) {
            LocalizedDateTime.now(timeZone).ceilToMinuteStep(15)
        }
        val startDate = startDateTime.toBackendDate()
        val minimumDateTime = startDateTime.toBackendDateTime(timeZone)
        val endDateTime = startDateTime.plusDays(370L)
        val maximumDate = endDateTime.toBackendDate()
        val maximumDateTime = endDateTime.toBackendDateTime(timeZone)

        // The picker opens on the draft's first date time, or none. It uses a 5-minute step and an
        // empty blocked-interval list, so no time inside the window is excluded.
        navigationController.startScreenForResult(
            DateAndTimePickerScreenArgs(
                selectedDateTime = getRideDraft().dateTimes.firstOrNull(),
                timePickerMode = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RIDE,
                maximumDate = maximumDate,
                maximumDateTime = maximumDateTime,
                minimumDate = startDate,
                minimumDateTime = minimumDateTime,
                blockedDateTimeIntervals = DateTimeIntervalsManager(listOf(), timeZone),
                timeStepMinutes = TIME_STEP_IN_MINUTES,
                timeZone = ZoneId.systemDefault()
            ),
            requestCode = 91
        )
    }

    fun onDetourPreferenceClicked() {
        val detourPreferenceOptions = getState().requireContents().rideEditDetails.detourPreferenceOptions
        // indexOf gives -1 when the draft's current preference is not among the offered options,
        // which is passed as the checked index.
        val checkedIndex = detourPreferenceOptions.indexOf(getRideDraft().detourPreference)

        singleChoiceStringsBottomSheetPage.run {
            go(
                title = L10n.Ride.Create.DetourOptions.title,
                subTitle = L10n.Ride.Create.DetourOptions.subtitle,
                choices = detourPreferenceOptions.map {
                    it.asDriverPresentationString()
                },
                checkedIndex = checkedIndex
            ) { index ->
                getRideDraft().detourPreference = detourPreferenceOptions[index]
                updateRideDraftUIContents()
            }
        }
    }

    fun onInstantBookingCheckChanged(checked: Boolean) {
        if (getRideDraft().instantBooking != checked) {
            getRideDraft().instantBooking = checked
            updateRideDraftUIContents()
        }
    }

    fun onLegPricesAdjusted() {
        updateRideDraftUIContents()
    }

    fun onMaxPassengersOnBackSeatCheckChanged(checked: Boolean) {
        if (getRideDraft().comfort != checked) {
            getRideDraft().comfort = checked
            updateRideDraftUIContents()
        }
    }

    /**
     * Music, pets, kids and smoking are copied into a new preferences value, while MOTORWAY sets
     * the draft's separate viaHighway flag. The UI is rebuilt even when the value did not change.
     */
    fun onPreferenceCheckChange(preference: RidePreference, checked: Boolean) {
        when (preference) {
            RidePreference.MUSIC -> {
                getRideDraft().preferences = getRideDraft().preferences.copy(music = checked)
            }
            RidePreference.PETS -> {
                getRideDraft().preferences = getRideDraft().preferences.copy(pets = checked)
            }
            RidePreference.KIDS -> {
                getRideDraft().preferences = getRideDraft().preferences.copy(kids = checked)
            }
            RidePreference.SMOKING -> {
                getRideDraft().preferences = getRideDraft().preferences.copy(smoking = checked)
            }
            RidePreference.MOTORWAY -> {
                getRideDraft().viaHighway = checked
            }
        }
        updateRideDraftUIContents()
    }

    /**
     * Final price from the price control. It stores the per-seat amount in the draft and then asks
     * the backend for the driver's earnings at that price. No in-progress event is raised first.
     */
    fun onPriceChanged(price: Int) {
        if (getRideDraft().pricePerSeat.amount.intValue != price) {
            getRideDraft().pricePerSeat = getRideDraft().pricePerSeat.copy(amount = Money.Amount.fromIntValue(price))
            Backend.createRideEarnings(
                priceForSeat = getRideDraft().pricePerSeat.amount.floatValue
            ) { response ->

                val newState = when (response) {
                    is Response.Failure -> {
                        // On failure the draft keeps the new price, but the earnings shown are not
                        // refreshed.
                        showMessageErrorUnknown()
                        getState().onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }
                    is Response.Success -> {
                        // Reads the state at the time the response arrives, so changes made
                        // meanwhile are kept. Throws if contents have gone.
                        val state = getState()
                        require(state is ScreenState.ScreenStateWithContents)
                        val oldContents = state.contents
                        val oldRideEditDetails = oldContents.rideEditDetails

                        // Only the earnings inside pricing are replaced, with the amount and
                        // currency code returned by the backend.
                        val newRideEditDetails = oldRideEditDetails.copy(
                            pricing = oldRideEditDetails.pricing.copy(
                                earnings = Money(
                                    amount = Money.Amount.fromFloatValue(response.result.earningsAmount),
                                    currencyCode = response.result.currencyCode
                                )
                            )
                        )

                        val newContents = oldContents.copy(
                            rideDraftUIContents = getRideDraft().toRideDraftUIContentsForEditRide(),
                            rideEditDetails = newRideEditDetails
                        )

                        state.withNewContents(newContents)
                    }
                }

                setState(newState)
            }
        }
    }

    /**
     * Live price while the control is moving: it changes only the displayed pricing.price in the
     * edit details, not the draft. The draft and earnings change only in onPriceChanged.
     */
    fun onPriceChanging(price: Int) {
        val state = getState()
        require(state is ScreenState.ScreenStateWithContents)
        with(state.contents) {
            // Skips the state update when the whole-number price is unchanged, for example when a
            // drag stays on 120.
            if (price != rideEditDetails.pricing.price.amount.intValue) {
                val newRideEditDetails = rideEditDetails.copy(
                    pricing = rideEditDetails.pricing.copy(
                        price = rideEditDetails.pricing.price.copy(
                            amount = Money.Amount.fromIntValue(price)
                        )
                    )
                )
                val newContents = copy(rideEditDetails = newRideEditDetails)
                setState(state.withNewContents(newContents))
            }
        }
    }

    fun onPriceInfoClicked() {
        // Shows the info sheet with the handling fee from the loaded edit details.
        ridePriceInfoBottomSheetPage.go(getState().requireContents().rideEditDetails.handleFee)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Loads only while there are no contents. Returning from the picker, route or car screens
        // keeps the edited draft instead of reloading it from the server.
        if (getState() !is ScreenState.ScreenStateWithContents) {
            initialize()
        }
    }

    /**
     * After a car is created elsewhere, the edit details are fetched again only to get the new car
     * list, and the new car is selected by its id.
     */
    fun onRideCarCreated(createdRideCarId: Long) {
        val oldContents = getState()
        require(oldContents is ScreenState.ScreenStateWithContents)
        setState(getState().onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            try {
                val cars = getRideEditDetails().cars

                val newContents = oldContents.contents.run {
                    val newRideEditDetails = rideEditDetails.copy(
                        cars = cars
                    )

                    // If the created id is not in the returned list, the draft's selected car
                    // becomes null.
                    val newSelectedRideCar = newRideEditDetails.cars.firstOrNull {
                        it.id == createdRideCarId
                    }
                    getRideDraft().selectedRideCar = newSelectedRideCar
                    // The new contents are built from the contents captured before the request,
                    // not from the state current when the response arrives.
                    copy(
                        rideDraftUIContents = getRideDraft().toRideDraftUIContentsForEditRide(),
                        rideEditDetails = newRideEditDetails
                    )
                }

                setState(oldContents.withNewContents(newContents))
            } catch (exception: UpdateFailedException) {
                showMessageErrorUnknown()
                setState(getState().onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
            }
        }
    }

    /**
     * A changed route affects both the shown draft and the suggested price, so both are refreshed
     * in this order.
     */
    fun onRouteChanged() {
        updateRideDraftUIContents()
        updatePriceSuggestion()
    }

    fun onRouteClicked() {
        navigationController.startScreenForResult(
            EditRouteScreenArgs(
                hasHighwayWarnings = getState().requireContents().rideEditDetails.showViaHighway
            ),
            requestCode = 1923
        )
    }

    fun onSeatsCountChanged(seatsCount: Int) {
        if (getRideDraft().seatsCount != seatsCount) {
            getRideDraft().seatsCount = seatsCount
            updateRideDraftUIContents()
        }
    }

    fun onSelectLuggageClicked() {
        selectLuggageBottomSheetPage.run {
            // The sheet starts on the current luggage, and the draft changes only if the user
            // picks a different value.
            go(getRideDraft().luggage) { luggage ->
                if (getRideDraft().luggage != luggage) {
                    getRideDraft().luggage = luggage
                    updateRideDraftUIContents()
                }
            }
        }
    }

    fun onSelectRideCarClicked() {
        val cars = getState().requireContents().rideEditDetails.cars

        selectRideCarBottomSheetPage.run {
            // -1 marks that no ride car is selected
            go(
                cars = cars,
                checkedCarId = getRideDraft().selectedRideCar?.id ?: -1L
            ) {
                // A returned -1 leaves the car unchanged. An id not in the list sets the selected
                // car to null.
                if (it != -1L) {
                    getRideDraft().selectedRideCar = cars.firstOrNull { car ->
                        it == car.id
                    }
                    updateRideDraftUIContents()
                }
            }
        }
    }

    /**
     * Marks text editing as in progress, only once, which disables saving until
     * onCommentToPassengersUpdated clears the flag.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContent ->
                !oldContent.textInputEditionInProgress
            },
            newContentsProducer = { oldContent ->
                oldContent.copy(textInputEditionInProgress = true)
            }
        )
    }

    companion object {
        /**
         * Minute step of the date and time picker opened by onDateTimesClicked.
         */
        private const val TIME_STEP_IN_MINUTES = 5

        /**
         * A single shared instance with no cause attached. It only signals a backend failure from
         * the suspend wrappers to the launchers that catch it.
         */
        private object UpdateFailedException : RuntimeException("Update failed")
    }
}
