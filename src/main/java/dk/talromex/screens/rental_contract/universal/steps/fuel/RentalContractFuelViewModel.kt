/*
 * Drives the fuel step of a rental contract: it loads the step's fuel level and photo from the
 * backend, lets the user type a level and upload a photo, and posts the level to move on to the
 * next step. Screen contents are held by the base view model and changed through
 * updateExistingContentsIfNeeded, which takes a predicate and a copy so unchanged contents are not
 * rewritten. Typed text is shown at once, then parsed in the debounced callback into an integer
 * from 0 to 100 and reformatted with a locale-aware DecimalFormat that onResume sets. A photo
 * upload refetches the step but keeps the local level, and a successful fuel post replaces the
 * navigation stack with the step the backend returns.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import arrow.core.raise.fold
import io.ktor.http.Url
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractFuelViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractFuelScreenArgs, RentalContractFuelScreenContents>(),
    RentalContractStepTopBarActionsListener {
    /**
     * The anonymous subclass keeps the full generic type at runtime, so Jackson can read and write
     * a ScreenState holding these contents.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractFuelScreenContents>> =
        object : TypeReference<ScreenState<RentalContractFuelScreenContents>>() {}

    override val currentStep: RentalContractStep = RentalContractStep.FUEL

    override val contentsSupportPhoneBlockerLens = RentalContractFuelScreenContents.nullableSupportPhoneBlocker

    private var locale: Locale = Locale.getDefault()

    private var decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)

    /**
     * Until setLocale runs in onResume, this is a plain default DecimalFormat, so the pattern and
     * symbols come from the JVM default rather than the locale chosen here.
     */
    private var decimalFormat = DecimalFormat()

    override fun onResume() {
        super.onResume()

        // Re-read the default locale so the fuel level text follows the current number format
        setLocale(Locale.getDefault())

        viewModelScope.launchWithStateSnapshot {
            // A state that needs updating is fetched fresh. Otherwise only the text is
            // reformatted, and only when it differs from the stored level formatted with the new
            // locale; for example, text "045" with level 45 becomes "45".
            if (it.needsUpdate()) {
                update(
                    overrideFuelLevel = null,
                )
            } else {
                updateExistingContentsIfNeeded(
                    { contents ->
                        contents.fuelLevelText != contents.rentalContractFuel.level?.toFuelLevelText().orEmpty()
                    },
                    { contents ->
                        contents.copy(
                            fuelLevelText = contents.rentalContractFuel.level?.toFuelLevelText().orEmpty(),
                        )
                    },
                )
            }
        }
    }

    fun onActionButtonClicked() {
        // Ignores taps while a post is already in flight, so the fuel level is not sent twice.
        if (screenProgressHUDStateFlow.value?.progressHUDState is ProgressHUDState.Loading) return
        viewModelScope.launchWithStateSnapshotRequireContents {
            showProgressHUD(ProgressHUDState.Loading)

            val request = UpdateRentalContractFuel(
                level = requireNotNull(it.contents.rentalContractFuel.level),
            )

            // On failure the HUD switches to an unknown error. On success the flow moves to
            // whatever step the backend names in nextStep.
            with(RentalContractEndpoints) { backendClient.postRentalContractStepFuel(
                    args.rentalId,
                    args.rentalContractPhase,
                    request,
                ) }.fold(
                { error ->
                    showProgressHUD(ProgressHUDState.errorUnknown())
                },
                { response ->
                    proceed(response.nextStep)
                },
            )
        }
    }

    private fun setLocale(value: Locale) {
        locale = value
        decimalFormatSymbols = DecimalFormatSymbols.getInstance(value)
        // The "#.##" pattern with grouping off prints an Int with no fraction or thousands
        // separator, so 100 becomes "100" in any locale.
        decimalFormat = DecimalFormat("#.##", decimalFormatSymbols).apply { isGroupingUsed = false }
    }

    fun onFuelLevelTextChanged(fuelLevelText: String) {
        // The handler updates the shown text at once and later hands the same string to its
        // debounced callback.
        fuelLevelTextValueChangeHandler.invoke(fuelLevelText)
    }

    private val fuelLevelTextValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                // Show the typed text right away
                updateExistingContentsIfNeeded(
                    { contents -> contents.fuelLevelText != value },
                    { contents -> contents.copy(fuelLevelText = value) },
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                // Parse, clamp and reformat in one pass. "7a5%" becomes 75 and "75"; "250" is
                // clamped to 100 and "100"; "" gives null and empty text. Both level and text are
                // written only when either one differs.
                val fuelLevel = value.toFuelLevelValue()
                updateExistingContentsIfNeeded(
                    { contents ->
                        contents.rentalContractFuel.level != fuelLevel ||
                            contents.fuelLevelText != fuelLevel?.toFuelLevelText().orEmpty()
                    },
                    { contents ->
                        contents.copy(
                            rentalContractFuel = contents.rentalContractFuel.copy(level = fuelLevel),
                            fuelLevelText = fuelLevel?.toFuelLevelText().orEmpty(),
                        )
                    },
                )
            }
        }
    }

    fun onPhotoTaken(pictureFilePath: String) {
        viewModelScope.launch {
            withStateSnapshot { state ->
                updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            }
            updatePhotoState(
                photoState = RentalContractFuelScreenContentsPhotoState.Uploading(
                    pictureFilePath = pictureFilePath,
                ),
            )

            with(RentalContractEndpoints) { backendClient.uploadRentalContractStepFuelPhoto(
                    args.rentalId,
                    args.rentalContractPhase,
                    pictureFilePath,
                ) }.fold(
                {
                    // Keeps the file path in the failed state, so onRetryUpload can send the same
                    // file again.
                    updatePhotoState(
                        photoState = RentalContractFuelScreenContentsPhotoState.Failed(pictureFilePath),
                    )
                },
                {
                    // Refetches the step after upload; the current level overrides the fetched
                    // one so a level typed but not yet posted is kept.
                    viewModelScope.launchWithStateSnapshotRequireContents { snapshot ->
                        update(
                            overrideFuelLevel = snapshot.contents.rentalContractFuel.level,
                        )
                    }
                },
            )
        }
    }

    fun onRetryUpload(
        pictureFilePath: String,
    ) {
        // A retry reruns the whole photo flow: pending state, uploading state, upload, then
        // refetch.
        onPhotoTaken(
            pictureFilePath = pictureFilePath,
        )
    }

    fun onTakePhoto() {
        // Starts the picture flow for a result and offers only the internal camera action.
        navigate(
            screenNavigation = ScreenNavigation.StartForResult(
                args = SelectPictureFlowScreenArgs.DEFAULT.copy(
                    actions = listOf(
                        PictureAction.CAMERA_INTERNAL,
                    ),
                ),
                requestCode = 7362,
            ),
        )
    }

    fun onPreviewPhoto(
        url: Url,
    ) {
        // Opens the pager with a single remote image on its first page.
        navigate(
            screenNavigation = ScreenNavigation.Start(
                args = FullScreenImagePagerScreenArgs(
                    fullScreenImages = listOf(
                        FullScreenImage(
                            source = FullScreenImage.Source.Remote(
                                url = url,
                            ),
                        ),
                    ),
                    initialPage = 0,
                ),
            ),
        )
    }

    private fun updatePhotoState(
        photoState: RentalContractFuelScreenContentsPhotoState,
    ) {
        // Writes the photo state only when it differs from the current one.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.photoState != photoState },
                { contents -> contents.copy(photoState = photoState) },
            )
        }
    }

    private fun update(
        overrideFuelLevel: Int?,
    ) {
        // Reports that an update has started, then fetches the step for this rental and phase.
        viewModelScope.launchWithStateSnapshot {
            updateState(
                it.onScreenStateEvent(
                    ScreenStateEvent.UPDATE_INITIATED,
                ),
            )

            with(RentalContractEndpoints) { backendClient.getRentalContractStepFuel(
                    args.rentalId,
                    args.rentalContractPhase,
                ) }.fold(
                { error ->
                    withStateSnapshot { snapshot -> updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
                },
                { rentalContractFuel ->
                    // A given fuel level takes precedence over the fetched one
                    val fuelLevel = overrideFuelLevel ?: rentalContractFuel.level
                    // Replaces the contents wholesale. The support blocker is cleared, input is
                    // marked not in progress, and the photo state is rebuilt from photoUrl, so a
                    // local Uploading or Failed state is dropped; with an override of 60 and a
                    // fetched level of 40, the level is 60 and the text "60".
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractFuelScreenContents(
                                fuelLevelText = fuelLevel?.toFuelLevelText().orEmpty(),
                                locale = locale,
                                // A non-null photoUrl is shown as an already uploaded photo.
                                photoState = rentalContractFuel.photoUrl?.let { url -> RentalContractFuelScreenContentsPhotoState.Uploaded(url) },
                                rentalContractFuel = rentalContractFuel.copy(level = fuelLevel),
                                supportPhoneBlocker = null,
                                userInputInProgress = false,
                            ),
                        ),
                    )
                },
            )
        }
    }

    /**
     * Uses the formatter current at call time, so the text follows the last setLocale call.
     */
    private fun Int.toFuelLevelText(): String = decimalFormat.format(this)

    private fun String.toFuelLevelValue(): Int? {
        // Keeps only the digits, so "-5" reads as 5 and "45.7" as 457, which is clamped to 100.
        // Taking at most 8 digits keeps toIntOrNull within Int range, since 99,999,999 fits; an
        // input with no digits yields null.
        return this
            .filter { character -> character.isDigit() }
            .take(FUEL_LEVEL_TEXT_TRUNCATE_LENGTH)
            .toIntOrNull()
            ?.coerceIn(
                minimumValue = 0,
                maximumValue = MAX_FUEL_LEVEL,
            )
    }

    companion object {
        private const val FUEL_LEVEL_TEXT_TRUNCATE_LENGTH = 8

        /**
         * The upper clamp for a parsed level. Every parsed value lies between 0 and this bound.
         */
        private const val MAX_FUEL_LEVEL = 100
    }

    private fun proceed(nextStep: RentalContractStep) {
        // Marks the screen pending before the stack for the next step is built and started in its
        // place.
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(ScreenNavigation.StartStack(rentalContractNavigationManager.buildRentalContractScreenNavigationStack(args.rentalId, args.rentalContractPhase, nextStep)))
        }
    }
}
