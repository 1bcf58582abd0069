/*
 * Owns the avatar screen state. onCreate seeds empty contents, onAvatarPictureTaken records the
 * chosen path, and canProceed allows the action only once a path exists. onActionButtonClicked
 * marks the update as started and uploads the file in a coroutine. A failure shows an error and
 * marks the update failed, and a success closes the view.
 */
package dk.talromex.screens_mvp.upload_avatar

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold


import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.upload_avatar.UploadAvatarScreenContents
import dk.talromex.screens_mvp.ScreenPresenter

import kotlinx.coroutines.launch
import javax.inject.Inject

class UploadAvatarPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
) : ScreenPresenter<UploadAvatarScreenArgs, UploadAvatarScreenContents, UploadAvatarScreenView>() {

    override fun canProceed(): Boolean {
        // Copying the mutable state property into a local val lets the smart cast to
        // ScreenStateWithContents apply.
        val state = state
        return state is ScreenState.ScreenStateWithContents &&
                state.contents.avatarPictureFilePath != null
    }

    override fun onActionButtonClicked() {
        // The state moves to update-initiated before the upload coroutine starts.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // This throws if no picture path has been set.
            with(UserEndpoints) { backendClient.uploadEditProfileUserPicture(requireNotNull(state.requireContents().avatarPictureFilePath)) }
                .fold(
                    {
                        showMessageErrorUnknown()
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    },
                    {
                        // If no view is attached, the finish call is skipped.
                        view?.finish()
                    }
                )
        }
    }

    fun onAddAvatarPictureClicked() {
        // Starts from the default picture-flow arguments with the front camera and selfie
        // cropping.
        navigationController.startScreenForResult(
            SelectPictureFlowScreenArgs.DEFAULT.copy(
                cameraLensFacing = CameraLensFacing.FRONT,
                cropMode = CropMode.SELFIE,
            ),
            UploadAvatarActivity.SELECT_PICTURE_REQUEST_CODE
        )
    }

    fun onAvatarPictureTaken(avatarPictureFilePath: String) {
        // Choosing the same path again leaves the state untouched. Only a different path replaces
        // the contents.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                it.avatarPictureFilePath != avatarPictureFilePath
            },
            newContentsProducer = {
                it.copy(avatarPictureFilePath = avatarPictureFilePath)
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Restored state that already has contents is kept. Only state without contents gets
        // seeded with a null path.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = (
                ScreenState.ScreenStateWithContents.Updated(
                    UploadAvatarScreenContents(null)
                )
            )
        }
    }
}
