/*
 * Drives the rental contract's GSM unlock step. onResume loads the step from the backend unless
 * contents are already updated, and the action button posts the unlock request. On success the
 * navigation stack is rebuilt at the step's next step. A device failure that offers a Bluetooth
 * fallback opens the Bluetooth unlock screen instead. Any other failure shows an error and
 * restores the contents held before the request.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import arrow.optics.PLens
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractUnlockGsmViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractUnlockGsmScreenArgs, RentalContractUnlockGsmScreenContents>() {
    /**
     * Fixed to UNLOCK_GSM for this screen.
     */
    override val currentStep: RentalContractStep = RentalContractStep.UNLOCK_GSM
    /**
     * Lets generic code read and replace the progress overlay state inside contents; the setter
     * copies contents, so every other field stays unchanged.
     */
    override val contentsProgressHUDStateLens: PLens<RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenContents, ProgressHUDState?, ProgressHUDState?> =
        PLens(
            { it: RentalContractUnlockGsmScreenContents -> it.progressHUDState },
            { contents: RentalContractUnlockGsmScreenContents, progressHUDState: ProgressHUDState? ->
                contents.copy(progressHUDState = progressHUDState)
            }
        )

    /**
     * Fetches the step for the current rental and phase, marking an update as started before the
     * request goes out.
     */
    private fun load() {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        Backend.getRentalContractStepUnlockGsm(args.rentalId, args.rentalContractPhase) { response ->
            setState(when (response) {
                is Response.Success -> {
                    // A fresh load always clears the progress overlay, because contents are built
                    // with progressHUDState null.
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractUnlockGsmScreenContents(
                            progressHUDState = null,
                            rentalContractUnlockGsm = response.result
                        )
                    )
                }
                is Response.Failure -> {
                    // An error message is emitted only when contents are already on screen; on a
                    // first load without contents, the failed state alone reports the problem.
                    if (state is ScreenState.ScreenStateWithContents<*>) {
                        emitMessageErrorUnknown()
                    }
                    // Moves the current state to its failed variant rather than replacing it, so
                    // any contents it carries are kept.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen whose load succeeded is not fetched again on resume; any other state, including
        // an earlier failure, starts a new load.
        if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
            load()
        }
    }

    fun onActionButtonClicked() {
        // Captured before the request, so the callback can restore exactly these contents and read
        // their next step and menu actions.
        val contents =
            state.requireContents()
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        Backend.postRentalContractStepUnlockGsm(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // Marked pending rather than updated, because the screen is being left.
                    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                    // The new stack starts at the next step from the contents loaded earlier, not
                    // from anything in the post response.
                    navigate(
                        ScreenNavigation.StartStack(
                            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                rentalId = args.rentalId,
                                rentalContractPhase = args.rentalContractPhase,
                                rentalContractStep = contents.rentalContractUnlockGsm.nextStep
                            )
                        )
                    )
                }
                is Response.Failure -> {
                    // Both conditions must hold, so a device failure without the Bluetooth
                    // fallback, any other reason, or a null result all go to the error branch.
                    val shouldFallbackToUnlockBluetooth = response.result?.reason == RentalContractUnlockGsmError.Reason.DEVICE_FAILURE &&
                        response.result?.fallback == RentalContractUnlockGsmError.Fallback.UNLOCK_BLUETOOTH
                    if (shouldFallbackToUnlockBluetooth) {
                        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                        // Opens the Bluetooth screen with the unlock action for the same rental
                        // and phase; the support phone is null when the menu has no help entry.
                        navigate(
                            ScreenNavigation.Start(
                                RentalContractBluetoothScreenArgs(
                                    rentalId = args.rentalId,
                                    rentalContractPhase = args.rentalContractPhase,
                                    rentalContractStep = RentalContractStep.UNLOCK_GSM,
                                    rentalContractBluetoothAction = RentalContractBluetoothAction.UNLOCK,
                                    supportPhone = contents.menuActions.help?.supportPhone
                                )
                            )
                        )
                    } else {
                        emitMessageErrorUnknown()
                        // Replaces the in-progress state with the contents captured before the
                        // request, leaving the button usable for another attempt.
                        setState(ScreenState.ScreenStateWithContents.Updated(contents))
                    }
                }
            }
        }
    }
}
