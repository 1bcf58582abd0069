/*
 * Holds the screen's single state value, the chosen picture path, and drives the upload. onCreate
 * seeds empty contents unless state already holds contents. onAddAvatarPictureClicked opens the
 * picture flow under the request code the activity matches, and onAvatarPictureTaken stores the
 * returned path. canProceed reports whether a path exists. onActionButtonClicked uploads that file
 * and either finishes the view or reverts the state on failure.
 */
package dk.talromex.screens.upload_avatar

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.upload_avatar.UploadAvatarScreenConstants.REQUEST_CODE_AVATAR_PICTURE
import dk.talromex.utils.extensions.namedJpegFormPart
import kotlinx.coroutines.launch
import javax.inject.Inject

class UploadAvatarPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<
        UploadAvatarScreenArgs,
        UploadAvatarScreenContents,
        UploadAvatarScreenView>() {

    /**
     * True only when contents exist and hold a non-null path; any state without contents yields
     * false.
     */
    override fun canProceed(): Boolean {
        val state = state
        return if (state is ScreenState.ScreenStateWithContents) {
            state.contents.avatarPictureFilePath != null
        } else false
    }

    override fun onActionButtonClicked() {
        // Marks the screen as updating before the upload starts; a failure response later moves it
        // on with UPDATE_FAILED.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            with(state.requireContents()) {

                // Throws if no picture has been chosen.
                val avatarPictureFilePath = requireNotNull(avatarPictureFilePath)

                // The file is sent as a JPEG form part named "photo".
                Backend.uploadEditProfileUserPicture(RequestBody.ImagePart.namedJpegFormPart(
                    avatarPictureFilePath,
                    "photo"
                )) { response ->
                    when (response) {
                        is Response.Success -> view?.finish()
                        is Response.Failure -> {
                            // On failure the user sees an unknown-error message; response types
                            // other than Success or Failure leave the state untouched.
                            showMessageErrorUnknown()
                            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        }
                        else -> {
                            // Do nothing
                        }
                    }

                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // A state that already has contents is kept, so a chosen path is not reset to null.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(UploadAvatarScreenContents(avatarPictureFilePath = null))
        }
    }

    fun onAddAvatarPictureClicked() {
        // Opens the flow with the front camera and selfie crop; the request code must match the
        // one UploadAvatarActivity checks in onActivityResult.
        navigationController.startScreenForResult(
            args = SelectPictureFlowScreenArgs.DEFAULT.copy(
                cameraLensFacing = CameraLensFacing.FRONT,
                cropMode = CropMode.SELFIE
            ),
            requestCode = REQUEST_CODE_AVATAR_PICTURE
        )
    }

    fun onAvatarPictureTaken(avatarPictureFilePath: String) {
        // Contents change only when the new path differs; picking the same path again leaves the
        // state as is.
        updateExistingContentsIfNeeded({
            avatarPictureFilePath != it.avatarPictureFilePath
        }, { existingContents ->
            existingContents.copy(
                avatarPictureFilePath = avatarPictureFilePath
            )
        })
    }
}
