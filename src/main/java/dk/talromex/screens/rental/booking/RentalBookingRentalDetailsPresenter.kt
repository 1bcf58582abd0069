/*
 * Runs the rental-details step of a booking. It loads the rental details from Backend into the
 * screen state and lets the view change the rental period, extra mileage, excess reduction, extra
 * driver, extra equipment, driving abroad and the message to the owner. A server-backed change
 * goes through updateExistingContentsIfNeeded, whose finished step makes one prepare call on the
 * update use case and then runs updateRentalBookingRentalDetailsOptions, which merges the returned
 * Update into the contents. Load and update share the lastLoadCallback and lastUpdateCallback
 * fields, so only the newest request's callback writes state. Submitting prepares the notes and
 * runs an update with isSubmit set; on success it either moves on to a renter-verification or
 * payment screen or asks the view to scroll to an error.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetailsOptions
import dk.talromex.backend.model.domain.rentervalidation.RenterVerification
import dk.talromex.backend.model.legacy.ErrorData
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.domain.usecase.UseCaseCallback
import dk.talromex.domain.usecase.rental.UpdateRentalBookingRentalDetailsOptionUseCase
import dk.talromex.domain.usecase.threading.UseCaseInvoker
import dk.talromex.domain.usecase.threading.UseCaseResponseThread
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.ExtraMileageBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickerScreenArgs
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenArgs
import dk.talromex.screens.rentervalidation.EidentWebViewScreenArgs
import dk.talromex.screens.rentervalidation.FtnWebViewScreenArgs
import dk.talromex.screens.rentervalidation.NemIdWebViewScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens_mvvm.rental.booking.RentalBookingPriceBreakdownScreenArgs
import dk.talromex.screens_mvvm.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import javax.inject.Inject

/**
 * Gets its navigation, bottom-sheet page, update use case and invoker by constructor injection,
 * and binds the presenter to this screen's args, contents and view types.
 */
class RentalBookingRentalDetailsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val responseThread: UseCaseResponseThread,
    private val textBottomSheetPage: TextBottomSheetPage,
    private val updateRentalBookingRentalDetailsOptionUseCase: UpdateRentalBookingRentalDetailsOptionUseCase,
    private val useCaseInvoker: UseCaseInvoker,
) : ScreenPresenter<
        RentalBookingRentalDetailsScreenArgs,
        RentalBookingRentalDetailsScreenContents,
        RentalBookingRentalDetailsScreenView,
        >() {

    companion object {

        /**
         * Uses the default picture-flow arguments with the front camera and the selfie crop mode;
         * onProfilePictureClicked starts the flow with these args.
         */
        private val SELECT_PICTURE_FLOW_SCREEN_ARGS = SelectPictureFlowScreenArgs.DEFAULT.copy(
            cameraLensFacing = CameraLensFacing.FRONT,
            initialCropMode = CropMode.SELFIE,
        )
    }

    // region Private processing -------------------------------------------------------------------

    private fun continueFlow() {
        // Sends an UPDATE_PENDING event to the state before navigating away; onScreenStateEvent
        // decides the resulting state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        // continueFlow is called only from the submit success path, which has just stored an
        // Updated state holding these contents.
        val contents = state.requireContents()
        val renterVerification = contents.rentalBookingRentalDetails.renterVerification

        // The when covers each RenterVerification kind and picks the next screen. BankId, Eident,
        // Ftn and NemId start their own screens with null args, Internal starts the standalone
        // renter validation, Web opens a web screen with the rental id and the server-given url,
        // and None skips verification and goes straight to payment for this rental.
        when (renterVerification) {
            is RenterVerification.BankId -> {
                navigationController.startScreen(BankIdRenterValidationScreenArgs(null))
            }
            is RenterVerification.Eident -> {
                navigationController.startScreen(EidentWebViewScreenArgs(null))
            }
            is RenterVerification.Ftn -> {
                navigationController.startScreen(FtnWebViewScreenArgs(null))
            }
            is RenterVerification.Internal -> {
                navigationController.startScreen(
                    RenterValidationScreenArgs(RenterValidationMode.StandaloneRenterValidationMode)
                )
            }
            is RenterVerification.NemId -> {
                navigationController.startScreen(NemIdWebViewScreenArgs(null))
            }
            is RenterVerification.None -> {
                navigationController.startScreen(
                    RentalBookingPaymentScreenArgs(args.rentalId)
                )
            }
            is RenterVerification.Web -> {
                navigationController.startScreen(
                    RenterValidationWebScreenArgs(args.rentalId, renterVerification.url)
                )
            }
        }
    }

    /**
     * Checks, only for an Updated state, the four conditions a submit must meet. There must be no
     * ERROR rental-period notice and no message edit in progress. Notes must be present, and if
     * they are required the message must not be blank. Excess reduction must be chosen, or the
     * option must be marked unavailable. For example, notes set to null makes `null == true`
     * false, so the content is invalid. With required notes and the message "  ", isNotBlank is
     * false, so the content is invalid. With excessReduced null and optionAvailabilities null,
     * `null == false` is false, so it is invalid too.
     */
    private fun getValidContent(): Boolean {
        val state = state
        if (state is ScreenState.ScreenStateWithContents.Updated<*>) {
            val contents = state.contents.rentalBookingRentalDetails
            return contents.rentalPeriodNotice?.level != RentalBookingRentalDetails.RentalPeriodNotice.Level.ERROR &&
                !state.contents.messageToOwnerEditionInProgress &&
                contents.notes?.let { !it.required || state.contents.messageToOwner.isNotBlank() } == true &&
                (contents.userInput?.excessReduced != null || contents.optionAvailabilities?.excessReductionAvailable == false)
        }
        // Any state other than Updated, such as loading, Updating or failed, counts as invalid
        // content.
        return false
    }

    /**
     * Holds the callback of the newest load request. The callback compares itself to this field by
     * identity, so clearing or replacing the field makes older responses do nothing.
     */
    private var lastLoadCallback: ((Response<RentalBookingRentalDetails, Unit>) -> Unit)? = null

    /**
     * Holds the callback of the newest option update. It works the same way as lastLoadCallback,
     * and both are cleared by load and by updateRentalBookingRentalDetailsOptions.
     */
    private var lastUpdateCallback: UseCaseCallback<RentalBookingRentalDetails.Update>? = null

    /**
     * Fetches the full rental details and builds fresh contents. Values the user already set in
     * the current contents are kept over the server's values.
     */
    private fun load() {
        // Clearing both callback fields first drops any load or update still in flight, so its
        // reply cannot overwrite the state this load produces.
        lastLoadCallback = null
        lastUpdateCallback = null

        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        val loadCallback = object : (Response<RentalBookingRentalDetails, Unit>) -> Unit {

            override fun invoke(response: Response<RentalBookingRentalDetails, Unit>) {
                // The check is by reference identity: once a newer load or update has replaced or
                // cleared lastLoadCallback, this response is ignored and the state stays
                // unchanged.
                if (this === lastLoadCallback) {
                    state = when (response) {
                        is Response.Failure -> {
                            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        }

                        is Response.Success -> {
                            val rentalBookingRentalDetails = response.result

                            // Builds the occupancy restrictions in the rental's time zone once per
                            // load; both date pickers receive this manager so they can block
                            // occupied intervals.
                            val restrictedDateTimeIntervalsManager =
                                DateTimeIntervalsManager(
                                    rentalBookingRentalDetails.occupancies,
                                    rentalBookingRentalDetails.timeZone
                                )

                            // Prefers the option already selected in the current contents, then
                            // the server option whose distance equals userInput.extraKilometers,
                            // and otherwise the no-extra-mileage option. For example, with options
                            // of distance 100 and 200 and extraKilometers 200, the 200 option is
                            // picked; with extraKilometers 150 nothing matches and
                            // NO_EXTRA_MILEAGE_OPTION is used.
                            val selectedExtraMileageOption =
                                state.contentsOrNull()?.selectedExtraMileageOption
                                    ?: rentalBookingRentalDetails.options?.extraMileageOptions?.firstOrNull { it.distance == rentalBookingRentalDetails.userInput?.extraKilometers }
                                    ?: ExtraMileageBottomSheetPage.NO_EXTRA_MILEAGE_OPTION

                            // Keeps the missing-profile-picture flag from the existing contents
                            // when there are any, so a reload does not replace it with the
                            // server's value.
                            val missingProfilePicture =
                                state.contentsOrNull()?.rentalBookingRentalDetails?.missingProfilePicture
                                    ?: rentalBookingRentalDetails.missingProfilePicture
                            // Only the first successful load fills this field; later loads carry
                            // it over. The onReset handlers read it to restore the values the
                            // booking started with.
                            val initialRentalBookingRentalDetails =
                                state.contentsOrNull()?.initialRentalBookingRentalDetails
                                    ?: rentalBookingRentalDetails
                            // Keeps text the user already typed across reloads. Only without
                            // existing contents does it start from the server's notes content, or
                            // the empty string when there are no notes.
                            val messageToOwner =
                                state.contentsOrNull()?.messageToOwner ?: response.result.notes?.content.orEmpty()
                            val messageToOwnerEditionInProgress =
                                state.contentsOrNull()?.messageToOwnerEditionInProgress ?: false

                            // After a load, updating and submitted always start as false, even
                            // when other fields are carried over from earlier contents.
                            val contents = RentalBookingRentalDetailsScreenContents(
                                initialRentalBookingRentalDetails = initialRentalBookingRentalDetails,
                                messageToOwner = messageToOwner,
                                messageToOwnerEditionInProgress = messageToOwnerEditionInProgress,
                                updating = false,
                                selectedExtraMileageOption = selectedExtraMileageOption,
                                missingProfilePicture = missingProfilePicture,
                                submitted = false,
                                rentalBookingRentalDetails = rentalBookingRentalDetails,
                                restrictedDateTimeIntervalsManager = restrictedDateTimeIntervalsManager,
                            )

                            // Stores the freshly loaded verification kind in the args, so the args
                            // match the data the screen now shows.
                            updateArgs(
                                args.copy(
                                    renterVerification = rentalBookingRentalDetails.renterVerification,
                                )
                            )

                            ScreenState.ScreenStateWithContents.Updated(contents)
                        }
                    }
                }
            }
        }

        // The field is set before the request starts, so the callback can match itself however
        // soon the reply arrives.
        lastLoadCallback = loadCallback

        Backend.getRentalBookingRentalDetails(
            args.rentalId,
            loadCallback,
        )
    }

    /**
     * Applies a new extra-equipment list locally, then sends it to the server as kind and quantity
     * pairs. The whole list is compared with equality, so an identical list triggers no update.
     * requireNotNull throws when userInput or its list is null, because transform leaves a null
     * userInput unchanged.
     */
    private fun onExtraEquipmentListChanged(extraEquipmentList: List<RentalBookingRentalDetails.UserInput.ExtraEquipment>) {
        updateExistingContentsIfNeeded(
            isUpdateNeeded = { contents ->
                contents.rentalBookingRentalDetails.userInput?.extraEquipmentList != extraEquipmentList
            },
            transform = { newContents ->
                newContents.copy(
                    rentalBookingRentalDetails = newContents.rentalBookingRentalDetails.copy(
                        userInput = newContents.rentalBookingRentalDetails.userInput?.copy(
                            extraEquipmentList = extraEquipmentList,
                        )
                    ),
                )
            },
            finished = { newContents ->
                updateRentalBookingRentalDetailsOptionUseCase.prepareExtraEquipmentListUpdate(
                    extraEquipmentList = requireNotNull(
                        value = newContents.rentalBookingRentalDetails.userInput?.extraEquipmentList?.map {
                            // The server model takes only the kind and the numeric value from each
                            // item's quantity configuration.
                            RentalBookingRentalDetailsOptions.ExtraEquipment(
                                kind = it.kind,
                                quantity = it.quantityConfiguration.value,
                            )
                        },
                    ),
                )

                updateRentalBookingRentalDetailsOptions(false)
            }
        )
    }

    /**
     * Shows the excess-reduction explanation with the currency, daily rate and inclusive from/to
     * range. Nothing opens when the loaded details have no options.
     */
    private fun openExcessReductionBottomSheet() {
        val contents = state.requireContents()
        val rentalBookingRentalDetails = contents.rentalBookingRentalDetails
        val options = rentalBookingRentalDetails.options
        if (options != null) {
            view?.openExcessReductionBottomSheet(
                currency = rentalBookingRentalDetails.currency,
                dailyRate = options.excessReductionDailyRate,
                fromIncl = options.excessReductionFrom,
                toIncl = options.excessReductionTo,
            )
        }
    }

    /**
     * Opens the mileage chooser with the current selection and the free kilometers. Nothing opens
     * when options are absent.
     */
    private fun openExtraKilometersBottomSheet() {
        val contents = state.requireContents()
        val options = contents.rentalBookingRentalDetails.options
        if (options != null) {
            // The no-extra-mileage option is put first, so the user can always go back to no extra
            // kilometers next to the server's options.
            val extraMileageOptions = listOf(ExtraMileageBottomSheetPage.NO_EXTRA_MILEAGE_OPTION) + options.extraMileageOptions
            view?.openExtraMileageBottomSheet(extraMileageOptions, contents.selectedExtraMileageOption, options.freeKilometers)
        }
    }

    private fun openExtraKilometersQuestionBottomSheet() {
        val contents = state.requireContents()
        val options = contents.rentalBookingRentalDetails.options

        // The hint sheet opens only when the server sent hint text; a null options or hint shows
        // nothing.
        options?.extraKilometerHintText?.let {
            textBottomSheetPage.go(
                title = L10n.Rental.Booking.YourRental.ExtraKilometers.BottomSheet.title,
                body = Paragraphs(Content.Body(it))
            )
        }
    }

    /**
     * Replaces the screen args; load and the update success path use it to store the current
     * renterVerification.
     */
    private fun updateArgs(newArgs: RentalBookingRentalDetailsScreenArgs) {
        args = newArgs
    }

    /**
     * Sends the changes already prepared on the use case to the server and merges the reply.
     * isSubmit marks the call from the submit button: it makes submitted sticky and lets a valid
     * reply continue the flow.
     */
    private fun updateRentalBookingRentalDetailsOptions(isSubmit: Boolean) {
        // Clearing both callback fields cancels interest in any load or earlier update still
        // pending, so only this update's reply is applied.
        lastLoadCallback = null
        lastUpdateCallback = null

        val currentState = state
        // require throws IllegalArgumentException when there are no contents yet, so option
        // changes must not be made before the first load has succeeded.
        require(currentState is ScreenState.ScreenStateWithContents)
        // The success path builds on this snapshot, not on whatever the state holds when the reply
        // arrives.
        val updatingContents = currentState.contents.copy(
            updating = true,
        )

        state = ScreenState.ScreenStateWithContents.Updating(updatingContents)

        val updateCallback = object : UseCaseCallback<RentalBookingRentalDetails.Update> {

            override fun onFailure(errorData: ErrorData?) {
                // A stale callback does nothing; only the newest one shows the error and sends
                // UPDATE_FAILED.
                if (this === lastUpdateCallback) {
                    showMessageErrorUnknown()

                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }

            override fun onSuccess(result: RentalBookingRentalDetails.Update?) {
                if (this === lastUpdateCallback) {
                    val update = result

                    if (update != null) {
                        // Merges the server Update into the snapshot's details. submitted stays
                        // true once set: an earlier submit followed by a non-submit update gives
                        // true || false = true.
                        val contents = updatingContents.copy(
                            updating = false,
                            rentalBookingRentalDetails = updatingContents.rentalBookingRentalDetails.copyWithUpdate(update),
                            submitted = updatingContents.submitted || isSubmit
                        )

                        // The reply can change the verification kind, so it is copied into the
                        // args before continueFlow reads it from the contents.
                        updateArgs(
                            args.copy(
                                renterVerification = contents.rentalBookingRentalDetails.renterVerification,
                            )
                        )

                        // The Updated state has to be stored before the submit check, because
                        // getValidContent reads the current state and returns false for anything
                        // else.
                        state = ScreenState.ScreenStateWithContents.Updated(contents)

                        // Ordinary option changes stop here; only a submit leads to navigation or
                        // to the error scroll.
                        if (isSubmit) {
                            if (getValidContent()) {
                                continueFlow()
                            } else {
                                view?.scrollToNearestError()
                            }
                        }
                    } else {
                        // A success callback with a null Update is treated like a failure: the
                        // error message is shown and UPDATE_FAILED is sent.
                        showMessageErrorUnknown()

                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }
                }
            }
        }

        // The callback is set before the use case runs, so a reply matched by identity is
        // accepted.
        lastUpdateCallback = updateCallback

        // Callers make their prepare call before invoking this method; the rental id is set here,
        // just before running, so the use case carries both.
        updateRentalBookingRentalDetailsOptionUseCase.setRentalId(args.rentalId)

        // The invoker runs the use case and delivers the callbacks on responseThread.
        useCaseInvoker.run(updateRentalBookingRentalDetailsOptionUseCase, responseThread, updateCallback)
    }

    // endregion ------------------------------------------------------------------------------------

    // region lifecycle -------------------------------------------------------------------

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Records the rental-details step event each time the presenter is created.
        AppEventTracker.track(AppEvent.RENTAL_DETAILS_STEP)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val state = state
        // Loads only when the state holds no Updating or Updated contents; when either is present,
        // a resume keeps the data and any request already running.
        if (state !is ScreenState.ScreenStateWithContents.Updating<*> &&
            state !is ScreenState.ScreenStateWithContents.Updated<*>
        ) {
            load()
        }
    }

    // endregion ------------------------------------------------------------------------------------

    // region ScreenPresenter implementations -------------------------------------------------------

    override fun canProceed(): Boolean {
        // Allows proceeding only from an Updated state with no ERROR rental-period notice and no
        // message edit in progress. This is a weaker check than getValidContent: it ignores notes
        // and excess reduction.
        val state = state
        if (state is ScreenState.ScreenStateWithContents.Updated<*>) {
            val contents = state.contents.rentalBookingRentalDetails
            return contents.rentalPeriodNotice?.level != RentalBookingRentalDetails.RentalPeriodNotice.Level.ERROR &&
                !state.contents.messageToOwnerEditionInProgress
        }
        return false
    }

    override fun onActionButtonClicked() {
        // do nothing
    }

    // endregion ------------------------------------------------------------------------------------

    // region API for view -------------------------------------------------------------------------

    fun onDrivingAbroadChanged(abroad: Boolean) {
        // The pattern for server-backed options: isUpdateNeeded skips a value equal to the current
        // one, transform applies it to the local contents, and finished prepares the use case and
        // starts a non-submit update.
        updateExistingContentsIfNeeded(
            isUpdateNeeded = { contents ->
                contents.rentalBookingRentalDetails.userInput?.abroad != abroad
            },
            transform = { newContents ->
                newContents.copy(
                    rentalBookingRentalDetails = newContents.rentalBookingRentalDetails.copy(
                        userInput = newContents.rentalBookingRentalDetails.userInput?.copy(
                            abroad = abroad,
                        )
                    ),
                )
            },
            finished = {
                updateRentalBookingRentalDetailsOptionUseCase.prepareAbroadUpdate(
                    abroad = abroad
                )

                updateRentalBookingRentalDetailsOptions(false)
            }
        )
    }

    /**
     * Shows the server's hint about driving abroad; nothing opens when options are absent.
     */
    fun onDrivingAbroadQuestionClicked() {
        val contents = state.requireContents()
        val options = contents.rentalBookingRentalDetails.options
        if (options != null) {
            view?.openDrivingAbroadBottomSheet(options.abroadHint)
        }
    }

    /**
     * excessReduced is nullable, and null is stored and sent like the two Boolean values; it
     * differs from a current true or false, so it does trigger an update.
     */
    fun onExcessReductionChanged(excessReduced: Boolean?) {
        updateExistingContentsIfNeeded(
            isUpdateNeeded = { contents ->
                contents.rentalBookingRentalDetails.userInput?.excessReduced != excessReduced
            },
            transform = { newContents ->
                newContents.copy(
                    rentalBookingRentalDetails = newContents.rentalBookingRentalDetails.copy(
                        userInput = newContents.rentalBookingRentalDetails.userInput?.copy(
                            excessReduced = excessReduced,
                        )
                    ),
                )
            },
            finished = {
                updateRentalBookingRentalDetailsOptionUseCase.prepareExcessReducedUpdate(
                    excessReduced = excessReduced,
                )

                updateRentalBookingRentalDetailsOptions(false)
            }
        )
    }

    fun onExcessReductionQuestionClicked() {
        openExcessReductionBottomSheet()
    }

    /**
     * Replaces the whole extra-driver value; equality with the current value skips the update.
     */
    fun onExtraDriverChanged(extraDriver: RentalBookingRentalDetails.UserInput.ExtraDriver) {
        updateExistingContentsIfNeeded(
            isUpdateNeeded = { contents ->
                contents.rentalBookingRentalDetails.userInput?.extraDriver != extraDriver
            },
            transform = { newContents ->
                newContents.copy(
                    rentalBookingRentalDetails = newContents.rentalBookingRentalDetails.copy(
                        userInput = newContents.rentalBookingRentalDetails.userInput?.copy(
                            extraDriver = extraDriver,
                        )
                    ),
                )
            },
            finished = {
                updateRentalBookingRentalDetailsOptionUseCase.prepareExtraDriverUpdate(
                    extraDriver = extraDriver,
                )

                updateRentalBookingRentalDetailsOptions(false)
            }
        )
    }

    /**
     * Works as a toggle. A selected extra driver is cleared by sending a copy with selected false;
     * an unselected one opens the extra-driver form with the server's age and licence limits, and
     * both userInput.extraDriver and options must be present.
     */
    fun onExtraDriverClicked() {
        val contents = state.requireContents()
        val rentalBookingRentalDetails = contents.rentalBookingRentalDetails
        val extraDriver = rentalBookingRentalDetails.userInput?.extraDriver
        val options = rentalBookingRentalDetails.options
        val ad = rentalBookingRentalDetails.ad
        if (extraDriver != null && options != null) {
            // The form receives the inverse of the ad's keyless flag.
            val nonKeyless = !ad.keyless
            if (extraDriver.selected) {
                onExtraDriverChanged(extraDriver.copy(selected = false))
            } else {
                navigationController.startScreenForResult(
                    RentalBookingRentalDetailsExtraDriverScreenArgs(
                        extraDriver = extraDriver,
                        extraDriverDriversLicenseMinYears = options.extraDriverDriversLicenseMinYears,
                        extraDriverDriversLicenseNumberRequired = options.extraDriverDriversLicenseNumberRequired,
                        extraDriverMinAge = options.extraDriverMinAge,
                        nonKeyless = nonKeyless,
                    ),
                    requestCode = 222
                )
            }
        }
    }

    /**
     * Changes the quantity of one equipment kind and sends the whole list on. For example, the
     * list [A qty 1, B qty 0] with B set to 2 becomes [A qty 1, B qty 2]; all other items stay the
     * same objects.
     */
    fun onExtraEquipmentChanged(
        extraEquipment: RentalBookingRentalDetails.UserInput.ExtraEquipment,
        count: Int,
    ) {
        val updatedExtraEquipment = extraEquipment.copy(
            quantityConfiguration = extraEquipment.quantityConfiguration.copy(
                quantity = count,
            )
        )

        // Items are matched by kind, not by identity, so the passed item may be an older copy.
        // requireNotNull throws when the loaded details have no equipment list.
        val extraEquipmentList = requireNotNull(state.requireContents().rentalBookingRentalDetails.userInput?.extraEquipmentList)
            .map { if (extraEquipment.kind == it.kind) updatedExtraEquipment else it }

        onExtraEquipmentListChanged(extraEquipmentList)
    }

    /**
     * Shows a fixed explanation built with the owner's name; its single button only dismisses the
     * sheet.
     */
    fun onExtraEquipmentQuestionClicked() {

        val contents = state.requireContents()
        val rentalBookingRentalDetails = contents.rentalBookingRentalDetails

        textBottomSheetPage.go(
            title = L10n.Rental.Booking.YourRental.ExtraEquipment.BottomSheet.title,
            body = Paragraphs(
                Content.Body(
                    L10n.Rental.Booking.YourRental.ExtraEquipment.BottomSheet.body(
                        rentalBookingRentalDetails.owner.name
                    )
                )
            ),
            optionA = L10n.Rental.Booking.YourRental.ExtraEquipment.BottomSheet.button,
            onOptionASelected = { textBottomSheetPage.dismiss() }
        )
    }

    fun onIncludedKilometersClicked() {
        openExtraKilometersBottomSheet()
    }

    fun onIncludedKilometersQuestionClicked() {
        openExtraKilometersQuestionBottomSheet()
    }

    /**
     * Opens the how-it-works screen for this rental's ad.
     */
    fun onKeylessClicked() {
        val contents = state.requireContents()

        navigationController.startScreen(
            HowItWorksScreenArgs(
                adId = contents.rentalBookingRentalDetails.ad.id
            )
        )
    }

    /**
     * Changes only the local message; nothing is sent here. The text reaches the server when
     * onSubmitButtonClicked prepares the notes update.
     */
    fun onMessageToOwnerChanged(messageToOwner: String) {
        updateExistingContentsIfNeeded(
            isUpdateNeeded = { contents ->
                contents.messageToOwner != messageToOwner
            },
            transform = { newContents ->
                newContents.copy(
                    messageToOwner = messageToOwner
                )
            }
        )
    }

    /**
     * Sets the flag that makes canProceed and getValidContent return false; because of the
     * isUpdateNeeded check, repeated calls do nothing.
     */
    fun onMessageToOwnerEditionStarted() {
        updateExistingContentsIfNeeded(
            isUpdateNeeded = { contents ->
                !contents.messageToOwnerEditionInProgress
            },
            transform = { newContents ->
                newContents.copy(
                    messageToOwnerEditionInProgress = true
                )
            }
        )
    }

    /**
     * Updates only the pickup time and sends just the from value to the server.
     */
    fun onPickupDateAndTimeChanged(from: BackendDateTime) {
        updateExistingContentsIfNeeded(
            isUpdateNeeded = { contents ->
                contents.rentalBookingRentalDetails.rentalPeriod.from != from
            },
            transform = { newContents ->
                newContents.copy(
                    rentalBookingRentalDetails = newContents.rentalBookingRentalDetails.copy(
                        rentalPeriod = newContents.rentalBookingRentalDetails.rentalPeriod.copy(
                            from = from,
                        )
                    ),
                )
            },
            finished = {
                updateRentalBookingRentalDetailsOptionUseCase.prepareRentalPeriodFromUpdate(
                    rentalPeriodFrom = from,
                )

                updateRentalBookingRentalDetailsOptions(false)
            }
        )
    }

    /**
     * Opens the picker at the current pickup time, bounded below by fromMin, starting at fromMax,
     * and limited to dates up to 370 days after today.
     */
    fun onPickupDateAndTimeClicked() {
        val contents = state.requireContents()
        val rentalBookingRentalDetails = contents.rentalBookingRentalDetails

        // Today is taken from the device's default zone, while availability is judged in the
        // rental's own timeZone passed below.
        val nowDate = LocalDate.now(ZoneId.systemDefault())

        navigationController.startScreenForResult(
            DateAndTimePickerScreenArgs(
                backendDateTime = rentalBookingRentalDetails.rentalPeriod.from,
                defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_FROM_RENTAL,
                startDateTime = rentalBookingRentalDetails.rentalPeriod.fromMax,
                minimumSelectableDateTime = rentalBookingRentalDetails.rentalPeriod.fromMin,
                maximumSelectableDate = nowDate.plusDays(370L),
                initialDisplayedDate = nowDate,
                restrictedDateTimeIntervalsManager = contents.restrictedDateTimeIntervalsManager,
                tag = null,
                availabilityTimeZone = rentalBookingRentalDetails.timeZone,
            ),
            requestCode = 223
        )
    }

    fun onProfilePictureClicked() {
        navigationController.startScreenForResult(SELECT_PICTURE_FLOW_SCREEN_ARGS, 225)
    }

    /**
     * Shows the progress HUD at once, then runs the upload in the presenter's coroutine scope.
     */
    fun onProfilePictureUpdated(pictureFilePath: String) {
        view?.showProgressHUD()

        presenterCoroutineScope.launch {
            uploadProfilePicture(pictureFilePath)
        }
    }

    /**
     * Restores the driving-abroad value from the first loaded details. When that is null it falls
     * back to the current value, and requireNotNull throws if the current value is null as well.
     */
    fun onResetDrivingAbroad() {
        val contents = state.requireContents()
        val rentalBookingRentalDetails = contents.initialRentalBookingRentalDetails

        onDrivingAbroadChanged(rentalBookingRentalDetails.userInput?.abroad
            ?: requireNotNull(contents.rentalBookingRentalDetails.userInput?.abroad))
    }

    /**
     * Unlike the other resets there is no requireNotNull, so when both the initial and the current
     * values are null, null is passed on.
     */
    fun onResetExcessReduction() {
        val contents = state.requireContents()
        val rentalBookingRentalDetails = contents.initialRentalBookingRentalDetails

        onExcessReductionChanged(rentalBookingRentalDetails.userInput?.excessReduced ?: contents.rentalBookingRentalDetails.userInput?.excessReduced)
    }

    fun onResetExtraDriver() {
        val contents = state.requireContents()
        val rentalBookingRentalDetails = contents.initialRentalBookingRentalDetails

        onExtraDriverChanged(rentalBookingRentalDetails.userInput?.extraDriver
            ?: requireNotNull(contents.rentalBookingRentalDetails.userInput?.extraDriver))
    }

    /**
     * Restores the equipment list from the first load; when the initial list is null it resends
     * the current list, which must not be null.
     */
    fun onResetExtraEquipment() {
        val contents = state.requireContents()
        val rentalBookingRentalDetails = contents.initialRentalBookingRentalDetails

        onExtraEquipmentListChanged(rentalBookingRentalDetails.userInput?.extraEquipmentList
            ?: requireNotNull(contents.rentalBookingRentalDetails.userInput?.extraEquipmentList))
    }

    /**
     * Maps the initially loaded kilometers back to an option. For example, initial 0 gives the
     * no-extra-mileage option; initial 200 gives the current option with distance 200; when no
     * option matches, the current selection is kept, which isUpdateNeeded turns into a no-op.
     */
    fun onResetIncludedKilometers() {
        val contents = state.requireContents()
        val initialKilometers = contents.initialRentalBookingRentalDetails.userInput?.extraKilometers
        onSelectedExtraMileageOptionChanged(
            if (initialKilometers == 0) {
                ExtraMileageBottomSheetPage.NO_EXTRA_MILEAGE_OPTION
            } else {
                contents.rentalBookingRentalDetails.options?.extraMileageOptions.orEmpty().firstOrNull { it.distance == initialKilometers }
                    ?: contents.selectedExtraMileageOption
            }
        )
    }

    /**
     * Restores the whole initial rental period and sends it in one prepareRentalPeriodUpdate,
     * instead of separate from and to updates.
     */
    fun onResetRentalPeriod() {
        updateExistingContentsIfNeeded(
            isUpdateNeeded = { contents ->
                contents.rentalBookingRentalDetails.rentalPeriod != contents.initialRentalBookingRentalDetails.rentalPeriod
            },
            transform = { newContents ->
                newContents.copy(
                    rentalBookingRentalDetails = newContents.rentalBookingRentalDetails.copy(
                        rentalPeriod = newContents.initialRentalBookingRentalDetails.rentalPeriod,
                    ),
                )
            },
            finished = { newContents ->
                updateRentalBookingRentalDetailsOptionUseCase.prepareRentalPeriodUpdate(
                    rentalPeriod = newContents.rentalBookingRentalDetails.rentalPeriod
                )

                updateRentalBookingRentalDetailsOptions(false)
            }
        )
    }

    /**
     * Updates only the return time and sends just the to value to the server.
     */
    fun onReturnDateAndTimeChanged(to: BackendDateTime) {
        updateExistingContentsIfNeeded(
            isUpdateNeeded = { contents ->
                contents.rentalBookingRentalDetails.rentalPeriod.to != to
            },
            transform = { newContents ->
                newContents.copy(
                    rentalBookingRentalDetails = newContents.rentalBookingRentalDetails.copy(
                        rentalPeriod = newContents.rentalBookingRentalDetails.rentalPeriod.copy(
                            to = to,
                        )
                    ),
                )
            },
            finished = {
                updateRentalBookingRentalDetailsOptionUseCase.prepareRentalPeriodToUpdate(
                    rentalPeriodTo = to
                )

                updateRentalBookingRentalDetailsOptions(false)
            }
        )
    }

    /**
     * Opens the return picker like the pickup one, but with the to value, the return default time
     * and the toMin/toMax bounds.
     */
    fun onReturnDateAndTimeClicked() {
        val contents = state.requireContents()
        val rentalBookingRentalDetails = contents.rentalBookingRentalDetails

        val nowDate = LocalDate.now(ZoneId.systemDefault())

        navigationController.startScreenForResult(
            DateAndTimePickerScreenArgs(
                backendDateTime = rentalBookingRentalDetails.rentalPeriod.to,
                defaultTime = DateAndTimePickersLogic.DEFAULT_TIME_TO_RENTAL,
                startDateTime = rentalBookingRentalDetails.rentalPeriod.toMax,
                minimumSelectableDateTime = rentalBookingRentalDetails.rentalPeriod.toMin,
                maximumSelectableDate = nowDate.plusDays(370L),
                initialDisplayedDate = nowDate,
                restrictedDateTimeIntervalsManager = contents.restrictedDateTimeIntervalsManager,
                tag = null,
                availabilityTimeZone = rentalBookingRentalDetails.timeZone,
            ),
            requestCode = 224
        )
    }

    /**
     * Option objects are compared with equality; only the chosen option's distance is sent to the
     * server.
     */
    fun onSelectedExtraMileageOptionChanged(selectedExtraMileageOption: ExtraMileageOption) {
        updateExistingContentsIfNeeded(
            isUpdateNeeded = { contents ->
                contents.selectedExtraMileageOption != selectedExtraMileageOption
            },
            transform = { newContents ->
                newContents.copy(
                    selectedExtraMileageOption = selectedExtraMileageOption,
                )
            },
            finished = {
                updateRentalBookingRentalDetailsOptionUseCase.prepareExtraKilometersUpdate(
                    extraKilometers = selectedExtraMileageOption.distance
                )

                updateRentalBookingRentalDetailsOptions(false)
            }
        )
    }

    /**
     * Sends the message and any pending changes as one submit update. Whether the flow continues
     * is decided only after the reply, by getValidContent on the merged contents.
     */
    fun onSubmitButtonClicked() {
        // call backend to save the user message
        updateRentalBookingRentalDetailsOptionUseCase.prepareNotesUpdate(
            state.requireContents().messageToOwner
        )

        updateRentalBookingRentalDetailsOptions(isSubmit = true)
    }

    /**
     * Opens the price breakdown for this rental.
     */
    fun onViewOrder() {
        navigationController.startScreen(RentalBookingPriceBreakdownScreenArgs(rentalId = args.rentalId))
    }

    // endregion ------------------------------------------------------------------------------------
}
