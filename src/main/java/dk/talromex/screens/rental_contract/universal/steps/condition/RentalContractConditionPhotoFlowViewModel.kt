/*
 * Runs a multi-step camera screen that takes one photo per entry in args.steps and moves through
 * the permission, capture and finish stages. onResume seeds or repairs the screen contents from
 * the current camera permission. The shutter click builds a take-photo configuration for the step
 * at stepIndex, and onPhotoTaken clears that configuration, moves to the next step and passes the
 * file path to rentalContractConditionPhotoManager. All state lives in the shared screen contents.
 * Each handler changes it through updateExistingContentsIfNeeded, with a guard that is false when
 * the value already matches. Closing, errors and permission denial end the screen with different
 * activity result codes.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import android.app.Activity
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.pictures.AspectRatio
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenContents.BottomSheetContent
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenContents.Stage.PermissionRequest
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenContents.Stage.PermissionRequested
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenContents.Stage.TakePictures
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named

/**
 * Hilt injects the feature flags, the pictures directory used to build photo file paths, and the
 * manager that receives each finished photo.
 */
@HiltViewModel
class RentalContractConditionPhotoFlowViewModel @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider,
    @Named(dk.talromex.dependencyinjection.ApplicationModule.NAMED_INJECT_PICTURES_DIRECTORY) private val imagesDirectoryFile: File,
    internal val rentalContractConditionPhotoManager: RentalContractConditionPhotoManager,
) : ScreenViewModel<RentalContractConditionPhotoFlowScreenArgs, RentalContractConditionPhotoFlowScreenContents>() {
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalContractConditionPhotoFlowScreenContents> at runtime, which Jackson needs
     * and which type erasure would otherwise drop.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractConditionPhotoFlowScreenContents>> =
        object : TypeReference<ScreenState<RentalContractConditionPhotoFlowScreenContents>>() {}

    /**
     * Runs on every resume, so it sets up the first state and also picks up the answer after
     * returning from a permission request.
     */
    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot {
            // Reads the permission's current value once rather than collecting it, so a later
            // change is only seen on the next resume.
            val cameraPermissionGranted = permissionObserver.observePermission(PermissionType.Camera).value.isGranted()

            when (it) {
                is ScreenState.Failed, is ScreenState.Initializing, is ScreenState.Loading -> {
                    // With no contents yet, the flow starts at step 0 with no photo pending, and
                    // the stage depends on whether the camera is already granted.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractConditionPhotoFlowScreenContents(
                                aspectRatio = AspectRatio.NINE_SIXTEEN,
                                bottomSheetContent = null,
                                takePhotoConfiguration = null,
                                lastBlinkTimeStamp = 0.toLong(),
                                showSwitchCameraButton = false,
                                stepIndex = 0,
                                stage =
                                if (cameraPermissionGranted) TakePictures
                                else PermissionRequest,
                                steps = args.steps,
                                flashState = null,
                                useCameraExtensions = featureFlagProvider.observeFeatureFlag(FeatureFlag.CAMERA_EXTENSIONS).value,
                            )
                        )
                    )
                }
                is ScreenState.ScreenStateWithContents -> {
                    // Acts only when a permission request was made. A resume during TakePictures
                    // or PermissionRequest leaves the state untouched.
                    if (it.contents.stage == PermissionRequested) {
                        if (cameraPermissionGranted) {
                            updateState(
                                ScreenState.ScreenStateWithContents.Updated(
                                    it.contents.copy(
                                        stage = TakePictures,
                                    )
                                )
                            )
                        } else {
                            // If the permission is still denied after asking, the user gets a
                            // message and the screen closes as cancelled.
                            showCameraPermissionNeededAndFinish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the moment capture starts in lastBlinkTimeStamp. elapsedRealtime counts from boot,
     * so wall-clock changes do not affect it.
     */
    fun onPhotoCaptureInitiated() {
        viewModelScope.launch {
            val timeOfStartMilliseconds = SystemClock.elapsedRealtime()

            updateExistingContentsIfNeeded(
                { it.lastBlinkTimeStamp != timeOfStartMilliseconds },
                {
                    it.copy(
                        lastBlinkTimeStamp = timeOfStartMilliseconds,
                    )
                },
            )
        }
    }

    /**
     * A null flash state is stored as is, just like any other value.
     */
    fun onFlashStateChecked(flashState: FlashState?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.flashState != flashState },
                {
                    it.copy(
                        flashState = flashState,
                    )
                },
            )
        }
    }

    /**
     * The switch button appears only when both lenses exist, so true and false gives false.
     */
    fun onCameraAvailabilityChecked(
        hasBackCamera: Boolean,
        hasFrontCamera: Boolean,
    ) {
        viewModelScope.launch {
            val showSwitchCameraButton = hasBackCamera && hasFrontCamera

            updateExistingContentsIfNeeded(
                { it.showSwitchCameraButton != showSwitchCameraButton },
                {
                    it.copy(
                        showSwitchCameraButton = showSwitchCameraButton,
                    )
                },
            )
        }
    }

    /**
     * A capture failure ends the screen with RESULT_FIRST_USER, which keeps it apart from OK and
     * cancelled.
     */
    fun onPhotoCaptureError() {
        finishWithResultCodeError()
    }

    /**
     * Setting a non-null takePhotoConfiguration is how a capture for the current step is
     * requested.
     */
    fun onShutterButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // The name of the step at stepIndex chooses the file that
            // buildTakePhotoConfigurationForPhotoName builds inside imagesDirectoryFile.
            val currentPhotoTaken = it.contents.steps[it.contents.stepIndex].name
            val takePhotoConfiguration =
                RentalContractConditionPhotoLogic.buildTakePhotoConfigurationForPhotoName(imagesDirectoryFile, currentPhotoTaken)

            updateExistingContentsIfNeeded(
                { it.takePhotoConfiguration != takePhotoConfiguration },
                {
                    it.copy(
                        takePhotoConfiguration = takePhotoConfiguration,
                    )
                },
            )
        }
    }

    /**
     * The path is read from the snapshot before the update clears it. requireNotNull throws if no
     * configuration is pending, for example when a photo is reported twice.
     */
    fun onPhotoTaken(photoName: RentalContractConditionPhotoName) {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val pictureFilePath = requireNotNull(it.contents.takePhotoConfiguration?.pictureFilePath)

            // The guard skips the advance once the configuration is already null, so each pending
            // capture moves stepIndex forward at most once, e.g. from 2 to 3.
            updateExistingContentsIfNeeded(
                { it.takePhotoConfiguration != null },
                {
                    it.copy(
                        takePhotoConfiguration = null,
                        stepIndex = it.stepIndex.inc(),
                    )
                },
                finalizer = {
                    rentalContractConditionPhotoManager.onPhotoTaken(
                        photoName = photoName,
                        pictureFilePath = pictureFilePath,
                    )
                },
            )
        }
    }

    /**
     * Marks the stage as PermissionRequested so the next onResume checks whether the permission
     * was granted.
     */
    fun onCameraPermissionRequested() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.stage != PermissionRequested },
                {
                    it.copy(
                        stage = PermissionRequested,
                    )
                },
            )
        }
    }

    /**
     * Cancelling the permission explanation is handled the same way as denying the permission.
     */
    fun onCameraPermissionRequestMessageCancelled() {
        showCameraPermissionNeededAndFinish()
    }

    /**
     * Shows the localized camera-permission message, waits EMIT_MESSAGE_FINISH_DELAY_MILLIS, then
     * finishes with RESULT_CANCELED.
     */
    private fun showCameraPermissionNeededAndFinish() {
        viewModelScope.launch {
            emitMessage(L10n.Error.Permission.Camera.shortMessage(L10n.App.name))

            delay(EMIT_MESSAGE_FINISH_DELAY_MILLIS)

            finishWithResultCodeCanceled()
        }
    }

    /**
     * Builds the help bottom sheet from a title and four body paragraphs, p1 to p4, taken from the
     * localized texts.
     */
    fun onQuestionMarkButtonClicked() {
        viewModelScope.launch {
            val bottomSheetContent =
                BottomSheetContent.ParagraphItems(
                    bottomSheetTitle = L10n.Rental.Contract.Steps.Condition.HardToAccess.Popover.title,
                    paragraphs =
                    L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body.let {
                        listOf(
                            Paragraph(
                                content = Paragraph.Content.Body(it.p1),
                            ),
                            Paragraph(
                                content = Paragraph.Content.Body(it.p2),
                            ),
                            Paragraph(
                                content = Paragraph.Content.Body(it.p3),
                            ),
                            Paragraph(
                                content = Paragraph.Content.Body(it.p4),
                            ),
                        )
                    },
                )

            // A sheet equal to the one already shown causes no update.
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != bottomSheetContent },
                {
                    it.copy(
                        bottomSheetContent = bottomSheetContent,
                    )
                },
            )
        }
    }

    /**
     * Closing the sheet only updates the state when a sheet is actually set.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != null },
                {
                    it.copy(
                        bottomSheetContent = null,
                    )
                },
            )
        }
    }

    /**
     * Reports how many photos were finished, using stepIndex, before the screen ends.
     */
    fun onCloseClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            appEventTracker.track(
                appEvent = AppEvent.RENTAL_CONTRACT_CONDITION_PHOTO_FLOW_EXITED_EARLY,
                properties =
                mapOf(
                    "uploaded_photos" to it.contents.stepIndex,
                ),
            )

            // No photos gives a cancelled result. Any finished photo counts as success, e.g.
            // stepIndex 2 sends "uploaded_photos" 2 and RESULT_OK.
            if (it.contents.stepIndex == 0) {
                finishWithResultCodeCanceled()
            } else {
                finishWithResultCodeOk()
            }
        }
    }

    /**
     * All three finish helpers pass null result data, so callers only get the result code.
     */
    private fun finishWithResultCodeOk() {
        navigate(
            ScreenNavigation.FinishWithResult(
                Activity.RESULT_OK,
                null,
            ),
        )
    }

    private fun finishWithResultCodeCanceled() {
        navigate(
            ScreenNavigation.FinishWithResult(
                Activity.RESULT_CANCELED,
                null,
            ),
        )
    }

    private fun finishWithResultCodeError() {
        navigate(
            ScreenNavigation.FinishWithResult(
                Activity.RESULT_FIRST_USER,
                null,
            ),
        )
    }

    /**
     * Ends with RESULT_OK whatever stepIndex is. This is the only non-private path to a success
     * result apart from closing.
     */
    internal fun finishTakingPhotos() {
        finishWithResultCodeOk()
    }

    companion object {
        /**
         * 4000 ms between showing the permission message and finishing the screen.
         */
        const val EMIT_MESSAGE_FINISH_DELAY_MILLIS = 4000.toLong()
    }
}
