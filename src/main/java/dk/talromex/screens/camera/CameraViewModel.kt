/*
 * Drives a camera screen: on resume it builds the screen contents from the args, the current
 * camera permission and a feature flag, and each UI callback then copies those contents with one
 * changed field through updateExistingContentsIfNeeded, which writes only when its checker reports
 * a difference. Permission runs in steps: PermissionRequest, then PermissionRequested once the
 * request is made, then the next onResume either moves to TakePicture or shows a message and
 * finishes cancelled. Capture runs from the shutter (builds takePhotoConfiguration) to the blink
 * timestamp and then to confirm mode or an OK finish, with retake resetting it. The screen is left
 * through FinishWithResult navigation with one of three result codes.
 */
package dk.talromex.screens.camera

import android.app.Activity
import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.model.camera.FlashState
import dk.talromex.domain.model.pictures.AspectRatio
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.camera.CameraScreenContents.Mode
import dk.talromex.screens.camera.CameraScreenContents.Stage
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CameraViewModel @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider
) : ScreenViewModel<CameraScreenArgs, CameraScreenContents>() {

    /**
     * Jackson's TypeReference keeps the full generic type ScreenState<CameraScreenContents>, which
     * a plain class literal would lose.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<CameraScreenContents>>() {}

    private fun finishWithResultCodeCanceled() {
        navigate(ScreenNavigation.FinishWithResult(resultCode = Activity.RESULT_CANCELED, null))
    }

    private fun finishWithResultCodeError() {
        // RESULT_FIRST_USER marks a capture error, so the caller can tell it apart from both a
        // cancel and a success.
        navigate(ScreenNavigation.FinishWithResult(resultCode = Activity.RESULT_FIRST_USER, null))
    }

    private fun finishWithResultCodeOk() {
        navigate(ScreenNavigation.FinishWithResult(resultCode = Activity.RESULT_OK, null))
    }

    private fun showCameraPermissionNeededAndFinish() {
        // The message, the wait and the finish run in one coroutine on viewModelScope, so the
        // finish happens only after the wait and is dropped if that scope is cancelled first.
        viewModelScope.launch {
            emitMessage(
                message = L10n.Error.Permission.Camera.shortMessage(companyName = L10n.App.name)
            )
            // The 4000 ms wait leaves the permission message on screen before the screen closes.
            delay(EMIT_MESSAGE_FINISH_DELAY_MILLIS)
            finishWithResultCodeCanceled()
        }
    }

    fun onCameraAvailabilityChecked(hasBackCamera: Boolean, hasFrontCamera: Boolean) {
        viewModelScope.launch {
            // The switch button needs both cameras; for example, back true and front false gives
            // false.
            val showSwitchCameraButton = hasBackCamera && hasFrontCamera
            updateExistingContentsIfNeeded(
                updateNeededChecker = { showSwitchCameraButton != it.showSwitchCameraButton },
                newContentsProducer = { it.copy(showSwitchCameraButton = showSwitchCameraButton) }
            )
        }
    }

    fun onCameraPermissionRequestMessageCancelled() {
        showCameraPermissionNeededAndFinish()
    }

    fun onCameraPermissionRequested() {
        // The stage is set before the system dialog returns, so the onResume that follows knows it
        // must re-check the permission.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { Stage.PermissionRequested != it.stage },
                newContentsProducer = { it.copy(stage = Stage.PermissionRequested) }
            )
        }
    }

    fun onCloseClicked() {
        finishWithResultCodeCanceled()
    }

    fun onConfirmPhotoClicked() {
        finishWithResultCodeOk()
    }

    fun onFlashStateChecked(flashState: FlashState?) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { flashState != it.flashState },
                newContentsProducer = { it.copy(flashState = flashState) }
            )
        }
    }

    fun onPhotoCaptureError() {
        finishWithResultCodeError()
    }

    fun onPhotoCaptureInitiated() {
        viewModelScope.launch {
            // elapsedRealtime counts up steadily and ignores wall clock changes. Each capture
            // gives a new value, so the update goes through and the blink can replay.
            val currentTimeStamp = SystemClock.elapsedRealtime()
            updateExistingContentsIfNeeded(
                updateNeededChecker = { currentTimeStamp != it.lastBlinkTimeStamp },
                newContentsProducer = { it.copy(lastBlinkTimeStamp = currentTimeStamp) }
            )
        }
    }

    fun onPhotoTaken() {
        // With confirmation on, the photo stays on screen in CONFIRM mode until
        // onConfirmPhotoClicked or onRetakePhotoClicked.
        if (args.pictureConfirmationEnabled) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { Mode.CONFIRM != it.mode },
                    newContentsProducer = { it.copy(mode = Mode.CONFIRM) }
                )
            }
        } else {
            finishWithResultCodeOk()
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission is read again on every resume, because the user may have changed it
        // outside the app while the screen was paused.
        viewModelScope.launchWithStateSnapshot { currentState ->
            val isCameraGranted = permissionObserver
                .observePermission(permissionType = PermissionType.Camera).value
                .isGranted()

            // A Failed state is rebuilt from scratch just like Initializing and Loading, so a
            // resume after a failure starts a new capture session.
            when (currentState) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> {
                    updateState(
                        newState = ScreenState.ScreenStateWithContents.Updated(
                            contents = CameraScreenContents(
                                aspectRatio = args.aspectRatio ?: AspectRatio.THREE_FOUR,
                                flashState = null,
                                lastBlinkTimeStamp = 0L,
                                mode = Mode.CAPTURE,
                                pictureFilePath = args.pictureFilePath,
                                showSwitchCameraButton = false,
                                stage = when (isCameraGranted) {
                                    true -> Stage.TakePicture
                                    else -> Stage.PermissionRequest
                                },
                                takePhotoConfiguration = null,
                                useCameraExtensions = featureFlagProvider.observeFeatureFlag(
                                    featureFlag = FeatureFlag.CAMERA_EXTENSIONS
                                ).value
                            )
                        )
                    )
                }
                is ScreenState.ScreenStateWithContents -> {
                    with(currentState.contents) {
                        // Only the PermissionRequested stage reacts here. In any other stage the
                        // existing contents stay as they are on resume.
                        if (Stage.PermissionRequested == stage) {
                            if (isCameraGranted) {
                                updateState(
                                    newState = ScreenState.ScreenStateWithContents.Updated(
                                        contents = copy(stage = Stage.TakePicture)
                                    )
                                )
                            } else {
                                // Still denied after an explicit request, so the screen explains
                                // the problem and closes as cancelled.
                                showCameraPermissionNeededAndFinish()
                            }
                        }
                    }
                }
            }
        }
    }

    fun onRetakePhotoClicked() {
        viewModelScope.launch {
            // An update is needed if either field is off. Clearing takePhotoConfiguration lets the
            // next shutter press store a new one.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    Mode.CAPTURE != it.mode || null != it.takePhotoConfiguration
                },
                newContentsProducer = {
                    it.copy(
                        mode = Mode.CAPTURE,
                        takePhotoConfiguration = null
                    )
                }
            )
        }
    }

    fun onShutterButtonClicked() {
        // This runs only when contents exist, since the configuration is built from the current
        // contents.
        viewModelScope.launchWithStateSnapshotRequireContents { currentState ->
            val takePhotoConfiguration = with(CameraScreenLogic) {
                currentState.contents.buildTakePhotoConfiguration()
            }
            // The configuration is stored only when it differs from the one already held.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { takePhotoConfiguration != it.takePhotoConfiguration },
                newContentsProducer = { it.copy(takePhotoConfiguration = takePhotoConfiguration) }
            )
        }
    }

    companion object {
        const val EMIT_MESSAGE_FINISH_DELAY_MILLIS: Long = 4000L
    }
}
