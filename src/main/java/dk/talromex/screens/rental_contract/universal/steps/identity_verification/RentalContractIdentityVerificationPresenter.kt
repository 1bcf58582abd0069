/*
 * Drives the identity verification step of a rental contract: it loads the step from Backend,
 * keeps the driver license checks and a locally picked license picture in the screen contents, and
 * submits or skips the step. On resume it loads only when no contents exist, so edits made before
 * leaving for the picture flow or a web page survive. Each checkbox or picture action goes through
 * updateExistingContentsIfNeeded with a difference test and a copy of the contents. canProceed
 * decides whether the action button may submit. Both submit and skip navigate to the screen stack
 * built from the next step that the server returns.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractIdentityVerification
import dk.talromex.presenter.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.extensions.IOUtils
import dk.talromex.view.dialogs.ProgressHUD
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The three injected collaborators handle phone calls, screen starts and the stack of screens for
 * the next contract step; state, view and args come from ScreenPresenter.
 */
class RentalContractIdentityVerificationPresenter @Inject constructor(private val callPhonePage: CallPhonePage, private val navigationController: ActivityNavigationController, private val rentalContractNavigationManager: RentalContractNavigationManager) : ScreenPresenter<RentalContractIdentityVerificationScreenArgs, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenView>() {

    //  region Actions

    fun onCallOwnerAction() {
        // requireNotNull throws IllegalArgumentException when contents are not loaded or the help
        // block or phone number is null, so this must only be reachable once the menu actions are
        // shown.
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractIdentityVerification?.menuActions?.help?.ownerPhone))
    }

    fun onCallSupportAction() {
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractIdentityVerification?.menuActions?.help?.supportPhone))
    }

    fun onReadFaqAction() {
        val url = requireNotNull(state.contentsOrNull()?.rentalContractIdentityVerification?.menuActions?.help?.supportUrl)
        this.navigationController.startScreen(SimpleTalroMexWebViewScreenArgs("", url))
    }


    fun onDriverAgeChecked(active: Boolean) {

        // The difference test avoids a contents update when the tapped value equals the stored
        // one; copy keeps the other four checks unchanged.
        updateExistingContentsIfNeeded(isExistingDataDifferent = {
            active != it.validationChecked.driverAge
        }, updateExistingContents = {
            it.copy(validationChecked = it.validationChecked.copy(driverAge = active))
        })
    }

    fun onDriverLicenseImageClicked() {
        val contents = state.contentsOrNull() ?: return
        // A picture counts as present if the server already holds one or the user picked one
        // locally; only when both are null is the front-side hint shown before taking a picture.
        if (contents.rentalContractIdentityVerification.driversLicensePicture == null && contents.driverLicenseImageFilePath == null) {
            view?.showFrontSideLicenseHintDialog()
        } else {
            view?.showReplaceCameraPictureDialog()
        }
    }

    /**
     * The stored path is read and Base64 encoded only at submit time, so the file must still exist
     * when the action button is pressed.
     */
    fun onDriverLicenseImageSelected(pictureFilePath: String) {
        updateExistingContentsIfNeeded(isExistingDataDifferent = {
            pictureFilePath != it.driverLicenseImageFilePath
        }, updateExistingContents = {
            it.copy(driverLicenseImageFilePath = pictureFilePath)
        })
    }

    fun onDriverLicenseNameChecked(active: Boolean) {
        updateExistingContentsIfNeeded(isExistingDataDifferent = {
            active != it.validationChecked.driverLicenseName
        }, updateExistingContents = {
            it.copy(validationChecked = it.validationChecked.copy(driverLicenseName = active))
        })
    }

    fun onDriverLicenseNumberChecked(active: Boolean) {
        updateExistingContentsIfNeeded(isExistingDataDifferent = {
            active != it.validationChecked.driverLicenseNumber
        }, updateExistingContents = {
            it.copy(validationChecked = it.validationChecked.copy(driverLicenseNumber = active))
        })
    }

    fun onExtraDriverLicenseNameChecked(active: Boolean) {
        updateExistingContentsIfNeeded(isExistingDataDifferent = {
            active != it.validationChecked.extraDriverLicenseName
        }, updateExistingContents = {
            it.copy(validationChecked = it.validationChecked.copy(extraDriverLicenseName = active))
        })
    }

    fun onExtraDriverLicenseNumberChecked(active: Boolean) {
        updateExistingContentsIfNeeded(isExistingDataDifferent = {
            active != it.validationChecked.extraDriverLicenseNumber
        }, updateExistingContents = {
            it.copy(validationChecked = it.validationChecked.copy(extraDriverLicenseNumber = active))
        })
    }

    fun onSkipAction() {
        view?.showProgressHUD()
        // Skipping still needs the server reply, because the next step to show comes from
        // response.result.nextStep.
        Backend.postRentalContractStepSkip(args.rentalId, args.rentalContractPhase, RentalContractStep.IDENTITY_VERIFICATION) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                    val stack = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(args.rentalId, args.rentalContractPhase, (response.result.nextStep))
                    navigationController.startScreenStack(stack)
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    fun onStartSelectPictureFlow() {
        // The picked file path is expected back through onDriverLicenseImageSelected.
        navigationController.startScreenForResult(SelectPictureFlowScreenArgs.DEFAULT, 2362)
    }

    override fun canProceed(): Boolean {
        // Only Updated contents count, so while loading or after a failed load the step cannot
        // proceed.
        val contents = (state as? ScreenState.ScreenStateWithContents.Updated<RentalContractIdentityVerificationScreenContents>)?.contents ?: return false
        val isDriverLicenseImageSet = contents.rentalContractIdentityVerification.driversLicensePicture != null || contents.driverLicenseImageFilePath != null
        val validationChecked = contents.validationChecked
        // Requires explicit true; a null or false value for either main license check blocks
        // proceeding.
        val condition1 = validationChecked.run { driverLicenseName == true && driverLicenseNumber == true }

        // Extra driver checks are null when there is no extra driver, which passes
        val isExtraDriverLicenseValidationPassed = validationChecked.run { extraDriverLicenseName != false && extraDriverLicenseNumber != false }
        val isDriverAgeValidationPassed = validationChecked.driverAge

        // For example, picture set, both license checks true, no extra driver and driverAge false
        // still returns false until the age box is checked.
        return isDriverLicenseImageSet && condition1 && isExtraDriverLicenseValidationPassed && isDriverAgeValidationPassed
    }

    override fun onActionButtonClicked() {
        view?.showProgressHUD()
        presenterCoroutineScope.launch {
            // With no local path the request carries null, which is the case when the server
            // already has a picture and the user kept it.
            val driverLicenseImageEncodedFile = (state.contentsOrNull())?.driverLicenseImageFilePath?.let {
                IOUtils.readFileAsBase64String(it)
            }

            // The HUD shown above is dismissed on both outcomes; on failure the contents stay so
            // the user can retry.
            Backend.postRentalContractStepIdentityVerification(args.rentalId, args.rentalContractPhase, UpdateRentalContractIdentityVerification(driverLicenseImageEncodedFile)) { response ->
                when (response) {
                    is Response.Success -> {
                        view?.dismissProgressHUD(ProgressHUD.Result.None)
                        val stack = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(args.rentalId, args.rentalContractPhase, response.result.nextStep)
                        navigationController.startScreenStack(stack)
                    }
                    is Response.Failure -> {
                        view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                    }
                }
            }
        }
    }

    //  endregion

    // region Lifecycle

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Returning from the picture flow or the web page finds contents already present, so the
        // checks and picked path are not reset by a reload.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }

    //  endregion

    //  region Private

    private fun load() {
        // The state moves to its in-progress form before the request so the view can show loading.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRentalContractStepIdentityVerification(args.rentalId, args.rentalContractPhase) { response ->
            val newState = when (response) {
                is Response.Success -> {
                    // Every check starts unchecked so the user must confirm each one; extra-driver
                    // checks are false only when an extra driver exists, and null otherwise so
                    // canProceed ignores them.
                    val checked = RentalContractIdentityVerificationScreenContents.Checked(
                        driverLicenseName = false,
                        driverLicenseNumber = false,
                        extraDriverLicenseName = false.takeIf { response.result.extraDriver != null },
                        extraDriverLicenseNumber = false.takeIf { response.result.extraDriver != null },
                        driverAge = false
                    )
                    // The null slot is the local picture path, empty until the user picks a
                    // picture.
                    val contents = RentalContractIdentityVerificationScreenContents(response.result, null, checked)
                    ScreenState.ScreenStateWithContents.Updated(contents)
                }
                is Response.Failure -> {
                    // Failure is derived from the current state rather than replacing it, leaving
                    // the transition rules to onScreenStateEvent.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
            state = newState
        }
    }

    //  endregion
}
