/*
 * Drives the identity-verification step of the rental contract flow. On resume, it loads the step
 * data from the backend whenever the screen state has no contents yet. A successful load stores
 * the response with every confirmation flag cleared. The checkbox and image callbacks rewrite
 * those stored contents only when a value actually changes. The action button uploads the chosen
 * driver-license image as Base64 and then rebuilds the navigation stack at the next step the
 * backend returns.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractIdentityVerification
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.extensions.IOUtils

import kotlinx.coroutines.launch

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the navigation manager. The base step view model gets the args, state and
 * navigation helpers through the overrides below.
 */
@HiltViewModel
class RentalContractIdentityVerificationViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) :
    RentalContractStepViewModel<
            RentalContractIdentityVerificationScreenArgs,
            RentalContractIdentityVerificationScreenContents
            >(), RentalContractStepTopBarActionsListener {

    // The anonymous subclass keeps the full generic type
    // `ScreenState<RentalContractIdentityVerificationScreenContents>` at runtime, which a plain
    // class literal would lose through erasure.
    override val stateTypeReference: TypeReference<ScreenState<RentalContractIdentityVerificationScreenContents>> =
        object : TypeReference<ScreenState<RentalContractIdentityVerificationScreenContents>>() {}
    override val currentStep: RentalContractStep = RentalContractStep.IDENTITY_VERIFICATION

    // Moves the state through UPDATE_INITIATED before the request, then either UPDATE_FAILED or a
    // fresh Updated state, depending on the backend result.
    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // `fold` takes the failure branch first and the success branch second.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepIdentityVerification(
                    args.rentalId,
                    args.rentalContractPhase
                ) }.fold(
                {
                    // Takes a new snapshot rather than reusing the outer `state`. That outer value
                    // predates the UPDATE_INITIATED update, so applying the failure event to it
                    // would discard that transition.
                    withStateSnapshot { state ->
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                {
                    // The extra-driver flags start as null when the response has no extra driver.
                    // For example, with `extraDriver == null` only three flags exist as false and
                    // the other two stay null.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractIdentityVerificationScreenContents(
                                null,
                                it,
                                null,
                                RentalContractIdentityVerificationScreenContents.Checked(
                                    driverLicenseName = false,
                                    driverLicenseNumber = false,
                                    extraDriverLicenseName = if (it.extraDriver != null) false else null,
                                    extraDriverLicenseNumber = if (it.extraDriver != null) false else null,
                                    driverAge = false
                                )
                            )
                        )
                    )
                }
            )
        }
    }

    // Loads only in states without contents. A resume after leaving the screen, such as returning
    // from the picture flow, therefore keeps the user's checks and selected image. A Failed state
    // retries on every resume.
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Initializing,
                is ScreenState.Loading,
                is ScreenState.Failed -> load()
                is ScreenState.ScreenStateWithContents -> {
                }
            }
        }
    }

    // The progress HUD stays up until the request finishes. On failure it switches to an
    // unknown-error display and no navigation happens.
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshot { state ->
            showProgressHUD(ProgressHUDState.Loading)

            // If there are no contents or no picture was chosen, this yields null, and null is
            // sent in the update payload.
            val driverLicenseImageBase64 = state.contentsOrNull()?.driverLicenseImageFilePath?.let {
                IOUtils.readFileAsBase64String(it)
            }

            with(RentalContractEndpoints) { backendClient.postRentalContractStepIdentityVerification(
                    args.rentalId,
                    args.rentalContractPhase,
                    UpdateRentalContractIdentityVerification(driverLicenseImageBase64)
                ) }.fold(
                {
                    showProgressHUD(ProgressHUDState.errorUnknown())
                },
                {
                    dismissProgressHUD()

                    // `StartStack` replaces the flow's stack with screens built for `it.nextStep`,
                    // so the next step comes from the backend rather than a fixed order.
                    navigate(
                        ScreenNavigation.StartStack(
                            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                args.rentalId,
                                args.rentalContractPhase,
                                it.nextStep
                            )
                        )
                    )
                }
            )
        }
    }

    // Each confirmation handler follows the same pattern. The checker compares the new value with
    // the stored one, and the producer copies the contents only when they differ, so repeated
    // identical toggles emit no new state.
    fun onDriverAgeConfirmationChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                newContentsProducer = { with(it) { copy(validationChecked = validationChecked.copy(driverAge = checked)) } },
                updateNeededChecker = { with(it) { checked != validationChecked.driverAge } }
            )
        }
    }

    // Re-selecting the same file path is a no-op because of the checker.
    fun onDriverLicenseImageSelected(pictureFilePath: String) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { with(it) { pictureFilePath != this.driverLicenseImageFilePath } },
                newContentsProducer = { with(it) { copy(driverLicenseImageFilePath = pictureFilePath) } }
            )
        }
    }

    fun onDriverLicenseNameConfirmationChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                newContentsProducer = { with(it) { copy(validationChecked = validationChecked.copy(driverLicenseName = checked)) } },
                updateNeededChecker = { with(it) { checked != validationChecked.driverLicenseName } }
            )
        }
    }

    fun onDriverLicenseNumberConfirmationChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                newContentsProducer = { with(it) {
                    copy(validationChecked = validationChecked.copy(driverLicenseNumber = checked))
                } },
                updateNeededChecker = { with(it) { checked != validationChecked.driverLicenseNumber } }
            )
        }
    }

    // When the stored flag is null (no extra driver), any Boolean differs from it, so the checker
    // passes and the flag becomes non-null.
    fun onExtraDriverLicenseNameConfirmationChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                newContentsProducer = { with(it) {
                    copy(
                        validationChecked = validationChecked.copy(
                            extraDriverLicenseName = checked
                        )
                    )
                } },
                updateNeededChecker = { with(it) { checked != validationChecked.extraDriverLicenseName } }
            )
        }
    }

    // Behaves like the extra-driver name handler, including when the stored flag is null.
    fun onExtraDriverLicenseNumberConfirmationChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                newContentsProducer = { with(it) {
                    copy(
                        validationChecked = validationChecked.copy(
                            extraDriverLicenseNumber = checked
                        )
                    )
                } },
                updateNeededChecker = { with(it) {
                    checked != validationChecked.extraDriverLicenseNumber
                } }
            )
        }
    }

    // Unlike the other handlers, this navigates directly without launching a coroutine, using the
    // default picture-flow arguments.
    fun onStartSelectPictureFlow() {
        // 2362 is the request code under which the selected picture is returned
        navigate(
            ScreenNavigation.StartForResult(
                SelectPictureFlowScreenArgs.DEFAULT,
                2362
            )
        )
    }

    // Gives the base step view model a lens for reading and replacing the nullable support-phone
    // blocker inside these contents.
    override val contentsSupportPhoneBlockerLens = RentalContractIdentityVerificationScreenContents
        .nullableSupportPhoneBlocker
}
