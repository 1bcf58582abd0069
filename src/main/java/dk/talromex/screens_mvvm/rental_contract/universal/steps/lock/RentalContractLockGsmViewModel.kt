/*
 * Runs the rental-contract step that locks the car over GSM. On resume it loads the step data from
 * the backend unless contents are already in the Updated state, and it keeps four checklist
 * toggles in the screen contents. The action button posts the lock request and then either shows a
 * lock-confirmation dialog, moves to the next step, or falls back to a Bluetooth lock screen.
 * Every change goes through setState or updateExistingContentsIfNeeded on the shared screen state.
 * proceed reads nextStep from the loaded contents, so it needs a successful load first.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.lock

import arrow.optics.Lens
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractLockGsmViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractLockGsmScreenArgs, RentalContractLockGsmScreenContents>() {

    override val currentStep: RentalContractStep
        get() = RentalContractStep.LOCK_GSM

    /**
     * Gives the base view model a way to read and write the progress HUD inside this screen's
     * contents.
     */
    override val contentsProgressHUDStateLens: Lens<RentalContractLockGsmScreenContents, ProgressHUDState?> = Lens(
        get = { it.progressHUDState },
        set = { contents, state -> contents.copy(progressHUDState = state) },
    )

    private fun load() {
        // Marks the state as loading before the request; the callback then replaces the state with
        // either fresh contents or a failed event.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        // On success every checklist flag and the dialog flag reset to false and the HUD to null,
        // so a reload discards any toggles the user made earlier.
        Backend.getRentalContractStepLockGsm(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
        ) { response: Response<RentalContractLockGsm, Unit> ->
            setState(when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    RentalContractLockGsmScreenContents(
                        carIsCleanChecked = false,
                        gloveCompartmentChecked = false,
                        nothingInCarChecked = false,
                        outsideTheCarChecked = false,
                        progressHUDState = null,
                        rentalContractLockGsm = response.result,
                        showConfirmCarIsLockedDialog = false,
                    ),
                )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            })
        }
    }

    private fun proceed() {
        // Marks the state as pending before leaving; on a later resume, onResume then sees a state
        // other than Updated and reloads.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

        // Starts a new navigation stack built for the step after this one, as given by the loaded
        // contents' nextStep.
        navigate(
            screenNavigation = ScreenNavigation.StartStack(
                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractStep = state.requireContents().rentalContractLockGsm.nextStep,
                ),
            ),
        )
    }

    fun onActionButtonClicked() {
        // Snapshot taken before the request; both outcome branches restore this snapshot, so
        // toggles changed while the request runs are overwritten.
        val contents = state.requireContents()

        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        Backend.postRentalContractStepLockGsm(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
        ) { response: Response<Unit, RentalContractLockGsmError?> ->
            when (response) {
                is Response.Success -> {
                    // Ends the in-progress state with the pre-request contents before choosing
                    // what happens next.
                    setState(ScreenState.ScreenStateWithContents.Updated(contents))

                    if (contents.rentalContractLockGsm.showLockConfirmation) {
                        // Shows the dialog only if it is not already shown; confirming it calls
                        // proceed, and dismissing it hides it again.
                        updateExistingContentsIfNeeded(
                            updateNeededChecker = { !it.showConfirmCarIsLockedDialog },
                            newContentsProducer = { it.copy(showConfirmCarIsLockedDialog = true) },
                        )
                    } else {
                        // Confirmation isn't needed so proceed immediately.
                        proceed()
                    }
                }
                is Response.Failure -> {
                    // Only the pair DEVICE_FAILURE with fallback LOCK_BLUETOOTH reroutes. A null
                    // error body or any other pair falls to the generic error branch.
                    if (
                        response.result?.reason == RentalContractLockGsmError.Reason.DEVICE_FAILURE &&
                        response.result?.fallback == RentalContractLockGsmError.Fallback.LOCK_BLUETOOTH
                    ) {
                        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

                        // Opens the Bluetooth screen with this step and the LOCK action;
                        // supportPhone is null when the help menu action is absent.
                        navigate(
                            screenNavigation = ScreenNavigation.Start(
                                args = RentalContractBluetoothScreenArgs(
                                    rentalId = args.rentalId,
                                    rentalContractPhase = args.rentalContractPhase,
                                    rentalContractStep = RentalContractStep.LOCK_GSM,
                                    rentalContractBluetoothAction = RentalContractBluetoothAction.LOCK,
                                    supportPhone = contents.menuActions.help?.supportPhone,
                                ),
                            ),
                        )
                    } else {
                        // Shows a generic error and restores the snapshot so the user can press
                        // the button again.
                        emitMessageErrorUnknown()

                        setState(ScreenState.ScreenStateWithContents.Updated(contents))
                    }
                }
            }
        }
    }

    /**
     * Each checklist handler updates the contents only when the new value differs from the stored
     * one, which avoids redundant state emissions.
     */
    fun onCarIsCleanCheckedChanged(carIsCleanChecked: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.carIsCleanChecked != carIsCleanChecked },
            newContentsProducer = { it.copy(carIsCleanChecked = carIsCleanChecked) },
        )
    }

    fun onConfirmCarIsLockedDialogConfirmed() {
        proceed()
    }

    /**
     * Clears the dialog flag only while it is set, so repeated dismiss events cause no extra
     * update.
     */
    fun onConfirmCarIsLockedDialogDismissed() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.showConfirmCarIsLockedDialog },
            newContentsProducer = { it.copy(showConfirmCarIsLockedDialog = false) },
        )
    }

    fun onGloveCompartmentCheckedChanged(gloveCompartmentChecked: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.gloveCompartmentChecked != gloveCompartmentChecked },
            newContentsProducer = { it.copy(gloveCompartmentChecked = gloveCompartmentChecked) },
        )
    }

    fun onNothingInCarCheckedChanged(nothingInCarChecked: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.nothingInCarChecked != nothingInCarChecked },
            newContentsProducer = { it.copy(nothingInCarChecked = nothingInCarChecked) },
        )
    }

    fun onOutsideTheCarCheckedChanged(outsideTheCarChecked: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { it.outsideTheCarChecked != outsideTheCarChecked },
            newContentsProducer = { it.copy(outsideTheCarChecked = outsideTheCarChecked) },
        )
    }

    override fun onResume() {
        super.onResume()

        // Refetches only when contents are not already Updated, for example after a failed load or
        // after returning from a screen opened while pending.
        if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
            load()
        }
    }
}
