/*
 * Runs the GSM lock step of a rental contract. On resume it loads the step from the backend when
 * the held state needs it, and it records checkbox ticks in the screen contents. The action button
 * posts the lock request. On success the screen either raises a lock confirmation dialog or moves
 * to the next step. A device failure that offers a Bluetooth fallback opens the Bluetooth lock
 * screen, and any other error shows an unknown-error message. Every request and navigation uses
 * the rental id and phase from args, and state changes pass through the base class's state
 * snapshot helpers.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import arrow.optics.PLens
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Injected by Hilt with the navigation manager, which proceed uses to build the stack for the next
 * step.
 */
@HiltViewModel
class RentalContractLockGsmViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractLockGsmScreenArgs, RentalContractLockGsmScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractLockGsmScreenContents> at runtime, which a plain class literal
     * would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractLockGsmScreenContents>> =
        object : TypeReference<ScreenState<RentalContractLockGsmScreenContents>>() {}

    /**
     * The same LOCK_GSM value is passed on as rentalContractStep when the screen falls back to the
     * Bluetooth lock.
     */
    override val currentStep: RentalContractStep = RentalContractStep.LOCK_GSM

    /**
     * Pairs the nullable getter and setter objects so the optional support phone blocker inside
     * the contents can be read and replaced.
     */
    override val contentsSupportPhoneBlockerLens: PLens<RentalContractLockGsmScreenContents, RentalContractLockGsmScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> =
        PLens(NullableSupportPhoneBlockerGetter, NullableSupportPhoneBlockerSetter)

    /**
     * The failure branch takes a fresh snapshot instead of reusing the one captured at launch, so
     * UPDATE_FAILED applies to the state after UPDATE_INITIATED. On success the contents are
     * rebuilt from scratch, with every positional Boolean false and the last argument null, so
     * earlier ticks and dialog flags are dropped.
     */
    private fun update() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalContractEndpoints) { backendClient.getRentalContractStepLockGsm(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase
            ) }.fold(
                recover = {
                    withStateSnapshot { state ->
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { rentalContractStepLockGsm ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractLockGsmScreenContents(
                                false,
                                false,
                                false,
                                false,
                                rentalContractStepLockGsm,
                                false,
                                null
                            )
                        )
                    )
                }
            )
        }
    }

    /**
     * The contents are captured before the request, and the success and plain error paths restore
     * exactly those contents, ending the updating state without reloading from the backend.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val screenContents = contents.contents
            with(RentalContractEndpoints) { backendClient.postRentalContractStepLockGsm(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase
            ) }.fold(
                recover = { apiError ->
                    val error = (apiError as? BackendClientError.ApiError)?.data
                    // A failing GSM device can fall back to locking over Bluetooth
                    if (
                        error?.reason == RentalContractLockGsmError.Reason.DEVICE_FAILURE
                        && error.fallback == RentalContractLockGsmError.Fallback.LOCK_BLUETOOTH
                    ) {
                        // Only an ApiError whose data has reason DEVICE_FAILURE and fallback
                        // LOCK_BLUETOOTH reaches here. Any other failure, including one that is
                        // not an ApiError and so yields null data, takes the else branch.
                        withStateSnapshot { state ->
                            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                        }
                        // The Bluetooth screen gets the LOCK action and the help menu's support
                        // phone, which is null when the menu has no help entry.
                        navigate(
                            ScreenNavigation.Start(
                                RentalContractBluetoothScreenArgs(
                                    rentalId = args.rentalId,
                                    rentalContractPhase = args.rentalContractPhase,
                                    rentalContractStep = RentalContractStep.LOCK_GSM,
                                    rentalContractBluetoothAction = RentalContractBluetoothAction.LOCK,
                                    supportPhone = screenContents.menuActions.help?.supportPhone
                                )
                            )
                        )
                    } else {
                        emitMessageErrorUnknown()
                        // Puts back the contents from click time so the screen leaves its updating
                        // state.
                        updateState(ScreenState.ScreenStateWithContents.Updated(screenContents))
                    }
                },
                transform = {
                    updateState(ScreenState.ScreenStateWithContents.Updated(screenContents))

                    when (screenContents.rentalContractLockGsm.showLockConfirmation) {
                        // The dialog flag is set only if it is not already shown. In this branch
                        // the step advances only later, through
                        // onConfirmCarIsLockedDialogConfirmed.
                        true -> updateExistingContentsIfNeeded(
                            updateNeededChecker = { with(it) { !showConfirmCarIsLockedDialog } },
                            newContentsProducer = { with(it) { copy(showConfirmCarIsLockedDialog = true) } }
                        )

                        // When no confirmation is required, the screen moves straight to the next
                        // step.
                        false -> proceed()
                    }
                }
            )
        }
    }

    /**
     * Writes only when the new value differs from the stored flag, so repeated identical callbacks
     * leave the state unchanged. The other checkbox handlers below follow the same pattern.
     */
    fun onCarIsCleanCheckedChanged(carIsCleanChecked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { with(it) { carIsCleanChecked != this.carIsCleanChecked } },
                newContentsProducer = { with(it) { copy(carIsCleanChecked = carIsCleanChecked) } }
            )
        }
    }

    /**
     * Proceeds without clearing showConfirmCarIsLockedDialog, because proceed navigates away.
     */
    fun onConfirmCarIsLockedDialogConfirmed() {
        proceed()
    }

    /**
     * Clears the flag only while the dialog is shown, so a dismissal without a visible dialog
     * changes nothing.
     */
    fun onConfirmCarIsLockedDialogDismissed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { with(it) { showConfirmCarIsLockedDialog } },
                newContentsProducer = { with(it) { copy(showConfirmCarIsLockedDialog = false) } }
            )
        }
    }

    fun onGloveCompartmentCheckedChanged(gloveCompartmentChecked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { with(it) { gloveCompartmentChecked != this.gloveCompartmentChecked } },
                newContentsProducer = { with(it) { copy(gloveCompartmentChecked = gloveCompartmentChecked) } }
            )
        }
    }

    fun onNothingInCarCheckedChanged(nothingInCarChecked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { with(it) { nothingInCarChecked != this.nothingInCarChecked } },
                newContentsProducer = { with(it) { copy(nothingInCarChecked = nothingInCarChecked) } }
            )
        }
    }

    fun onOutsideTheCarCheckedChanged(outsideTheCarChecked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { with(it) { outsideTheCarChecked != this.outsideTheCarChecked } },
                newContentsProducer = { with(it) { copy(outsideTheCarChecked = outsideTheCarChecked) } }
            )
        }
    }

    /**
     * Fetches from the backend only when the current state reports needsUpdate, so a resume with
     * loaded contents keeps any ticks already made.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                update()
            }
        }
    }

    /**
     * Marks the state pending, then replaces the navigation stack with the one the manager builds
     * for nextStep from the loaded step. It requires contents, since nextStep is read from them.
     */
    private fun proceed() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = contents.contents.rentalContractLockGsm.nextStep
                    )
                )
            )
        }
    }
}
