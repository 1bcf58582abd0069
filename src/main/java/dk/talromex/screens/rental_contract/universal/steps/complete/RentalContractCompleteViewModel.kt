/*
 * Shows the result of finishing a rental contract step and lets the user move on to the next one.
 * On resume it fetches that result from the backend, unless Updated contents are already shown or
 * a fetch is still running. update() pushes an update-initiated state and calls one of two
 * endpoints chosen by args.type. On success it stores the result as Updated contents; on failure
 * it applies UPDATE_FAILED to the pre-fetch snapshot. The updateInProgress flag is shared by
 * update and onResume, and onActionButtonClicked needs the contents a successful fetch stores.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractCompleteViewModel @Inject constructor(
    private val rentalContractNavigationManager: RentalContractNavigationManager
) : ScreenViewModel<RentalContractCompleteScreenArgs, RentalContractCompleteScreenContents>() {
    /**
     * Keeps the full generic type ScreenState<RentalContractCompleteScreenContents> at runtime,
     * which a plain class literal would lose to erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractCompleteScreenContents>>() {}

    /**
     * Set when a fetch starts and cleared in both outcome branches, so onResume cannot launch a
     * second fetch while one is pending.
     */
    private var updateInProgress = false

    /**
     * On failure an unknown-error message is emitted only while the current state has no contents
     * (Initializing, Loading or Failed); a screen already showing contents just gets the
     * UPDATE_FAILED transition.
     */
    private fun update() {
        updateInProgress = true
        viewModelScope.launchWithStateSnapshot { stateSnapshot ->
            val initialTransitionState = stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            // The failure branch derives its state from the same pre-fetch snapshot, not from this
            // transitional state.
            updateState(initialTransitionState)
            // Both endpoints feed one fold, so each must return the result type wrapped in
            // RentalContractCompleteScreenContents.
            when (args.type) {
                    RentalContractCompleteType.COMPLETE -> with(RentalContractEndpoints) { backendClient.postRentalContractStepComplete(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase
                    ) }
                    RentalContractCompleteType.HANDOVER_PHONE -> with(RentalContractEndpoints) { backendClient.getRentalContractStepHandoverPhone(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase
                    ) }
                }.fold(
                recover = {
                    updateInProgress = false
                    withStateSnapshot { state ->
                        when (state) {
                            is ScreenState.Initializing,
                            is ScreenState.Loading,
                            is ScreenState.Failed -> emitMessageErrorUnknown()
                            is ScreenState.ScreenStateWithContents -> Unit
                        }
                    }
                    updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                },
                transform = { rentalContractComplete ->
                    updateInProgress = false
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractCompleteScreenContents(rentalContractComplete)
                        )
                    )
                }
            )
        }
    }

    /**
     * Reads nextStep from the stored contents and replaces the navigation stack with one built for
     * the same rental and phase.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        args.rentalId,
                        args.rentalContractPhase,
                        it.contents.rentalContractComplete.nextStep
                    )
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            when (it) {
                is ScreenState.ScreenStateWithContents.Updated -> Unit
                else -> {
                    // Any state other than Updated, including Loading or Failed, is refetched on
                    // resume unless an update is still running, so a failed load retries when the screen returns.
                    if (!updateInProgress) update()
                }
            }
        }
    }
}
