/*
 * Loads a rental's contract summary from the backend and moves the screen state through update
 * events. Pressing the action button starts a fresh navigation stack at the summary's next step.
 * onResume loads unless the state already holds Updated contents. load first reports that an
 * update has started, then makes the asynchronous backend call, whose callback sets either fresh
 * contents or a failure event.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.contract_summary

import arrow.optics.Lens
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractContractSummaryViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) :
    RentalContractStepViewModel<RentalContractContractSummaryScreenArgs,
            RentalContractContractSummaryScreenContents>() {

    /**
     * Lets the base view model set or clear the progress overlay by copying the contents; freshly
     * loaded contents start with it as null.
     */
    override val contentsProgressHUDStateLens: Lens<RentalContractContractSummaryScreenContents, ProgressHUDState?> =
        Lens(RentalContractContractSummaryScreenContents::progressHUDState) { contents, progressHUDState -> contents.copy(progressHUDState = progressHUDState) }

    override val currentStep: RentalContractStep
        get() = args.rentalContractStep

    override fun onResume() {
        super.onResume()

        // An already loaded summary is not fetched again on each resume, while any other state,
        // including an earlier failure, triggers a new load.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    private fun load() {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        Backend.getRentalContractStepContractSummary(args.rentalId, args.rentalContractPhase, args.extraPath) { response ->
            setState(when (response) {
                is Response.Success -> {
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractContractSummaryScreenContents(
                            progressHUDState = null,
                            rentalContractContractSummary = response.result
                        )
                    )
                }
                is Response.Failure -> {
                    // The failure state is derived from whatever the state is when the callback
                    // runs, not from the state at the time the request started.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    /**
     * Depends on a summary having been loaded, since the next step is read from the current
     * contents.
     */
    fun onActionButtonClicked() {
        navigate(
            ScreenNavigation.StartStack(
                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractStep = state.requireContents().rentalContractContractSummary.nextStep
                )
            )
        )
    }
}
