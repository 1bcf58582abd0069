/*
 * Drives the mileage step of a rental contract. It loads the step from the backend, lets the user
 * edit the reading and attach a photo, checks the entry, posts it, and then rebuilds the screen
 * stack for whatever step the backend returns next. All of this runs through the inherited
 * `state`, which moves through ScreenStateEvent updates, and each edit passes a checker and a
 * producer to updateExistingContentsIfNeeded. A photo upload first marks the photo Uploading, then
 * either reloads the step or marks the photo Failed so it can be retried.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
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

class RentalContractMileagePresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager
) : ScreenPresenter<RentalContractMileageScreenArgs, RentalContractMileageScreenContents, RentalContractMileageScreenView>() {
    /**
     * Sets the state to pending before replacing the screen stack with one built from the rental
     * id, the phase and the step that the backend named as next.
     */
    private fun proceed(nextStep: RentalContractStep) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        navigationController.startScreenStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                args.rentalId,
                args.rentalContractPhase,
                nextStep
            )
        )
    }

    /**
     * overrideMileage lets a reload keep a reading the user has already typed. For example, a
     * typed 12500 with a server value of 12000 yields contents holding 12500. The existing
     * valueValidation flag is carried over rather than reset, and the photo counts as Uploaded
     * only when the server returns a photoUrl.
     */
    fun load(overrideMileage: Int?) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalContractStepMileage(args.rentalId, args.rentalContractPhase) { response ->
            state = when (response) {
                is Response.Success ->
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractMileageScreenContents(
                            rentalContractMileage = response.result.copy(value = overrideMileage ?: response.result.value),
                            photoState = response.result.photoUrl?.let(RentalContractMileageScreenContentsPhotoState::Uploaded),
                            valueValidation = state.contentsOrNull()?.valueValidation ?: false
                        )
                    )

                is Response.Failure ->
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    fun updatePhotoState(photoState: RentalContractMileageScreenContentsPhotoState) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.photoState != photoState },
            newContentsProducer = { it.copy(photoState = photoState) }
        )
    }

    /**
     * A missing value is treated as 0, and a missing initial value always passes. For example,
     * with an initial value of 12000, a value of 11990 gives a diff of -10 and fails, while 12000
     * gives 0 and passes.
     */
    private fun valueIsValid(rentalContractMileage: RentalContractMileage): Boolean {
        val initialValue = rentalContractMileage.initialValue
        val value = rentalContractMileage.value ?: 0
        val diff = initialValue?.let { value - initialValue.toInt() } ?: 0
        return initialValue == null || diff >= 0
    }

    /**
     * Returns true only in the Updated state, when a value exists, an Uploaded photo is present if
     * one is required, and the value check passes if it has been switched on. Any Updating state,
     * such as during a photo upload, returns false.
     */
    override fun canProceed(): Boolean {
        val currentState = state
        if (currentState is ScreenState.ScreenStateWithContents.Updated) {
            val contents = currentState.contents
            return contents.rentalContractMileage.value != null &&
                (!contents.rentalContractMileage.requirePhoto || contents.photoState is RentalContractMileageScreenContentsPhotoState.Uploaded) &&
                (!contents.valueValidation || valueIsValid(contents.rentalContractMileage))
        }

        return false
    }

    /**
     * valueValidation is switched on before canProceed runs, so the check of the reading against
     * the initial value applies from the first press onward.
     */
    override fun onActionButtonClicked() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.valueValidation.not() },
            newContentsProducer = { it.copy(valueValidation = true) }
        )

        if (canProceed()) {
            view?.showProgressHUD()

            // canProceed has just required a non-null value, so this sends the reading the user
            // entered.
            val updateRentalContractMileage = UpdateRentalContractMileage(
                newValue = state.requireContents().rentalContractMileage.value ?: 0
            )

            Backend.postRentalContractStepMileage(
                args.rentalId,
                args.rentalContractPhase,
                updateRentalContractMileage
            ) { response ->
                when (response) {
                    is Response.Success -> {
                        // The HUD is dismissed before proceeding, because proceed replaces the
                        // screen stack.
                        view?.dismissProgressHUD(ProgressHUD.Result.None)
                        proceed(response.result.nextStep)
                    }

                    is Response.Failure -> {
                        view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                    }
                }
            }
        }
    }

    /**
     * requireNotNull throws if contents, menu actions or the owner phone are missing.
     */
    fun onCallOwnerAction() {
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractMileage?.menuActions?.help?.ownerPhone))
    }

    fun onCallSupportAction() {
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractMileage?.menuActions?.help?.supportPhone))
    }

    fun onMileageChanged(mileage: Int) {
        // The checker also reports a change when no value exists yet, so the first entry is always
        // stored.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                val value = contents.rentalContractMileage.value
                value == null || mileage != value
            },
            newContentsProducer = { contents ->
                contents.copy(
                    rentalContractMileage = contents.rentalContractMileage.copy(value = mileage)
                )
            }
        )
    }

    fun onPhotoCellClicked() {
        // Both calls throw if contents are absent or no photo state has been set.
        view?.showPopupMenu(requireNotNull(state.requireContents().photoState))
    }

    fun onPhotoTaken(pictureFilePath: String) {
        // Moves the screen into an updating state, so canProceed returns false while the upload
        // runs.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            val imageRequest = RequestBody.ImageRequest.jpegFormPart(pictureFilePath)
            val uploadingState = RentalContractMileageScreenContentsPhotoState.Uploading(pictureFilePath)
            // The local file path is stored, so the cell can show the picture while it uploads.
            updatePhotoState(uploadingState)
            Backend.uploadRentalContractStepMileagePhoto(
                args.rentalId,
                args.rentalContractPhase,
                imageRequest
            ) { response ->
                when (response) {
                    is Response.Success ->
                        load(overrideMileage = state.requireContents().rentalContractMileage.value)

                    is Response.Failure -> {
                        // The state returns to pending, and the path is kept in Failed, so
                        // onRetryUpload can resend the same file.
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                        updatePhotoState(RentalContractMileageScreenContentsPhotoState.Failed(pictureFilePath))
                    }
                }
            }
        }
    }

    fun onPreviewPhoto(url: HttpUrl) {
        // Opens a single remote image at index 0, with empty title strings.
        navigationController.startScreen(
            FullScreenImagePagerScreenArgs(listOf(FullScreenImage("", "", FullScreenImage.Source.Remote(url))), 0)
        )
    }

    fun onReadFaqAction() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = requireNotNull(state.contentsOrNull()?.rentalContractMileage?.menuActions?.help?.supportUrl)
            )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Loading is skipped while contents are Updating or Updated, so resuming, for example
        // after the camera, does not discard an upload in progress or the loaded edits. Other
        // states trigger a fresh load with no override.
        if (state !is ScreenState.ScreenStateWithContents.Updating && state !is ScreenState.ScreenStateWithContents.Updated) {
            load(overrideMileage = null)
        }
    }

    fun onRetryUpload(pictureFilePath: String) {
        // A retry repeats the full upload path, including the updating state and the Uploading
        // photo state.
        onPhotoTaken(pictureFilePath)
    }

    fun onSkipAction() {
        view?.showProgressHUD()
        // Tells the backend to skip the MILEAGE step, then on success proceeds to the returned
        // next step, the same way a successful post does.
        Backend.postRentalContractStepSkip(args.rentalId, args.rentalContractPhase, RentalContractStep.MILEAGE) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                    proceed(response.result.nextStep)
                }

                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    fun onTakePhoto() {
        // Limits the picture flow to the camera option only.
        navigationController.startScreenForResult(
            SelectPictureFlowScreenArgs.DEFAULT.copy(actionOptions = listOf(PictureAction.CAMERA)),
            // Request code for the picture file path result
            7362
        )
    }
}
