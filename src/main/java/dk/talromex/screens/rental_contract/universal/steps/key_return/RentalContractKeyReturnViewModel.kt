/*
 * Runs the key-return step of a rental contract screen. On resume it fetches the step from the
 * backend if the current state asks for an update, and the action button opens a new navigation
 * stack at the next step named in the fetched data. Screen-state events mark each stage of loading
 * or acting.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractKeyReturnViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractKeyReturnScreenArgs, RentalContractKeyReturnScreenContents>(), RentalContractStepTopBarActionsListener {
    /**
     * An anonymous TypeReference subclass keeps the full generic type of ScreenState at runtime,
     * which type erasure would otherwise lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractKeyReturnScreenContents>> =
        object : TypeReference<ScreenState<RentalContractKeyReturnScreenContents>>() {}
    override val currentStep = RentalContractStep.KEY_RETURN
    override val contentsSupportPhoneBlockerLens = RentalContractKeyReturnScreenContents.nullableSupportPhoneBlocker

    private fun update() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The fetch is keyed by the rental id and contract phase from the screen args. On
            // failure, recover takes a new state snapshot, because the snapshot `it` from before
            // the call may be stale.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepKeyReturn(args.rentalId, args.rentalContractPhase) }.fold(
                recover = {
                    withStateSnapshot {
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
            ) {
                // On success the state is replaced as a whole with fresh contents from the
                // response, and the second contents argument is set to null.
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractKeyReturnScreenContents(
                            rentalContractKeyReturn = it,
                            null,
                        ),
                    ),
                )
            }
        }
    }

    fun onActionButtonClicked() {
        // The contents-requiring variant is used because the next step is read from the loaded
        // key-return data.
        viewModelScope.launchWithStateSnapshotRequireContents {
            updateState(
                it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING),
            )

            // StartStack builds a new stack for the next step rather than pushing one screen onto
            // the current stack.
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = it
                            .contents
                            .rentalContractKeyReturn
                            .nextStep,
                    ),
                ),
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot {
            // update() is called only when the snapshot reports that it needs an update, so
            // resuming does not fetch again each time.
            if (it.needsUpdate()) update()
        }
    }
}
