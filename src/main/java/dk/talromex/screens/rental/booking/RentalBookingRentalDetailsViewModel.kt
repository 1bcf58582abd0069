/*
 * Drives a rental booking details screen. It loads and refreshes booking options through update,
 * applies user edits to options, period, text fields and the profile picture, and navigates to
 * approval, payment, delivery, price breakdown, period picker or picture selection screens. Most
 * edit handlers launch on viewModelScope and call updateExistingContentsIfNeeded with an
 * acceptance check, a contents transform and sometimes a finalizer. Text edits go through one
 * handler per server key, cached in a map. onResume chooses between a full first load and a
 * conditional refresh based on the current ScreenState.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens_mvvm.rental.booking.RentalBookingPriceBreakdownScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Has no injected dependencies; args, navigate, updateState, appEventTracker and backendClient are
 * used here without being declared in this class.
 */
@HiltViewModel
class RentalBookingRentalDetailsViewModel @Inject constructor() :
    ScreenViewModel<RentalBookingRentalDetailsScreenArgs, RentalBookingRentalDetailsScreenContents>() {
    /**
     * An anonymous TypeReference subclass keeps the full generic ScreenState<Contents> type at
     * runtime, which Jackson needs because generic type arguments are otherwise erased.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingRentalDetailsScreenContents>> =
        object : TypeReference<ScreenState<RentalBookingRentalDetailsScreenContents>>() {}

    /**
     * Filled lazily by getServerKeyedTextUserInputValueChangeHandler and never cleared, so each
     * key keeps one handler instance for the view model's life.
     */
    private val serverKeyedTextUserInputValueChangeHandlers:
        MutableMap<String, UserInputValueChangeHandler<String>> = mutableMapOf()

    /**
     * Marks the state update-pending before navigating. requireApproval true leads to the renter
     * validation web screen and false goes straight to payment, both keyed by the rental id from
     * args. The RequireContents launcher is used because the branch reads the loaded contents.
     */
    fun continueFlow() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            if (it.contents.rentalBookingOptions.requireApproval) {
                navigate(ScreenNavigation.Start(RenterValidationWebScreenArgs(args.rentalId)))
            } else {
                navigate(ScreenNavigation.Start(RentalBookingPaymentScreenArgs(args.rentalId)))
            }
        }
    }

    /**
     * getOrPut builds and stores a handler only on the first call for a key; later calls for that
     * key return the stored object. A field typed into three times therefore reuses one handler
     * and whatever state it holds.
     */
    private fun getServerKeyedTextUserInputValueChangeHandler(serverKey: String): UserInputValueChangeHandler<String> =
        serverKeyedTextUserInputValueChangeHandlers.getOrPut(serverKey) {
            object : UserInputValueChangeHandler<String>(viewModelScope) {
                /**
                 * Only flags a fresh state snapshot as UPDATE_PENDING; the value itself is not
                 * used here.
                 */
                override fun onValueChange(value: String) {
                    viewModelScope.launch {
                        withStateSnapshot { state ->
                            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                        }
                    }
                }

                /**
                 * Passes this view model, the server key and the value to
                 * OnValueChangeDebouncedUpdate and invokes it with the launched coroutine's scope.
                 */
                override fun onValueChangeDebounced(value: String) {
                    viewModelScope.launch {
                        OnValueChangeDebouncedUpdate(this@RentalBookingRentalDetailsViewModel, serverKey, value)(this)
                    }
                }
            }
        }

    /**
     * Shared path for loading and submitting. It records UPDATE_INITIATED, then lets
     * updateExistingContentsIfNeeded adjust the contents with UpdateSubmitCheck and
     * UpdateOptionsCopy. requireContents = false is passed because onResume also calls update in
     * its Failed, Initializing and Loading branch.
     */
    internal suspend fun update(source: String? = null, submit: Boolean) {
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            updateExistingContentsIfNeeded(
                UpdateSubmitCheck(submit)::invoke,
                UpdateOptionsCopy(submit)::invoke,
                requireContents = false
            )
            // Arrow's effect is lazy, so UpdateRequest runs only when fold executes it. A raised
            // String goes to UpdateFailureState; returned contents go to updateContents with the
            // same submit flag.
            effect<String, RentalBookingRentalDetailsScreenContents> {
                UpdateRequest(state, submit, this@RentalBookingRentalDetailsViewModel, source)(this)
            }.fold(
                { UpdateFailureState(this@RentalBookingRentalDetailsViewModel)(it) },
                { updateContents(it, submit) }
            )
        }
    }

    /**
     * Same path as the refresh in onResume but with submit = true. It is a suspend function, so
     * the caller supplies the coroutine.
     */
    suspend fun onActionButtonClicked() {
        update(submit = true)
    }

    /**
     * The contents change only when BottomSheetContentPresent accepts the current contents; no
     * finalizer is passed.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { BottomSheetContentPresent(it) },
                { bottomSheetClosedContents(it) }
            )
        }
    }

    /**
     * A null result is passed unchanged into extraDriverInformationAddedContents;
     * extraDriverInformationAddedUpdate is given as the finalizer.
     */
    fun onExtraDriverInformationAdded(extraDriverScreenResult: RentalBookingRentalDetailsExtraDriverScreenResult?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { extraDriverInformationAddedFlag(it) },
                { extraDriverInformationAddedContents(it, extraDriverScreenResult) },
                finalizer = { extraDriverInformationAddedUpdate(this@RentalBookingRentalDetailsViewModel) }
            )
        }
    }

    /**
     * Uses request code 232, which differs from the period picker's 231, so the two kinds of
     * result can be told apart.
     */
    fun onMissingProfilePictureElementClicked() {
        navigate(
            ScreenNavigation.StartForResult(
                SelectPictureFlowScreenArgs.DEFAULT.copy(
                    cameraLensFacing = CameraLensFacing.FRONT,
                    cropMode = CropMode.SELFIE
                ),
                // Request code of the picture selection flow
                232
            )
        )
    }

    /**
     * A contents-only change with no finalizer.
     */
    fun onMoreInformationElementClicked(moreInformationElement: RentalBookingOptions.Section.Element.MoreInformation) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { moreInformationElementClickedFlag(it) },
                { moreInformationElementClickedContents(it, moreInformationElement) }
            )
        }
    }

    fun onOptionElementCheckboxChanged(
        optionElement: RentalBookingOptions.Section.Element.Option,
        selected: Boolean
    ) {
        // The element and the new checked flag go into optionElementCheckboxChangedContents;
        // optionElementCheckboxChangedUpdate is given as the finalizer.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { optionElementCheckboxChangedFlag(it) },
                { optionElementCheckboxChangedContents(it, optionElement, selected) },
                finalizer = { optionElementCheckboxChangedUpdate(this@RentalBookingRentalDetailsViewModel) }
            )
        }
    }

    fun onOptionElementListValueChanged(
        selectedValue: RentalBookingOptions.Section.Element.Option.Control.ListValue,
        serverKey: String
    ) {
        // The server key and chosen value are written through withListValueChanged;
        // refreshAfterListValueChanged is given as the finalizer.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { listValueChangeAccepted(it) },
                { withListValueChanged(it, serverKey, selectedValue) },
                finalizer = { refreshAfterListValueChanged(this@RentalBookingRentalDetailsViewModel) }
            )
        }
    }

    fun onOptionElementListValueSelectionClicked(
        bottomSheetTitle: String,
        listValues: List<RentalBookingOptions.Section.Element.Option.Control.ListValue>,
        selectedValueKey: String,
        serverKey: String
    ) {
        // Only opens a selection sheet in the contents from the title, the candidate values, the
        // current key and the server key; no finalizer is passed.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { listValueSelectionAccepted(it) },
                {
                    withListValueSelectionSheet(
                        it,
                        bottomSheetTitle,
                        listValues,
                        selectedValueKey,
                        serverKey
                    )
                }
            )
        }
    }

    fun onOptionElementPillActionClicked(action: RentalBookingOptions.Section.Element.Option.Control.Pill.Action) {
        // The state is marked pending before navigating, as in continueFlow.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            // LOCATION is the only listed action; it opens delivery options for this rental.
            when (action) {
                RentalBookingOptions.Section.Element.Option.Control.Pill.Action.LOCATION -> {
                    navigate(ScreenNavigation.Start(RentalBookingOptionsDeliveryScreenArgs(args.rentalId)))
                }
            }
        }
    }

    fun onOptionElementRadioChanged(
        control: RentalBookingOptions.Section.Element.Option.Control.Radio,
        optionElement: RentalBookingOptions.Section.Element.Option
    ) {
        // The option element and its radio control go into withRadioChanged;
        // refreshAfterRadioChanged is given as the finalizer.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { radioChangeAccepted(it) },
                { withRadioChanged(it, optionElement, control) },
                finalizer = { refreshAfterRadioChanged(this@RentalBookingRentalDetailsViewModel) }
            )
        }
    }

    fun onOptionElementTextChanged(serverKey: String, value: String) {
        // Each key gets its own handler, so edits to different fields are handled independently.
        getServerKeyedTextUserInputValueChangeHandler(serverKey)(value)
    }

    fun onPeriodChanged(periodDateTimeInterval: BackendDateTimeInterval) {
        viewModelScope.launch {
            // The new interval is applied through OnPeriodChangedContents; OnPeriodChangedUpdate
            // is given as the finalizer.
            updateExistingContentsIfNeeded(
                { periodChangeAccepted(it) },
                { OnPeriodChangedContents(periodDateTimeInterval)(it) },
                finalizer = { OnPeriodChangedUpdate(this@RentalBookingRentalDetailsViewModel)() }
            )
        }
    }

    /**
     * Pickup passes the contents' own startDisabled, as return does.
     */
    fun onPickupDateAndTimeClicked() {
        // Both period picker launches pass the current start, end and startDisabled values; only
        // rentalPeriodSide differs, and it is PICKUP here.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            with(state.contents.rentalBookingOptions.period) {
                navigate(
                    ScreenNavigation.StartForResult(
                        RentalPeriodPickerScreenArgs(
                            false,
                            mode = RentalPeriodPickerMode.MODAL,
                            pickupDateTime = startDateTime,
                            pickupSelectionDisabled = startDisabled,
                            referenceType = Action.SelectRentalPeriod.ReferenceType.Rental(
                                id = args.rentalId
                            ),
                            rentalPeriodSide = RentalPeriodSide.PICKUP,
                            returnDateTime = endDateTime
                        ),
                        // Request code of the rental period picker
                        231
                    )
                )
            }
        }
    }

    fun onProfilePictureUpdated(pictureFilePath: String) {
        viewModelScope.launch {
            // The loading HUD is shown before the upload starts.
            showProgressHUD(ProgressHUDState.Loading)
            with(UserEndpoints) {
                // The file at the given path is uploaded. fold sends the error to
                // OnProfilePictureUpdatedError and the success value to
                // OnProfilePictureUpdatedSuccess.
                backendClient.uploadEditProfileUserPicture(
                    pictureFilePath = pictureFilePath
                )
            }.fold(
                { OnProfilePictureUpdatedError(this@RentalBookingRentalDetailsViewModel)(it) },
                { OnProfilePictureUpdatedSuccess(this@RentalBookingRentalDetailsViewModel)(it) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A snapshot is taken on every resume, so the branch reflects the state at that moment.
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> {
                    // States without contents count as not yet loaded. The step is tracked and a
                    // full update runs with args.source.
                    appEventTracker.track(AppEvent.RENTAL_DETAILS_STEP)
                    update(args.source, false)
                }

                is ScreenState.ScreenStateWithContents -> {
                    // A state with contents refreshes only when needsUpdate() is true, and then
                    // without a source. For example, resuming with contents and needsUpdate()
                    // false does nothing.
                    if (state.needsUpdate()) {
                        update(submit = false)
                    }
                }
            }
        }
    }

    fun onReturnDateAndTimeClicked() {
        // Same arguments as the pickup launch except rentalPeriodSide, which is RETURN here.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            with(state.contents.rentalBookingOptions.period) {
                navigate(
                    ScreenNavigation.StartForResult(
                        RentalPeriodPickerScreenArgs(
                            false,
                            mode = RentalPeriodPickerMode.MODAL,
                            pickupDateTime = startDateTime,
                            pickupSelectionDisabled = startDisabled,
                            referenceType = Action.SelectRentalPeriod.ReferenceType.Rental(
                                id = args.rentalId
                            ),
                            rentalPeriodSide = RentalPeriodSide.RETURN,
                            returnDateTime = endDateTime
                        ),
                        // Request code of the rental period picker
                        231
                    )
                )
            }
        }
    }

    fun onViewOrderClicked() {
        // Navigation by rental id only; the state is not changed.
        navigate(ScreenNavigation.Start(RentalBookingPriceBreakdownScreenArgs(args.rentalId)))
    }
}
