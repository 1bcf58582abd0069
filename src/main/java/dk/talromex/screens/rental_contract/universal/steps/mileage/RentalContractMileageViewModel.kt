/*
 * Drives the mileage step of a rental contract: it holds the typed mileage text, the odometer
 * photo's upload state and the fetched mileage step, and posts the mileage to the backend. On each
 * resume, setLocale refreshes the locale and formatter; then the screen either refetches through
 * update or reformats the text already entered. Typed text is stored at once, and the debounced
 * callback later parses it and refetches the step with that number as an override. Photo uploads
 * and posts follow the same pattern of fetching, changing state and refetching. The locale and
 * decimalFormat fields are shared by setLocale and toMileageText, so formatting always follows the
 * last resume.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import arrow.core.raise.fold
import io.ktor.http.Url
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractMileageViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractMileageScreenArgs, RentalContractMileageScreenContents>(),
    RentalContractStepTopBarActionsListener {
    /**
     * Captures the full generic type of ScreenState for Jackson, which a plain class literal would
     * erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractMileageScreenContents>> =
        object : TypeReference<ScreenState<RentalContractMileageScreenContents>>() {}

    override val currentStep = RentalContractStep.MILEAGE

    override val contentsSupportPhoneBlockerLens =
        RentalContractMileageScreenContents.nullableSupportPhoneBlocker

    private var locale: Locale = Locale.getDefault()

    private var decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)

    /**
     * Replaced by setLocale, so any formatting before the first onResume uses this default
     * pattern.
     */
    private var decimalFormat = DecimalFormat()

    /**
     * Two paths: onValueChange echoes the raw text into contents immediately, and
     * onValueChangeDebounced turns it into a number and refetches.
     */
    private val mileageTextValueChangeHandler =
        object : UserInputValueChangeHandler<String>(viewModelScope) {
            override fun onValueChange(value: String) {
                viewModelScope.launch {
                    // Writes only when the text differs, so an unchanged value emits no new state.
                    updateExistingContentsIfNeeded(
                        { contents -> contents.mileageText != value },
                        { contents -> contents.copy(mileageText = value) }
                    )
                }
            }

            override fun onValueChangeDebounced(value: String) {
                viewModelScope.launch {
                    // The refetch rebuilds mileageText from the parsed number, e.g. "12 345"
                    // becomes 12345 and is shown as "12345"; text with no digits gives null, so
                    // the stored backend value is shown instead.
                    update(overrideMileage = toMileageValue(value))
                }
            }
        }

    /**
     * Marks the state as pending before replacing the whole navigation stack with one built for
     * nextStep.
     */
    private fun proceed(nextStep: RentalContractStep) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = nextStep
                    )
                )
            )
        }
    }

    private fun setLocale(value: Locale) {
        locale = value
        decimalFormatSymbols = DecimalFormatSymbols.getInstance(value)
        // With "#.##" and grouping off, a Long such as 1234567 formats as "1234567" using this
        // locale's digit symbols, and toMileageValue can read that back unchanged.
        decimalFormat = DecimalFormat("#.##", decimalFormatSymbols).apply { isGroupingUsed = false }
    }

    private fun toMileageText(mileage: Long): String = decimalFormat.format(mileage)

    /**
     * Keeps only digits, so separators and signs are dropped, e.g. "1.234,5" gives 12345. Taking
     * 15 digits stays below Long's 19, so toLongOrNull cannot overflow, and the clamp caps
     * "123456789" at 99999999. Empty or digit-free text gives null.
     */
    private fun toMileageValue(text: String): Long? =
        text.filter(Char::isDigit)
            .take(MILEAGE_TEXT_TRUNCATE_LENGTH)
            .toLongOrNull()
            ?.coerceIn(0, MAX_MILEAGE)

    /**
     * Contents are rebuilt from the fetched step. A non-null overrideMileage wins over the stored
     * value.
     */
    private fun update(overrideMileage: Long?) {
        // Success replaces the contents wholesale, clearing errorMileage, supportPhoneBlocker and
        // userInputInProgress. photoState is reset from photoUrl (Uploaded, or null), which
        // discards any Uploading or Failed state.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) { backendClient.getRentalContractStepMileage(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase
                ) }.fold(
                { withStateSnapshot { snapshot -> updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) } },
                { mileageStep ->
                    val mileageValue = overrideMileage ?: mileageStep.value
                    // rentalContractMileage.value is set to the shown value, so
                    // onActionButtonClicked posts what the user sees.
                    updateState(ScreenState.ScreenStateWithContents.Updated(
                        RentalContractMileageScreenContents(
                            errorMileage = null,
                            locale = locale,
                            mileageText = mileageValue?.let(::toMileageText),
                            photoState = mileageStep.photoUrl?.let { RentalContractMileageScreenContentsPhotoState.Uploaded(it) },
                            rentalContractMileage = mileageStep.copy(value = mileageValue),
                            supportPhoneBlocker = null,
                            userInputInProgress = false,
                        )
                    ))
                }
            )
        }
    }

    /**
     * Changes only photoState and skips the write when it is already equal.
     */
    private fun updatePhotoState(photoState: RentalContractMileageScreenContentsPhotoState) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.photoState != photoState },
                { contents -> contents.copy(photoState = photoState) }
            )
        }
    }

    /**
     * Does nothing unless RentalContractMileageScreenLogic allows proceeding; a failed post shows
     * an unknown-error HUD and leaves the contents untouched.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            if (!with(RentalContractMileageScreenLogic) { contents.canProceed }) {
                return@launchWithStateSnapshotRequireContents
            }
            showProgressHUD(ProgressHUDState.Loading)
            with(RentalContractEndpoints) {
                backendClient.postRentalContractStepMileage(
                    args.rentalId,
                    args.rentalContractPhase,
                    UpdateRentalContractMileage(contents.contents.errorMileage != null, contents.contents.rentalContractMileage.value ?: 0L),
                )
            }.fold(
                { showProgressHUD(ProgressHUDState.errorUnknown()) },
                { response ->
                    dismissProgressHUD()
                    // The error from the response replaces the shown one, and a null response
                    // error clears it.
                    updateExistingContentsIfNeeded(
                        { it.errorMileage != response.errorMileage },
                        { it.copy(errorMileage = response.errorMileage) },
                    )
                    // Moves on only when the response names a next step.
                    response.nextStep?.let { proceed(it) }
                },
            )
        }
    }

    fun onMileageTextChanged(mileageText: String) {
        mileageTextValueChangeHandler.invoke(value = mileageText)
    }

    /**
     * Shows the local file as Uploading while the upload runs; on failure it keeps the path in
     * Failed so onRetryUpload can resend the same file.
     */
    fun onPhotoTaken(pictureFilePath: String) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            updatePhotoState(
                photoState = RentalContractMileageScreenContentsPhotoState.Uploading(
                    pictureFilePath = pictureFilePath
                )
            )
            with(RentalContractEndpoints) { backendClient.uploadRentalContractStepMileagePhoto(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    photoFilePath = pictureFilePath
                ) }.fold(
                {
                    updatePhotoState(
                        photoState = RentalContractMileageScreenContentsPhotoState.Failed(
                            pictureFilePath = pictureFilePath
                        )
                    )
                    withStateSnapshot { snapshot -> updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
                },
                {
                    // The uploaded photo's url comes with the refetched step.
                    update(overrideMileage = state.contentsOrNull()?.rentalContractMileage?.value)
                }
            )
        }
    }

    /**
     * Opens a one-image pager on page 0 for the remote photo.
     */
    fun onPreviewPhoto(url: Url) {
        val screenArgs =
            FullScreenImagePagerScreenArgs(
                initialPage = 0,
                fullScreenImages = listOf(FullScreenImage(source = FullScreenImage.Source.Remote(url = url)))
            )
        navigate(ScreenNavigation.Start(screenArgs))
    }

    override fun onResume() {
        super.onResume()
        // The locale is refreshed before either branch, so both format with the current locale.
        setLocale(Locale.getDefault())
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                update(overrideMileage = null)
            } else {
                // Reformat the entered mileage with the current locale
                updateExistingContentsIfNeeded(
                    { contents ->
                        toMileageValue(contents.mileageText.orEmpty())?.let(::toMileageText) != contents.mileageText
                    },
                    { contents ->
                        contents.copy(
                            mileageText = toMileageValue(contents.mileageText.orEmpty())?.let(::toMileageText).orEmpty()
                        )
                    }
                )
            }
        }
    }

    /**
     * Reruns the full upload flow, including the Uploading state and the refetch.
     */
    fun onRetryUpload(pictureFilePath: String) {
        onPhotoTaken(pictureFilePath = pictureFilePath)
    }

    fun onTakePhoto() {
        // Restricts the picture flow to the internal camera and starts it for a result.
        val screenArgs = SelectPictureFlowScreenArgs.DEFAULT.copy(
            actions = listOf(
                PictureAction.CAMERA_INTERNAL
            )
        )
        navigate(
            ScreenNavigation.StartForResult(
                args = screenArgs,
                requestCode = 7362
            )
        )
    }

    companion object {
        /**
         * Upper bound applied by toMileageValue; the lower bound is 0.
         */
        private const val MAX_MILEAGE = 99_999_999L

        /**
         * Number of digits kept before parsing.
         */
        private const val MILEAGE_TEXT_TRUNCATE_LENGTH = 15
    }
}
