/*
 * Drives the renter validation form: it loads the user and the list of pictures they must supply,
 * keeps the entered values, uploads photos and submits the data before leaving the screen. Each
 * field handler builds new RenterValidationScreenContents through updateExistingContentsIfNeeded
 * and stores form values with setRenterValidationFormInputData, which mirrors them into
 * PrepareRenterValidationFormInputDataInteractor; getRenterValidationFormInputData reads them back
 * from there. Loading runs in initialize on resume and in updateRequiredPictures after a license
 * country change, and both share updateJob, so the newer load cancels the older. Picture items are
 * matched to screen results by request code 2000 plus their list index. Submitting goes from
 * uploadRenterValidationInfo through UploadResponseHandler to sendRenterValidationRequest, and
 * ends in finishRenterValidation, which navigates according to RenterValidationMode.
 */
package dk.talromex.screens.rentervalidation

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.rentervalidation.RenterValidationErrors
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rentervalidation.CompleteRenterValidation
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationNeededPictures
import dk.talromex.backend.model.domain.users.ValidationUser
import dk.talromex.backend.model.legacy.RenterValidationInfo
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.CountryNameBottomSheetPage
import dk.talromex.navigation.NavigationManager
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.DatePickerSpinnerConfiguration
import dk.talromex.screens.datetimes.DatePickerSpinnerScreenArgs
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.YearMonth
import java.time.ZoneId
import io.ktor.http.Url
import javax.inject.Inject

/**
 * Presenter for RenterValidationScreenArgs, producing RenterValidationScreenContents for
 * RenterValidationScreenView; the injected pages and controllers are used only to open pickers,
 * bottom sheets and follow-up screens, while Backend is reached through its static calls.
 */
@Suppress("TooManyFunctions", "LargeClass")
class RenterValidationPresenter @Inject constructor(
    private val countryNameBottomSheetPage: CountryNameBottomSheetPage,
    private val navigationController: ActivityNavigationController,
    private val navigationManager: NavigationManager,
    private val prepareRenterValidationFormInputDataInteractor: PrepareRenterValidationFormInputDataInteractor,
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
    private val textBottomSheetPage: TextBottomSheetPage,
    private val featureFlagProvider: FeatureFlagProvider,
    private val appEventTracker: AppEventTracker
) : ScreenPresenter<RenterValidationScreenArgs, RenterValidationScreenContents, RenterValidationScreenView>() {

    companion object {
        /**
         * Singleton exception caught by initialize and updateRequiredPictures; any other exception
         * type thrown during those loads is not caught there.
         */
        internal object UpdateFailedException : RuntimeException("Update failed")
        /**
         * Payment step index passed to RentalBookingPaymentScreenArgs when the booking needed only
         * extra validation.
         */
        private const val PAYMENT_STEP_NUMBER_WHEN_EXTRA_VALIDATION = 4
        /**
         * Payment step index used when the booking needed the full validation, one step earlier
         * than the extra-validation case.
         */
        private const val PAYMENT_STEP_NUMBER_WHEN_FULL_VALIDATION = 3
        /**
         * An error set with no field errors, the same value initialize builds inline for fresh
         * contents.
         */
        internal val NO_RENTER_VALIDATION_ERRORS =
            RenterValidationErrors(emptyList())
    }

    /**
     * Set once in onCreate from the mode: the booking's rental id, or null in standalone mode. It
     * is sent both in the uploaded RenterValidationInfo and in completeRenterValidation.
     */
    @Suppress("UndocumentedPublicProperty")
    internal var optionalRentalId: Long? = null
    /**
     * Holds the running load started by initialize or updateRequiredPictures; each of them cancels
     * it before launching a new one, so the later load is the one that is kept.
     */
    private var updateJob: Job? = null

    /**
     * Starts from the interactor's stored value and is reassigned together with it in
     * setRenterValidationFormInputData.
     */
    private var renterValidationFormInputData: RenterValidationFormInputData =
        prepareRenterValidationFormInputDataInteractor.renterValidationFormInputData

    /**
     * An item counts as done only when it is not uploading and is either optional or has an image,
     * remote or local. For example, a required item with loading false, a null imageUrl and a null
     * imageFilePath makes the result false. An empty list gives true.
     */
    private fun areAllRequiredPicturesUploaded(
        renterValidationPictureItems: List<RenterValidationPictureItem>
    ): Boolean = renterValidationPictureItems.all { renterValidationPictureItem ->
        !renterValidationPictureItem.loading && (
                renterValidationPictureItem.picture.optional ||
                        renterValidationPictureItem.imageUrl != null ||
                        renterValidationPictureItem.imageFilePath != null
                )
    }

    /**
     * Copies the server's user fields into the form, in the positional order the
     * RenterValidationFormInputData constructor expects. The salutation is looked up by key among
     * the user's options, so it stays null when there are no options or when no key matches.
     */
    private fun buildInitialRenterValidationFormInputData(user: ValidationUser) =
        RenterValidationFormInputData(
            user.birthDate,
            user.locality,
            user.driversLicenseExpirationDate,
            user.driversLicenseHasExpirationDate,
            user.driversLicenseIssueCountry,
            user.driversLicenseIssueDate,
            user.driversLicense,
            user.firstName,
            user.lastName,
            user.optionalAddressDetails,
            user.postalCode,
            user.salutationOptions?.find { it.key == user.salutation },
            user.street
        )

    /**
     * Built from the current screen contents, not from the interactor, so it reflects what the
     * screen shows at the moment of submission.
     */
    private fun buildRenterValidationInfo(): RenterValidationInfo {
        val unwrappedState: RenterValidationScreenContents =
            state.requireContents()
        val renterValidationFormInputData = unwrappedState.renterValidationFormInputData
        // Arguments are positional, so their order must match the RenterValidationInfo
        // constructor. The salutation is sent as its key, and a null profile-picture choice is
        // sent as false.
        return RenterValidationInfo(
            renterValidationFormInputData.birthDate,
            renterValidationFormInputData.city,
            renterValidationFormInputData.driversLicenseExpirationDate,
            renterValidationFormInputData.driversLicenseIssueCountryCode,
            renterValidationFormInputData.driversLicenseNumber,
            renterValidationFormInputData.driversLicenseIssueDate,
            renterValidationFormInputData.driversLicenseHasExpirationDate,
            renterValidationFormInputData.firstName,
            renterValidationFormInputData.lastName,
            renterValidationFormInputData.optionalAddressDetails,
            renterValidationFormInputData.postalCode,
            optionalRentalId,
            renterValidationFormInputData.salutationOption?.key,
            renterValidationFormInputData.street,
            unwrappedState.facePictureAsProfilePicture ?: false
        )
    }

    /**
     * The stored form data is cleared before navigating, so a later validation starts from the
     * server's user data again.
     */
    private fun finishRenterValidation() {
        prepareRenterValidationFormInputDataInteractor.clear()
        // Booking modes continue to the payment screen of the same rental at the step that fits
        // the mode, while standalone mode returns to the account; in every case the current screen
        // is finished afterwards.
        when (val renterValidationMode = args.renterValidationMode) {
            is RenterValidationMode.RentalBookingStepExtraRenterValidationMode -> {
                navigationController.startScreen(
                    RentalBookingPaymentScreenArgs(
                        renterValidationMode.rentalId,
                        PAYMENT_STEP_NUMBER_WHEN_EXTRA_VALIDATION
                    )
                )
            }
            is RenterValidationMode.RentalBookingStepFullRenterValidationMode -> {
                navigationController.startScreen(
                    RentalBookingPaymentScreenArgs(
                        renterValidationMode.rentalId,
                        PAYMENT_STEP_NUMBER_WHEN_FULL_VALIDATION
                    )
                )
            }
            is RenterValidationMode.StandaloneRenterValidationMode -> {
                navigationManager.goToAccount()
            }
        }
        view?.finish()
    }

    internal fun getRenterValidationFormInputData(): RenterValidationFormInputData =
        prepareRenterValidationFormInputDataInteractor.renterValidationFormInputData

    /**
     * The state is switched to UPDATE_INITIATED before the coroutine starts, so the view shows
     * loading at once. A load already running is cancelled first.
     */
    private fun initialize() {
        val updateInitiatedState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        state = updateInitiatedState
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            // The steps run in order: the user must be loaded before the form data exists, and the
            // needed pictures depend on the license issue country taken from that form data.
            val newState = try {
                // Runs first, and its failures are swallowed, so it never stops the rest of the
                // load.
                markRenterValidationMessageViewed()
                val validationUser = reloadValidationUser()
                setRenterValidationFormInputData(
                    buildInitialRenterValidationFormInputData(validationUser)
                )
                val neededPictures = reloadNeededPictures(
                    getRenterValidationFormInputData().driversLicenseIssueCountryCode
                )
                // false when the user has no profile photo yet; null when they already have one.
                // buildRenterValidationInfo later sends null as false.
                val facePictureAsProfilePicture =
                    if (validationUser.photoUrl == null) false else null
                ScreenState.ScreenStateWithContents.Updated(
                    RenterValidationScreenContents(
                        facePictureAsProfilePicture,
                        RenterValidationErrors(emptyList()),
                        getRenterValidationFormInputData(),
                        neededPictures.toRenterValidationPictureItems(),
                        neededPictures.footer,
                        false,
                        validationUser
                    )
                )
            } catch (exception: UpdateFailedException) {
                // The failed state is derived from the state current at that moment, which is
                // normally the UPDATE_INITIATED state set above.
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
            state = newState
        }
    }

    /**
     * Runs the call on the IO dispatcher and ignores any RuntimeException, so loading continues
     * even when this call fails.
     */
    private suspend fun markRenterValidationMessageViewed() {
        withContext(Dispatchers.IO) {
            try {
                MarkRenterValidationMessageViewed()
            } catch (runtimeException: RuntimeException) {
                Unit
            }
        }
    }

    /**
     * Runs only when the code differs from the stored one. The last lambda calls
     * updateRequiredPictures, which reloads the pictures for the new country.
     */
    private fun onDriversLicenseIssueCountryChanged(driversLicenseIssueCountryCode: String) =
        updateExistingContentsIfNeeded(
            {
                it.renterValidationFormInputData.driversLicenseIssueCountryCode != driversLicenseIssueCountryCode
            },
            {
                setRenterValidationFormInputData(
                    it.renterValidationFormInputData.copy(
                        driversLicenseIssueCountryCode = driversLicenseIssueCountryCode
                    )
                )
                it.copy(renterValidationFormInputData = getRenterValidationFormInputData())
            },
            { initialState, newContents -> initialState.withNewContents(newContents) },
            { updateRequiredPictures() }
        )

    /**
     * Replaces every item with the given key: success keeps the local file path, and failure
     * clears it; either way loading ends. The always-true check means an update is attempted even
     * when the values are unchanged.
     */
    internal fun onPhotoUploadFinished(
        pictureKey: String,
        photoFilePath: String?,
        succeeded: Boolean
    ) = updateExistingContentsIfNeeded(
        { true },
        {
            it.copy(
                renterValidationPictureItems = it.renterValidationPictureItems.map { item ->
                    if (item.picture.key == pictureKey) {
                        item.copy(
                            imageFilePath = if (succeeded) photoFilePath else null,
                            loading = false
                        )
                    } else {
                        item
                    }
                }
            )
        }
    )

    /**
     * Loads the pictures required for the given issue country on the IO dispatcher; a null country
     * code is passed through as it is.
     */
    private suspend fun reloadNeededPictures(
        driversLicenseIssueCountryCode: String?
    ): RenterValidationNeededPictures = withContext(
        Dispatchers.IO,
        ReloadNeededPicturesCoroutine(driversLicenseIssueCountryCode, this)
    )

    private suspend fun reloadValidationUser() =
        withContext(Dispatchers.IO, ReloadValidationUserCoroutine())

    /**
     * Needs contents to be present. Those contents are captured before the request, and on success
     * the state is restored to them as Updated, so the form the user saw comes back after loading.
     */
    internal fun sendRenterValidationRequest() {
        val initialState = state
        require(initialState is ScreenState.ScreenStateWithContents)
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.completeRenterValidation(optionalRentalId) { response ->
            if (response is Response.Success<CompleteRenterValidation>) {
                state = ScreenState.ScreenStateWithContents.Updated(
                    initialState.contents as RenterValidationScreenContents
                )
                val excessReductionRemoved = response.result.excessReductionRemoved
                val minExcessReductionRenterAge = response.result.minExcessReductionRenterAge
                // The dialog is shown only when the server removed the excess reduction and also
                // gave an age; its dismissal calls finishRenterValidation through
                // onExcessReductionRemovedDialogDismissed.
                if (excessReductionRemoved == true && minExcessReductionRenterAge != null) {
                    view?.showExcessReductionRemovedDialog(
                        minExcessReductionRenterAge
                    )
                } else {
                    finishRenterValidation()
                }
            } else if (response is Response.Failure<Unit>) {
                showMessageErrorUnknown()
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * Both copies are written together. Every handler calls this before
     * getRenterValidationFormInputData, so the contents it builds read the value just stored.
     */
    internal fun setRenterValidationFormInputData(value: RenterValidationFormInputData) {
        renterValidationFormInputData = value
        prepareRenterValidationFormInputDataInteractor.renterValidationFormInputData = value
    }

    /**
     * Fresh items are not loading and have no local file; a picture the server already holds shows
     * through its url.
     */
    private fun RenterValidationNeededPictures.toRenterValidationPictureItems() =
        pictures.map { picture ->
            RenterValidationPictureItem(
                picture,
                loading = false,
                imageFilePath = null,
                imageUrl = picture.url
            )
        }

    /**
     * Only the picture items are replaced, and the rest of the contents captured before launch are
     * reused. Local photo paths and loading flags of the old items are therefore dropped, and only
     * server urls remain.
     */
    private fun updateRequiredPictures() {
        val initialState = state
        require(initialState is ScreenState.ScreenStateWithContents)
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        val oldContents = initialState.contents as RenterValidationScreenContents
        updateJob?.cancel()
        updateJob = presenterCoroutineScope.launch {
            val newState = try {
                val neededPictures = reloadNeededPictures(
                    getRenterValidationFormInputData().driversLicenseIssueCountryCode
                )
                ScreenState.ScreenStateWithContents.Updated(
                    oldContents.copy(
                        renterValidationPictureItems = neededPictures.toRenterValidationPictureItems()
                    )
                )
            } catch (exception: UpdateFailedException) {
                // On failure the earlier picture items are not restored; the state moves from
                // UPDATE_INITIATED to UPDATE_FAILED.
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
            state = newState
        }
    }

    /**
     * This uploads the form first. The validation request is sent only when the upload succeeds
     * (UploadResponseHandler).
     */
    private fun uploadRenterValidationInfo() {
        // Fails through require when no contents are loaded, since the upload is built from those
        // contents.
        val initialState = state
        require(initialState is ScreenState.ScreenStateWithContents)
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // Handed to UploadResponseHandler so the handler can work with the contents that existed
        // before this upload.
        val oldContents = initialState.contents as RenterValidationScreenContents
        Backend.uploadRenterValidationInfo(
            buildRenterValidationInfo(),
            UploadResponseHandler(oldContents, this)
        )
    }

    /**
     * Returns false when there are no contents or while a text field is being edited. Otherwise
     * every condition below must hold.
     */
    override fun canProceed(): Boolean {
        val unwrappedState: RenterValidationScreenContents =
            when (val tempState = state) {
                is ScreenState.ScreenStateWithContents -> tempState.contents
                else -> return false
            } ?: return false
        if (unwrappedState.textInputEditionInProgress) {
            return false
        }

        // A salutation is required only when the user has options to choose from. The street,
        // postal code, city, license number and country must not be blank, the two dates must be
        // set, and no field error may remain.
        return (
            unwrappedState.validationUser.salutationOptions.isNullOrEmpty() ||
                unwrappedState.renterValidationFormInputData.salutationOption != null
            ) &&
            unwrappedState.renterValidationErrors.fieldErrors.isEmpty() &&
            unwrappedState.renterValidationFormInputData.street.isNotBlank() &&
            unwrappedState.renterValidationFormInputData.postalCode.isNotBlank() &&
            unwrappedState.renterValidationFormInputData.city.isNotBlank() &&
            unwrappedState.renterValidationFormInputData.birthDate != null &&
            unwrappedState.renterValidationFormInputData.driversLicenseNumber.isNotBlank() &&
            unwrappedState.renterValidationFormInputData.driversLicenseIssueCountryCode.isNotBlank() &&
            unwrappedState.renterValidationFormInputData.driversLicenseIssueDate != null &&
            (
                unwrappedState.renterValidationFormInputData.driversLicenseExpirationDate != null &&
                    unwrappedState.renterValidationFormInputData.driversLicenseHasExpirationDate ||
                    unwrappedState.renterValidationFormInputData.driversLicenseExpirationDate == null &&
                    !unwrappedState.renterValidationFormInputData.driversLicenseHasExpirationDate
                ) &&
            areAllRequiredPicturesUploaded(unwrappedState.renterValidationPictureItems)
    }

    /**
     * Pictures use request codes starting at 2000, so code 2002 is item index 2. With three items,
     * code 2003 maps to index 3 and returns false.
     */
    fun isRenterValidationPhotoRequestCode(requestCode: Int): Boolean {
        val renterValidationPictureItems =
            (state.requireContents() as RenterValidationScreenContents).renterValidationPictureItems
        return requestCode - 2000 in
                renterValidationPictureItems.indices
    }

    /**
     * Starts with the upload of the form; the validation request follows only from the upload's
     * handler.
     */
    override fun onActionButtonClicked() {
        uploadRenterValidationInfo()
    }

    /**
     * Updates only on a real change and clears the birth date field error, so a new date can make
     * canProceed pass again.
     */
    fun onBirthDateChanged(birthDate: LocalDate) = updateExistingContentsIfNeeded(
        {
            it.renterValidationFormInputData.birthDate != birthDate
        },
        {
            setRenterValidationFormInputData(
                it.renterValidationFormInputData.copy(birthDate = birthDate)
            )
            it.copy(
                renterValidationErrors = it.renterValidationErrors.copy(
                    fieldErrors = it.renterValidationErrors.fieldErrors.filterNot { fieldError ->
                        fieldError == RenterValidationErrors.FieldError.BIRTH_DATE
                    }
                ),
                renterValidationFormInputData = getRenterValidationFormInputData()
            )
        }
    )

    /**
     * Opens the spinner with id 0, starting from the stored birth date or today. The allowed range
     * runs from the oldest supported date to the last day of the current year.
     */
    fun onBirthDateClicked() {
        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        navigationController.startScreen(
            DatePickerSpinnerScreenArgs(
                DatePickerSpinnerConfiguration(
                    date = getRenterValidationFormInputData().birthDate ?: today,
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    id = 0,
                    maxDate = YearMonth
                        .of(today.year, Month.DECEMBER)
                        .atEndOfMonth(),
                    minDate = DateAndTimePickersLogic.getOldestDateSupported(zoneId)
                ),
                null,
                "DatePickerSpinner"
            )
        )
    }

    /**
     * Like the other text fields, it ends text editing, which canProceed needs before it can
     * return true.
     */
    fun onCityChanged(city: String) = updateExistingContentsIfNeeded(
        {
            it.renterValidationFormInputData.city != city
        },
        {
            setRenterValidationFormInputData(it.renterValidationFormInputData.copy(city = city))
            it.copy(
                renterValidationFormInputData = getRenterValidationFormInputData(),
                textInputEditionInProgress = false
            )
        },
        { initialState, newContents -> initialState.withNewContents(newContents) },
        {},
        false
    )

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Booking modes carry a rental id, and standalone mode has none.
        optionalRentalId =
            when (val renterValidationMode = args.renterValidationMode) {
                is RenterValidationMode.RentalBookingStepExtraRenterValidationMode -> {
                    renterValidationMode.rentalId
                }
                is RenterValidationMode.RentalBookingStepFullRenterValidationMode -> {
                    renterValidationMode.rentalId
                }
                is RenterValidationMode.StandaloneRenterValidationMode -> {
                    null
                }
            }
        // The event is tracked only for the full-validation booking step.
        if (args.renterValidationMode is RenterValidationMode.RentalBookingStepFullRenterValidationMode) {
            appEventTracker.track(AppEvent.RENTER_APPROVAL_STEP)
        }
    }

    /**
     * The flag is derived from the date, so clearing the date also clears the flag and the two
     * values always agree for the check in canProceed.
     */
    fun onDriversLicenseExpirationDateChanged(driversLicenseExpirationDate: LocalDate?) {
        val hasExpirationDate: Boolean = driversLicenseExpirationDate != null
        updateExistingContentsIfNeeded(
            {
                // An update happens when either the date or the flag differs from the stored
                // value.
                it.renterValidationFormInputData.driversLicenseExpirationDate != driversLicenseExpirationDate ||
                    it.renterValidationFormInputData.driversLicenseHasExpirationDate != hasExpirationDate
            },
            {
                setRenterValidationFormInputData(
                    it.renterValidationFormInputData.copy(
                        driversLicenseExpirationDate = driversLicenseExpirationDate,
                        driversLicenseHasExpirationDate = hasExpirationDate
                    )
                )
                it.copy(
                    renterValidationErrors = it.renterValidationErrors.copy(
                        fieldErrors = it.renterValidationErrors.fieldErrors.filterNot { renterValidationError ->
                            renterValidationError == RenterValidationErrors.FieldError.DRIVERS_LICENSE_ISSUE_DATE
                        }
                    ),
                    renterValidationFormInputData = getRenterValidationFormInputData()
                )
            }
        )
    }

    /**
     * Opens the spinner with id 1. It starts at the stored expiration date or today, and dates
     * before today cannot be chosen.
     */
    fun onDriversLicenseExpirationDateClicked() {
        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        navigationController.startScreen(
            DatePickerSpinnerScreenArgs(
                DatePickerSpinnerConfiguration(
                    date = getRenterValidationFormInputData().driversLicenseExpirationDate
                        ?: today,
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    id = 1,
                    maxDate = YearMonth
                        .of(
                            // Last year of the decade fifty years from now
                            ((Year.now(zoneId).plusYears(50).value / 10) * 10) + 9,
                            Month.DECEMBER
                        )
                        .atEndOfMonth(),
                    minDate = today
                ),
                L10n.Validation.DriversLicenseInformation.expirationDateSubactionShort,
                "DatePickerSpinner"
            )
        )
    }

    /**
     * Opens the country sheet with the stored code and the countries the user's data allows. The
     * chosen code goes to onDriversLicenseIssueCountryChanged, which also reloads the needed
     * pictures.
     */
    fun onDriversLicenseIssueCountryClicked() = {
        countryNameBottomSheetPage.go(
            getRenterValidationFormInputData().driversLicenseIssueCountryCode,
            (state.requireContents() as RenterValidationScreenContents)
                .validationUser.supportedDriversLicenseCountries,
            this::onDriversLicenseIssueCountryChanged
        )
    }()

    /**
     * Runs only on a changed date and removes the issue date field error.
     */
    fun onDriversLicenseIssueDateChanged(driversLicenseIssueDate: LocalDate) =
        updateExistingContentsIfNeeded(
            {
                it.renterValidationFormInputData.driversLicenseIssueDate != driversLicenseIssueDate
            },
            {
                setRenterValidationFormInputData(
                    it.renterValidationFormInputData.copy(
                        driversLicenseIssueDate = driversLicenseIssueDate
                    )
                )
                it.copy(
                    renterValidationErrors = it.renterValidationErrors.copy(
                        fieldErrors = it.renterValidationErrors.fieldErrors.filterNot { fieldError ->
                            fieldError == RenterValidationErrors.FieldError.DRIVERS_LICENSE_ISSUE_DATE
                        }
                    ),
                    renterValidationFormInputData = getRenterValidationFormInputData()
                )
            }
        )

    /**
     * Opens the spinner with id 2. It starts at the stored issue date or today, in the same range
     * as the birth date picker.
     */
    fun onDriversLicenseIssueDateClicked() {
        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        navigationController.startScreen(
            DatePickerSpinnerScreenArgs(
                DatePickerSpinnerConfiguration(
                    date = getRenterValidationFormInputData().driversLicenseIssueDate ?: today,
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    id = 2,
                    maxDate = YearMonth
                        .of(today.year, Month.DECEMBER)
                        .atEndOfMonth(),
                    minDate = DateAndTimePickersLogic.getOldestDateSupported(zoneId)
                ),
                null,
                "DatePickerSpinner"
            )
        )
    }

    /**
     * Removes the EXISTING_DRIVERS_LICENSE field error, so a number rejected before can be
     * retried, and ends text editing.
     */
    fun onDriversLicenseNumberChanged(driversLicenseNumber: String) = updateExistingContentsIfNeeded(
        {
            it.renterValidationFormInputData.driversLicenseNumber != driversLicenseNumber
        },
        {
            setRenterValidationFormInputData(
                it.renterValidationFormInputData.copy(
                    driversLicenseNumber = driversLicenseNumber
                )
            )
            it.copy(
                renterValidationErrors = it.renterValidationErrors.copy(
                    fieldErrors = it.renterValidationErrors.fieldErrors.filterNot { fieldError ->
                        fieldError == RenterValidationErrors.FieldError.EXISTING_DRIVERS_LICENSE
                    }
                ),
                renterValidationFormInputData = getRenterValidationFormInputData(),
                textInputEditionInProgress = false
            )
        },
        { initialState, newContents -> initialState.withNewContents(newContents) },
        {},
        false
    )

    /**
     * Leaving the excess reduction dialog completes the flow in the same way as a success without
     * the dialog.
     */
    fun onExcessReductionRemovedDialogDismissed() = finishRenterValidation()

    /**
     * Both names are stored together; an update happens when either one differs. Unlike the other
     * text handlers, this one leaves textInputEditionInProgress as it is.
     */
    fun onNameChanged(firstName: String, lastName: String) = updateExistingContentsIfNeeded(
        {
            it.renterValidationFormInputData.firstName != firstName ||
                it.renterValidationFormInputData.lastName != lastName
        },
        {
            setRenterValidationFormInputData(
                it.renterValidationFormInputData.copy(
                    firstName = firstName,
                    lastName = lastName
                )
            )
            it.copy(renterValidationFormInputData = getRenterValidationFormInputData())
        }
    )

    /**
     * Opens the name editor for a result with request code 1980, prefilled with the names
     * currently shown.
     */
    fun onNameClicked() {
        val renterValidationFormInputData =
            (state.requireContents() as RenterValidationScreenContents)
                .renterValidationFormInputData
        navigationController.startScreenForResult(
            RenterValidationEditNameScreenArgs(
                renterValidationFormInputData.firstName,
                renterValidationFormInputData.lastName
            ),
            1980
        )
    }

    /**
     * The extra address line is not checked by canProceed, so blank is accepted; editing it still
     * ends text editing.
     */
    fun onOptionalAddressDetailsChanged(optionalAddressDetails: String) =
        updateExistingContentsIfNeeded(
            {
                it.renterValidationFormInputData.optionalAddressDetails != optionalAddressDetails
            },
            {
                setRenterValidationFormInputData(
                    it.renterValidationFormInputData.copy(
                        optionalAddressDetails = optionalAddressDetails
                    )
                )
                it.copy(
                    renterValidationFormInputData = getRenterValidationFormInputData(),
                    textInputEditionInProgress = false
                )
            },
            { initialState, newContents -> initialState.withNewContents(newContents) },
            {},
            false
        )

    /**
     * The request code is turned back into a list index. A code outside the list returns without
     * any message.
     */
    fun onPhotoPreview(requestCode: Int) {
        val renterValidationPictureItems =
            (state.requireContents() as RenterValidationScreenContents).renterValidationPictureItems
        val renterValidationPictureItem =
            renterValidationPictureItems.getOrNull(requestCode - 2000)
                ?: return
        val fullScreenImages =
            when {
                renterValidationPictureItem.imageFilePath != null -> {
                    listOf(
                        FullScreenImage(
                            title = renterValidationPictureItem.picture.title,
                            subtitle = "",
                            source = FullScreenImage.Source.Local(
                                renterValidationPictureItem.imageFilePath!!
                            )
                        )
                    )
                }
                renterValidationPictureItem.imageUrl != null -> {
                    listOf(
                        FullScreenImage(
                            title = renterValidationPictureItem.picture.title,
                            subtitle = "",
                            source = FullScreenImage.Source.Remote(
                                Url(renterValidationPictureItem.imageUrl.toString())
                            )
                        )
                    )
                }
                else -> {
                    emptyList()
                }
            }
        if (fullScreenImages.isNotEmpty()) {
            navigationController.startScreen(
                FullScreenImagePagerScreenArgs(
                    fullScreenImages,
                    initialPage = 0
                )
            )
        } else {
            showMessageErrorUnknown()
        }
    }

    /**
     * Matches the result to an item by request code, marks every item with that key as loading
     * with the new file path, and starts the upload.
     */
    @Suppress("LongMethod")
    fun onPhotoTaken(result: SelectPictureFlowScreenResult, requestCode: Int) {
        val pictureFilePath = result.pictureFilePath
        val initialState = state
        require(initialState is ScreenState.ScreenStateWithContents)
        val oldContents = initialState.contents as RenterValidationScreenContents
        val renterValidationPictureItems = oldContents.renterValidationPictureItems
        val oldRenterValidationPictureItem = renterValidationPictureItems.getOrNull(
            requestCode - 2000
        )
        if (oldRenterValidationPictureItem != null) {
            val pictureKey = oldRenterValidationPictureItem.picture.key
            val newRenterValidationPictureItems = renterValidationPictureItems.map {
                if (it.picture.key == pictureKey) {
                    it.copy(
                        loading = true,
                        imageFilePath = pictureFilePath
                    )
                } else {
                    it
                }
            }
            // The state is set to Updated, not UPDATE_INITIATED, so the form stays usable while
            // the photo uploads.
            val updateInitiatedState = ScreenState.ScreenStateWithContents.Updated(
                oldContents.copy(renterValidationPictureItems = newRenterValidationPictureItems)
            )
            state = updateInitiatedState
            presenterCoroutineScope.launch {
                try {
                    // PhotoUploadResponseCallback reports the finished upload.
                    with(TakenPhotoUpload) {
                        this@RenterValidationPresenter.invoke(pictureFilePath, pictureKey)
                    }
                } catch (exception: RuntimeException) {
                    // A RuntimeException from the upload call reports a failure for this key,
                    // which clears the file path and ends loading.
                    onPhotoUploadFinished(pictureKey, pictureFilePath, false)
                }
            }
        } else {
            // Reached when the request code maps to no item.
            showMessageErrorUnknown()
        }
    }

    /**
     * Shows a fixed text sheet that explains the picture section.
     */
    fun onPictureSectionTitleClicked() = textBottomSheetPage.go(
        title = L10n.Validation.ProfilePicture.BottomSheet.title,
        content = Paragraphs(Content.Body(L10n.Validation.ProfilePicture.BottomSheet.body))
    )

    /**
     * The postal code is only checked for being non-blank in canProceed; this handler stores it
     * and ends text editing.
     */
    fun onPostalCodeChanged(postalCode: String) = updateExistingContentsIfNeeded(
        {
            it.renterValidationFormInputData.postalCode != postalCode
        },
        {
            setRenterValidationFormInputData(
                it.renterValidationFormInputData.copy(postalCode = postalCode)
            )
            it.copy(
                renterValidationFormInputData = getRenterValidationFormInputData(),
                textInputEditionInProgress = false
            )
        },
        { initialState, newContents -> initialState.withNewContents(newContents) },
        {},
        false
    )

    /**
     * The state changes only when the value differs from the stored one.
     */
    fun onProfilePictureCheckChanged(checked: Boolean) {
        val initialState = state
        require(initialState is ScreenState.ScreenStateWithContents)
        val oldContents = initialState.contents as RenterValidationScreenContents
        if (oldContents.facePictureAsProfilePicture != checked) {
            state = ScreenState.ScreenStateWithContents.Updated(
                oldContents.copy(facePictureAsProfilePicture = checked)
            )
        }
    }

    fun onRenterValidationPictureItemClicked(
        renterValidationPictureItem: RenterValidationPictureItem
    ) {
        val contents = state.requireContents() as RenterValidationScreenContents
        // The item's position plus 2000 becomes the request code that onPhotoTaken and
        // onPhotoPreview later turn back into the same index.
        val renterValidationPictureRequestCode =
            2000 +
                    contents.renterValidationPictureItems.indexOf(renterValidationPictureItem)
        val picture = renterValidationPictureItem.picture
        val overrideTitle = if (picture.subtitle.isNotBlank()) {
            "${picture.title} (${picture.subtitle})"
        } else {
            picture.title
        }
        // The "face" picture allows only the internal camera, with the front lens; other pictures
        // also allow the gallery and use the back lens.
        val allowedActions =
            if (picture.key == "face") {
                listOf(PictureAction.CAMERA_INTERNAL)
            } else {
                listOf(PictureAction.CAMERA_INTERNAL, PictureAction.GALLERY)
            }
        // Preview is offered only when the item already has an image, local or remote.
        val allowedActionForPreview = listOfNotNull(
            PictureAction.PREVIEW.takeIf {
                renterValidationPictureItem.imageFilePath != null ||
                    renterValidationPictureItem.imageUrl != null
            }
        )
        val screenArgs =
            SelectPictureFlowScreenArgs.DEFAULT.copy(
                actions = allowedActions + allowedActionForPreview,
                cameraLensFacing =
                    if (picture.key == "face") {
                        CameraLensFacing.FRONT
                    } else {
                        CameraLensFacing.BACK
                    },
                cropMode =
                    when (picture.overlayType) {
                        RenterValidationNeededPictures.Picture.OverlayType.CARD ->
                            CropMode.CARD_OVERLAY
                        RenterValidationNeededPictures.Picture.OverlayType.NONE -> CropMode.NONE
                        RenterValidationNeededPictures.Picture.OverlayType.SELFIE ->
                            CropMode.SELFIE_OVERLAY
                    },
                overrideTitle = overrideTitle,
                overrideSubtitle =
                    when (picture.overlayType) {
                        RenterValidationNeededPictures.Picture.OverlayType.CARD ->
                            L10n.Validation.ConfirmPicture.card
                        RenterValidationNeededPictures.Picture.OverlayType.NONE ->
                            null
                        RenterValidationNeededPictures.Picture.OverlayType.SELFIE ->
                            L10n.Validation.ConfirmPicture.face
                    },
                sendUncroppedPicture =
                    featureFlagProvider.isFeatureEnabled(FeatureFlag.SEND_UNCROPPED_PICTURE)
            )
        navigationController.startScreenForResult(
            screenArgs,
            renterValidationPictureRequestCode
        )
    }

    /**
     * initialize runs only when there are no contents, so returning from a picker or a sub-screen
     * keeps the user's edits.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state !is ScreenState.ScreenStateWithContents) {
            initialize()
        }
    }

    /**
     * Opens nothing when the user has no salutation options. The preselected position comes from
     * indexOf, so no stored salutation gives -1.
     */
    fun onSalutationClicked() {
        val salutationOptions =
            (state.requireContents() as RenterValidationScreenContents)
                .validationUser.salutationOptions
        if (!salutationOptions.isNullOrEmpty()) {
            singleChoiceStringsBottomSheetPage.go(
                title = L10n.Validation.PersonalInformation.salutation,
                stringChoices = salutationOptions.map { it.translation },
                selectedPosition =
                    salutationOptions.indexOf(
                        getRenterValidationFormInputData().salutationOption
                    )
            ) { newSalutationIndex ->
                updateExistingContentsIfNeeded(
                    { true },
                    {
                        // The chosen index is the option's position in the list shown. If it lies
                        // outside the list, the contents are returned unchanged and no salutation
                        // is stored.
                        val newSalutationOption = salutationOptions
                            .getOrNull(newSalutationIndex) ?: return@updateExistingContentsIfNeeded it
                        setRenterValidationFormInputData(
                            it.renterValidationFormInputData.copy(
                                salutationOption = newSalutationOption
                            )
                        )
                        it.copy(
                            renterValidationFormInputData = getRenterValidationFormInputData()
                        )
                    },
                    { initialState, newContents -> initialState.withNewContents(newContents) },
                    {},
                    false
                )
            }
        }
    }

    /**
     * Stores the street on a change and ends text editing, as the other address fields do.
     */
    fun onStreetChanged(street: String) = updateExistingContentsIfNeeded(
        {
            it.renterValidationFormInputData.street != street
        },
        {
            setRenterValidationFormInputData(it.renterValidationFormInputData.copy(street = street))
            it.copy(
                renterValidationFormInputData = getRenterValidationFormInputData(),
                textInputEditionInProgress = false
            )
        },
        { initialState, newContents -> initialState.withNewContents(newContents) },
        {},
        false
    )

    /**
     * Sets the editing flag only when it is not set yet. canProceed returns false until a text
     * field handler clears it again.
     */
    fun onTextInputStarted() = updateExistingContentsIfNeeded(
        {
            !it.textInputEditionInProgress
        },
        {
            it.copy(textInputEditionInProgress = true)
        },
        { initialState, newContents -> initialState.withNewContents(newContents) },
        {},
        false
    )

    /**
     * These lifecycle overrides only call the base class and add no behavior of their own.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
