/*
 * Backs the contract-summary step of a rental contract. On resume it checks whether the screen
 * state needs refreshing and, if so, loads the summary from the backend into the screen contents.
 * The action button then starts a new navigation stack for the summary's next step. All reads and
 * writes of screen state go through the snapshot and updateState helpers inherited from
 * RentalContractStepViewModel.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import arrow.core.raise.fold

import arrow.optics.PLens

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractContractSummaryViewModel @Inject constructor(
        override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractContractSummaryScreenArgs, RentalContractContractSummaryScreenContents>() {

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalContractContractSummaryScreenContents> at runtime, which Jackson cannot
     * recover from a plain class literal.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractContractSummaryScreenContents>> =
            object : TypeReference<ScreenState<RentalContractContractSummaryScreenContents>>() {}

    /**
     * This lens lets the base class read and replace the optional support phone blocker without
     * knowing the concrete contents type.
     */
    override val contentsSupportPhoneBlockerLens: PLens<RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> =
            RentalContractContractSummaryScreenContents.nullableSupportPhoneBlocker

    /**
     * The step is read from the screen arguments, so it stays the same for the life of this view
     * model.
     */
    override val currentStep: RentalContractStep
        get() = args.rentalContractStep

    /**
     * REST endpoints
     */

    private fun update() {

        // The screen is marked UPDATE_INITIATED before the request starts, so the loading state is
        // visible while it runs.
        viewModelScope.launchWithStateSnapshot { state ->

            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // The request is scoped by rental id, contract phase and extraPath, all taken from the
            // screen arguments.
            val call = with(RentalContractEndpoints) { backendClient.getRentalContractStepContractSummary(
                    args.rentalId,
                    args.rentalContractPhase,
                    args.extraPath
            ) }

            // On success the contents are rebuilt with a null support phone blocker, so any
            // blocker shown earlier is cleared.
            call.fold({
                // On failure the code takes a fresh snapshot instead of reusing the state captured
                // before the request, so the failure event is applied to the current state.
                withStateSnapshot { snapshot ->
                    updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            }, { rentalContractContractSummary ->
                updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                                RentalContractContractSummaryScreenContents(
                                        rentalContractContractSummary,
                                        null
                                )
                        )
                )
            })
        }
    }

    /**
     * Public
     */

    fun onActionButtonClicked() {
        // Reading nextStep needs loaded contents, so this uses the variant that requires contents
        // to be present.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(
                    ScreenNavigation.StartStack(
                            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                    args.rentalId,
                                    args.rentalContractPhase,
                                    state.contents.rentalContractContractSummary.nextStep
                            )
                    )
            )
        }
    }

    /**
     * Lifecycle
     */

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                // update() launches its own coroutine, so this check only decides whether a
                // refresh starts.
                update()
            }
        }
    }

}
