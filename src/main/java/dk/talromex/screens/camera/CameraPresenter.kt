/*
 * Drives a camera screen through CAPTURE mode and an optional CONFIRM mode, ending with RESULT_OK
 * once a photo is accepted. The shutter marks a capture in progress and asks the view to take the
 * photo, and the view reports back through onPhotoTaken or onPhotoCaptureFailure. Each state
 * change passes a guard predicate and a copy of the old contents to
 * updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.camera

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class CameraPresenter @Inject constructor() : ScreenPresenter<CameraScreenArgs, CameraScreenContents, CameraScreenView>() {
    private fun finishWithSuccess() {
        view?.finishWithResult(Activity.RESULT_OK)
    }

    fun onCloseClicked() {
        view?.finish()
    }

    fun onConfirmPhotoClicked() {
        finishWithSuccess()
    }

    fun onPhotoCaptureFailure() {
        showMessageErrorUnknown()
        view?.finish()
    }

    fun onPhotoTaken() {
        // Without confirmation, the first photo taken ends the screen at once.
        if (args.pictureConfirmationEnabled) {
            updateExistingContentsIfNeeded(
                isUpdateAllowed = { oldContents ->
                    oldContents.mode != CameraScreenContents.Mode.CONFIRM
                },
                onUpdateContents = { oldContents ->
                    oldContents.copy(mode = CameraScreenContents.Mode.CONFIRM)
                }
            )
        } else {
            finishWithSuccess()
        }
    }

    override fun onActionButtonClicked() {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Contents are seeded only when none exist, so a resumed screen keeps its mode and its
        // capture flag.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(
                CameraScreenContents(false, CameraScreenContents.Mode.CAPTURE)
            )
        }
    }

    fun onRetakePhotoClicked() {
        // The guard is false only in CAPTURE mode with no capture running. From CONFIRM mode this
        // returns to CAPTURE and clears the flag, so the shutter works again.
        updateExistingContentsIfNeeded(
            isUpdateAllowed = { oldContents ->
                oldContents.mode != CameraScreenContents.Mode.CAPTURE || oldContents.captureInProgress
            },
            onUpdateContents = { oldContents ->
                oldContents.copy(
                    captureInProgress = false,
                    mode = CameraScreenContents.Mode.CAPTURE
                )
            }
        )
    }

    fun onShutterButtonClicked() {
        // The flag blocks a second tap until a retake clears it. capturePhoto is called only from
        // the post-update callback.
        updateExistingContentsIfNeeded(
            isUpdateAllowed = { oldContents ->
                !oldContents.captureInProgress
            },
            onUpdateContents = { oldContents ->
                oldContents.copy(captureInProgress = true)
            },
            onContentsUpdated = {
                view?.capturePhoto()
            }
        )
    }

}
