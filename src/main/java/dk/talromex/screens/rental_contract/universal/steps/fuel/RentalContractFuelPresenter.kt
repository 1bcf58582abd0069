/*
 * Runs the fuel step of a rental contract. It loads the fuel data for the rental and phase from
 * the backend, lets the user change the fuel level and attach a photo, then posts or skips the
 * step and rebuilds the screen stack for the next step the server returns. All of this shares the
 * base presenter's `state`. Loads and uploads move it through update events, and local edits patch
 * the loaded contents through `updateExistingContentsIfNeeded`. A photo goes from camera capture
 * to `Uploading`, then either to a reload that keeps the local fuel level or to `Failed`, which
 * can be retried.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel
import dk.talromex.presenter.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.extensions.jpegFormPart
import dk.talromex.view.dialogs.ProgressHUD

import kotlinx.coroutines.launch

import okhttp3.HttpUrl
import javax.inject.Inject

class RentalContractFuelPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager
) : ScreenPresenter<RentalContractFuelScreenArgs, RentalContractFuelScreenContents, RentalContractFuelScreenView>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Skips the reload while contents are updating or already loaded, so resuming, for example
        // after the camera screen, does not overwrite the fuel level the user has changed but not
        // yet posted.
        if (state is ScreenState.ScreenStateWithContents.Updating || state is ScreenState.ScreenStateWithContents.Updated) return

        load(overrideFuelLevel = null)
    }

    /**
     * A non-null `overrideFuelLevel` replaces the server's level in the loaded contents. For
     * example, if the server returns 40 and the user had set 70 before a photo upload, `load(70)`
     * keeps 70.
     */
    private fun load(overrideFuelLevel: Int?) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRentalContractStepFuel(
            rentalId = args.rentalId,
            contractPhase = args.rentalContractPhase
        ) { response ->
            state = when (response) {
                is Response.Success -> {
                    val rentalContract = response.result.run {
                        copy(
                            level = overrideFuelLevel ?: level
                        )
                    }

                    // The photo state is `Uploaded` only when the server returns a `photoUrl`;
                    // otherwise it is left null in the new contents.
                    response.result.photoUrl
                        ?.let { RentalContractFuelScreenContentsPhotoState.Uploaded(photoUrl = it) }
                        .let {
                            ScreenState.ScreenStateWithContents.Updated(
                                RentalContractFuelScreenContents(
                                    rentalContractFuel = rentalContract,
                                    photoState = it
                                )
                            )
                        }
                }

                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * Marks the state as pending, then replaces the screen stack with one built to open `nextStep`
     * for the same rental and phase.
     */
    private fun proceed(nextStep: RentalContractStep) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        rentalContractNavigationManager
            .buildRentalContractScreenNavigationStack(
                rentalID = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                openStep = nextStep
            )
            .let {
                navigationController.startScreenStack(it)
            }
    }

    /**
     * The comparator makes this a no-op when the photo state is unchanged.
     */
    private fun updatePhotoState(photoState: RentalContractFuelScreenContentsPhotoState) {
        updateExistingContentsIfNeeded(
            updateContentsValueProvider = {
                it.copy(
                    photoState = photoState
                )
            },
            valueComparator = {
                photoState != it.photoState
            }
        )
    }

    /**
     * Returns true only for loaded contents. When `requirePhoto` is set, the photo must also be
     * `Uploaded`, so a null, `Uploading` or `Failed` photo state blocks it.
     */
    override fun canProceed(): Boolean {
        if (state is ScreenState.ScreenStateWithContents.Updated) {
            val contents = (state as ScreenState.ScreenStateWithContents.Updated<RentalContractFuelScreenContents>).contents

            if (contents.rentalContractFuel.requirePhoto && contents.photoState !is RentalContractFuelScreenContentsPhotoState.Uploaded) {
                return false
            }

            return true
        }

        return false
    }

    override fun onActionButtonClicked() {
        view?.showProgressHUD()

        // Sends only the current fuel level, because the photo is sent separately by
        // `uploadRentalContractStepFuelPhoto`. `requireContents()` expects loaded contents.
        Backend.postRentalContractStepFuel(
            rentalId = args.rentalId,
            contractPhase = args.rentalContractPhase,
            updateRentalContractFuel = UpdateRentalContractFuel(level = state.requireContents().rentalContractFuel.level)
        ) { response ->
            if (response is Response.Success) {
                view?.dismissProgressHUD(ProgressHUD.Result.None)

                proceed(response.result.nextStep)
            } else if (response is Response.Failure) {
                view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
            }
        }
    }

    /**
     * `requireNotNull` throws `IllegalArgumentException` when there are no contents or no owner
     * phone in the help menu actions.
     */
    fun onCallOwnerAction() {
        val contents = state.contentsOrNull() as RentalContractFuelScreenContents?
        callPhonePage.go(phoneNumber = requireNotNull(contents?.rentalContractFuel?.menuActions?.help?.ownerPhone))
    }

    fun onCallSupportAction() {
        val contents = state.contentsOrNull() as RentalContractFuelScreenContents?

        callPhonePage.go(phoneNumber = requireNotNull(contents?.rentalContractFuel?.menuActions?.help?.supportPhone))
    }

    /**
     * Edits only the local contents; nothing reaches the backend until the action button posts the
     * level. Setting the level it already has changes nothing.
     */
    fun onFuelLevelChanged(fuelLevel: Int) {
        updateExistingContentsIfNeeded(
            updateContentsValueProvider = {
                it.copy(
                    rentalContractFuel = it.rentalContractFuel.copy(level = fuelLevel)
                )
            },
            valueComparator = {
                fuelLevel != it.rentalContractFuel.level
            }
        )
    }

    /**
     * Shows the menu only when a view is attached. `requireNotNull` throws if the loaded contents
     * have no photo state.
     */
    fun onPhotoCellClicked() {
        view?.let {
            val photoState = requireNotNull(state.requireContents().photoState)

            it.showPopupMenu(
                photoState = photoState,
            )
        }
    }

    /**
     * The state enters updating first, so `onResume` will not start a competing load. The upload
     * itself runs in the presenter's coroutine scope, after the form part is built and the photo
     * is marked as `Uploading`.
     */
    fun onPhotoTaken(pictureFilePath: String) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            val imageRequestBody = RequestBody.ImageRequest.jpegFormPart(
                pictureFilePath = pictureFilePath,
            )

            updatePhotoState(
                RentalContractFuelScreenContentsPhotoState.Uploading(
                    pictureFilePath = pictureFilePath,
                )
            )

            Backend.uploadRentalContractStepFuelPhoto(
                rentalId = args.rentalId,
                contractPhase = args.rentalContractPhase,
                imageRequestBody = imageRequestBody
            ) { response ->
                if (response is Response.Success) {
                    // Reads the level when the response arrives, so a level changed during the
                    // upload is kept by the reload.
                    val fuelLevel = state.requireContents().rentalContractFuel.level

                    load(overrideFuelLevel = fuelLevel)
                } else if (response is Response.Failure) {
                    // Leaves the updating state before marking the photo as `Failed`. The failed
                    // state keeps the file path so `onRetryUpload` can send the same picture
                    // again.
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                    updatePhotoState(
                        photoState = RentalContractFuelScreenContentsPhotoState.Failed(pictureFilePath = pictureFilePath)
                    )
                }
            }
        }
    }

    /**
     * Opens a one-image pager at index 0 showing the remote photo, with an empty title and
     * description.
     */
    fun onPreviewPhoto(url: HttpUrl) {
        navigationController.startScreen(
            FullScreenImagePagerScreenArgs(
                listOf(
                    FullScreenImage(
                        title = "",
                        longDescriptionMarkdown = "",
                        source = FullScreenImage.Source.Remote(
                            remoteImageUrl = url
                        )
                    )
                ),
                0
            )
        )
    }

    /**
     * `requireNotNull` throws when the contents or the support URL are missing. The web view opens
     * with an empty title.
     */
    fun onReadFaqAction() {
        val contents = state.contentsOrNull() as RentalContractFuelScreenContents?
        val webViewArgs = SimpleTalroMexWebViewScreenArgs(
            titleString = "",
            startUrl = requireNotNull(contents?.rentalContractFuel?.menuActions?.help?.supportUrl)
        )

        navigationController.startScreen(
            args = webViewArgs
        )
    }

    /**
     * A retry runs the whole capture-and-upload path again with the same local file.
     */
    fun onRetryUpload(pictureFilePath: String) {
        onPhotoTaken(pictureFilePath = pictureFilePath)
    }

    /**
     * Marks the FUEL step as skipped without sending the fuel level. Success and failure are
     * handled like the action button: on success it proceeds to the returned step, on failure it
     * shows the default error.
     */
    fun onSkipAction() {
        view?.showProgressHUD()

        Backend.postRentalContractStepSkip(
            args.rentalId,
            args.rentalContractPhase,
            RentalContractStep.FUEL
        ) { response ->
            if (response is Response.Success) {
                view?.dismissProgressHUD(ProgressHUD.Result.None)

                proceed(response.result.nextStep)
            } else if (response is Response.Failure) {
                view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
            }
        }
    }

    /**
     * Limits the picture flow to the camera, so the user cannot pick an existing image.
     */
    fun onTakePhoto() {
        navigationController.startScreenForResult(
            args = SelectPictureFlowScreenArgs.DEFAULT.copy(
                permittedTypes = listOf(PictureAction.CAMERA)
            ),
            // Request code for the camera picture result
            requestCode = 7362
        )
    }
}
