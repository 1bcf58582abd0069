/*
 * Runs the GSM unlock step of a rental contract. On resume it loads the step data from the backend
 * if the state needs an update. The action button posts the unlock request. Every backend call
 * first marks the state as update-initiated. Success, a device failure with a Bluetooth fallback,
 * or any other failure then sets updated contents, a pending event before navigating, or a failure
 * event or error message.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints.getRentalContractStepUnlockGsm
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints.postRentalContractStepUnlockGsm
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractUnlockGsmViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractUnlockGsmScreenArgs, RentalContractUnlockGsmScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic ScreenState type at runtime, which Jackson
     * needs because erased generics would otherwise lose the contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractUnlockGsmScreenContents>> =
        object : TypeReference<ScreenState<RentalContractUnlockGsmScreenContents>>() {}
    override val currentStep = RentalContractStep.UNLOCK_GSM

    /**
     * Gives the inherited step logic access to the nullable support phone blocker inside these
     * contents.
     */
    override val contentsSupportPhoneBlockerLens = RentalContractUnlockGsmScreenContents.nullableSupportPhoneBlocker

    /**
     * Loads the step data and, on success, replaces the whole state with fresh contents whose
     * second argument is null.
     */
    private fun update() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            backendClient
                .getRentalContractStepUnlockGsm(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase
                )
                .fold(
                    recover = {
                        withStateSnapshot { snapshot ->
                            if (snapshot is ScreenState.ScreenStateWithContents) {
                                // An error message is shown only when contents are already on
                                // screen; on a first load without contents, only the failure event
                                // records the problem.
                                emitMessageErrorUnknown()
                            }
                            // The event is applied to the latest snapshot, not to the state
                            // captured before the request.
                            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    transform = {
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                contents = RentalContractUnlockGsmScreenContents(it, null)
                            )
                        )
                    }
                )
        }
    }

    /**
     * Runs only when contents exist, because both outcomes below read from them.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // Captured before the request, so the error path restores these exact contents and the
            // success path takes nextStep from them.
            val contents = state.requireContents()

            backendClient
                .postRentalContractStepUnlockGsm(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase
                )
                .fold(
                    recover = { error ->
                        withStateSnapshot { snapshot ->
                            // Only a device failure with a Bluetooth fallback continues to the Bluetooth unlock
                            val errorData = (error as? BackendClientError.ApiError<RentalContractUnlockGsmError>)?.data
                            // Example: reason DEVICE_FAILURE with fallback UNLOCK_BLUETOOTH goes
                            // on to Bluetooth. DEVICE_FAILURE with any other fallback goes to the
                            // generic error, and so does a non-API error, which leaves errorData
                            // null.
                            if (errorData?.reason != RentalContractUnlockGsmError.Reason.DEVICE_FAILURE
                                || errorData?.fallback != RentalContractUnlockGsmError.Fallback.UNLOCK_BLUETOOTH
                            ) {
                                emitMessageErrorUnknown()
                                // Puts back the contents from before the request as Updated, which
                                // replaces the update-initiated state.
                                updateState(ScreenState.ScreenStateWithContents.Updated(contents))
                                return@withStateSnapshot
                            }

                            // The state is marked pending before the app leaves this screen for
                            // the Bluetooth step.
                            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

                            // Starts a single Bluetooth screen for an unlock on this step. The
                            // support phone comes from the help menu action and is null when there
                            // is no help action.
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
                        }
                    },
                    transform = {
                        withStateSnapshot { snapshot ->
                            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

                            // The response body is not used. The new navigation stack is built
                            // from the nextStep in the contents loaded earlier.
                            navigate(
                                ScreenNavigation.StartStack(
                                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                        args.rentalId,
                                        args.rentalContractPhase,
                                        contents.rentalContractUnlockGsm.nextStep
                                    )
                                )
                            )
                        }
                    }
                )
        }
    }

    /**
     * The base resume logic runs first. A fetch then starts only if the current state reports that
     * it needs an update.
     */
    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) update()
        }
    }
}
