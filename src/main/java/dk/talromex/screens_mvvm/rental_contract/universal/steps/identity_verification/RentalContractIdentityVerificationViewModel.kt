/*
 * Drives the identity verification step of a rental contract: it loads the step's data from the
 * backend, keeps the screen's check flags and chosen license photo in immutable contents, and
 * posts the photo to advance the contract. onResume calls load only while there are no contents
 * yet, and load builds fresh contents with every flag unchecked and no photo. The check handlers
 * and onDriverLicenseImageSelected each swap in a copied contents object. onActionButtonClicked
 * shows a loading HUD, encodes the photo as Base64 and posts it, then either navigates to the step
 * the server names next or shows an error HUD.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractIdentityVerification
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.IOUtils
import arrow.optics.Lens
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractIdentityVerificationViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractIdentityVerificationScreenArgs, RentalContractIdentityVerificationScreenContents>() {
    override val currentStep: RentalContractStep = RentalContractStep.IDENTITY_VERIFICATION
    /**
     * Gives the base class read and write access to the HUD field of these contents;
     * onActionButtonClicked also goes through it to set Loading and the error HUD.
     */
    override val contentsProgressHUDStateLens: Lens<RentalContractIdentityVerificationScreenContents, ProgressHUDState?> = Lens(
        get = { contents -> contents.progressHUDState },
        set = { contents, progressHUDState ->
            contents.copy(progressHUDState = progressHUDState)
        }
    )

    private fun load() {
        // Marks the screen as updating before the request; on failure the callback derives the
        // failed state from whatever state holds at that later time.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        Backend.getRentalContractStepIdentityVerification(args.rentalId, args.rentalContractPhase) { response ->
            setState(
                when (response) {
                    is Response.Success -> {
                        val result = response.result
                        // Flags start unchecked. The two extra-driver flags are null rather than
                        // false when the result has no extra driver, so a rental without one has
                        // three flags and a rental with one has all five start as false.
                        val validationChecked = RentalContractIdentityVerificationScreenContents.Checked(
                            driverLicenseName = false,
                            driverLicenseNumber = false,
                            extraDriverLicenseName = if (result.extraDriver != null) false else null,
                            extraDriverLicenseNumber = if (result.extraDriver != null) false else null,
                            driverAge = false
                        )
                        // The photo path starts as null here, so any reload drops a photo already
                        // picked.
                        val updatedContents = RentalContractIdentityVerificationScreenContents(
                            validationChecked = validationChecked,
                            progressHUDState = null,
                            driverLicenseImageFilePath = null,
                            rentalContractIdentityVerification = result
                        )
                        ScreenState.ScreenStateWithContents.Updated(updatedContents)
                    }
                    is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                })
        }
    }

    fun onActionButtonClicked() {
        // Ignore taps while an upload is already in progress
        if (state.contentsOrNull()?.progressHUDState is ProgressHUDState.Loading) return
        // Shows the loading HUD.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> contentsProgressHUDStateLens.get(contents) !is ProgressHUDState.Loading },
            newContentsProducer = { contents -> contentsProgressHUDStateLens.set(contents, ProgressHUDState.Loading) }
        )
        // Reading the file and posting run in a coroutine on viewModelScope. With no photo chosen,
        // the path is null, the Base64 string is null, and the request is still sent with that
        // null.
        viewModelScope.launch {
            val driverLicenseImageBase64String =
                (state.contentsOrNull() as RentalContractIdentityVerificationScreenContents?)?.driverLicenseImageFilePath?.let { driverLicenseImageFilePath ->
                    IOUtils.readFileAsBase64String(driverLicenseImageFilePath)
                }
            // On failure the HUD is replaced unconditionally (the checker returns true) with a
            // user-dismissible error lasting 3000 ms. Because the HUD is no longer Loading, the
            // guard in this method then accepts the next tap as a retry.
            Backend.postRentalContractStepIdentityVerification(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                updateRentalContractIdentityVerification = UpdateRentalContractIdentityVerification(driverLicenseImageBase64String)
            ) { response ->
                when (response) {
                    is Response.Success -> {
                        onDismissProgressHUD()
                        // Starts a new navigation stack built for the step the server returns as
                        // next, so the response decides which screen follows.
                        navigate(
                            ScreenNavigation.StartStack(
                                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                    rentalId = args.rentalId,
                                    rentalContractPhase = args.rentalContractPhase,
                                    rentalContractStep = response.result.nextStep
                                )
                            )
                        )
                    }
                    is Response.Failure -> updateExistingContentsIfNeeded(
                        updateNeededChecker = { true },
                        newContentsProducer = { contents ->
                            contentsProgressHUDStateLens.set(
                                contents,
                                ProgressHUDState.ImageWithText(
                                    asset = Assets.Component.ProgressHUD.error,
                                    duration = 3000L,
                                    text = L10n.Error.unknown,
                                    userDismissible = true
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Each check handler compares the new value with the stored flag and produces a copy with only
     * that flag changed. Setting the value already stored, for example true over true, makes the
     * checker return false.
     */
    fun onDriverAgeChecked(active: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> active != contents.validationChecked.driverAge },
            newContentsProducer = { oldContents -> oldContents.copy(validationChecked = oldContents.validationChecked.copy(driverAge = active)) }
        )
    }

    /**
     * Stores the path of the chosen license photo, which is read back only when the action button
     * posts it. Choosing the same path again makes the checker return false.
     */
    fun onDriverLicenseImageSelected(pictureFilePath: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> pictureFilePath != contents.driverLicenseImageFilePath },
            newContentsProducer = { contents -> contents.copy(driverLicenseImageFilePath = pictureFilePath) }
        )
    }

    fun onDriverLicenseNameChecked(active: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> active != contents.validationChecked.driverLicenseName },
            newContentsProducer = { oldContents -> oldContents.copy(validationChecked = oldContents.validationChecked.copy(driverLicenseName = active)) }
        )
    }

    fun onDriverLicenseNumberChecked(active: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> active != contents.validationChecked.driverLicenseNumber },
            newContentsProducer = { oldContents -> oldContents.copy(validationChecked = oldContents.validationChecked.copy(driverLicenseNumber = active)) }
        )
    }

    /**
     * The extra-driver flags are nullable and start as null when there is no extra driver. Because
     * null differs from both true and false, a call here stores a Boolean in place of null.
     */
    fun onExtraDriverLicenseNameChecked(active: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> active != contents.validationChecked.extraDriverLicenseName },
            newContentsProducer = { oldContents -> oldContents.copy(validationChecked = oldContents.validationChecked.copy(extraDriverLicenseName = active)) }
        )
    }

    fun onExtraDriverLicenseNumberChecked(active: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> active != contents.validationChecked.extraDriverLicenseNumber },
            newContentsProducer = { oldContents -> oldContents.copy(validationChecked = oldContents.validationChecked.copy(extraDriverLicenseNumber = active)) }
        )
    }

    /**
     * Loads only while the state carries no contents, so returning to this screen keeps the chosen
     * photo and the checks that a reload would reset.
     */
    override fun onResume() {
        super.onResume()
        if (state !is ScreenState.ScreenStateWithContents) load()
    }

    /**
     * Opens the picture selection flow with default arguments and expects a result back.
     */
    fun onStartSelectPictureFlow() {
        // 2362 is the request code for the picture selection result
        navigate(ScreenNavigation.StartForResult(SelectPictureFlowScreenArgs.DEFAULT, 2362))
    }
}
