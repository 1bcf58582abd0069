/*
 * Polls the backend for the wait state of a rental contract step and, from each result, keeps
 * polling, stops on an error or moves to the next step. load stores each fetched wait as screen
 * state, then proceeds when it is done with no confirmation dialog, or schedules itself again when
 * it is not done and has no error. onPause cancels polling and onResume restarts it unless the
 * stored wait holds an error.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractWaitViewModel @Inject constructor(
    private val rentalContractNavigationManager: RentalContractNavigationManager
) : ScreenViewModel<RentalContractWaitScreenArgs, RentalContractWaitScreenContents>() {

    /**
     * load cancels this and reloadJob before launching, so at most one fetch or pending re-poll
     * runs at a time.
     */
    private var loadJob: Job? = null
    private var reloadJob: Job? = null

    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractWaitScreenContents>>() {}

    override fun createInitialState(): ScreenState<RentalContractWaitScreenContents> = ScreenState.ScreenStateWithContents.Updated(
        RentalContractWaitScreenContents(
            rentalContractWait = RentalContractWait(null, "", false, null, RentalContractStep.CLOSE, 0L, 0)
        )
    )

    private fun load() {
        loadJob?.cancel()
        reloadJob?.cancel()
        loadJob = viewModelScope.launch {
            with(RentalContractEndpoints) { backendClient.getRentalContractStepWait(rentalId = args.rentalId, rentalContractPhase = args.rentalContractPhase) }.fold(
                recover = {
                    showProgressHUD(ProgressHUDState.errorUnknown(), "KEY_TRIGGER_SCREEN_FINISH")
                },
                transform = { rentalContractWait ->
                    updateState(ScreenState.ScreenStateWithContents.Updated(RentalContractWaitScreenContents(rentalContractWait = rentalContractWait)))
                    if (rentalContractWait.done) {
                        // With a confirmation dialog, the screen waits for the user; the next CTA
                        // calls proceed.
                        if (rentalContractWait.confirmationDialog == null) {
                            // Auto-proceed if no confirmation dialog is required
                            proceed()
                        }
                    } else {
                        // An error also ends polling, and onResume will not restart it while that
                        // error stays in state.
                        if (rentalContractWait.error == null) {
                            reloadJob =
                                viewModelScope.launch {
                                    // For example, a pollIntervalInMillis of 2000 re-fetches two
                                    // seconds after each response.
                                    delay(rentalContractWait.pollIntervalInMillis)
                                    // load cancels reloadJob, which is this coroutine, but no
                                    // suspension follows, so the new loadJob still starts.
                                    load()
                                }
                        }
                    }
                }
            )
        }
    }

    private fun proceed() {
        // The next step is read from the stored state, set by the last successful load.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(ScreenNavigation.Finish)
            // Finish comes first, closing this screen before the stack for the next step starts.
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = state.contents.rentalContractWait.nextStep
                    )
                )
            )
        }
    }

    fun onConfirmationDialogBackCtaClicked() {
        navigate(ScreenNavigation.Finish)
    }

    fun onConfirmationDialogNextCtaClicked() {
        proceed()
    }

    fun onErrorDialogDismissed() {
        navigate(ScreenNavigation.Finish)
    }

    fun onPause() {
        loadJob?.cancel()
        reloadJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            val contents = state.contentsOrNull()
            // Missing contents also count as no error here, so loading starts.
            if (contents?.rentalContractWait?.error == null) {
                load()
            }
        }
    }
}
