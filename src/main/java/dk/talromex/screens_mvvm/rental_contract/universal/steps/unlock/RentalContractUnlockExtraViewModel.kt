/*
 * Loads the unlock-extra step for the rental and phase in its args, turns the backend response
 * into screen state, and on the action button navigates on to the next step that the response
 * named. All methods read and replace the shared `state` through setState. onResume starts a load
 * whenever no Updated contents are held. onActionButtonClicked depends on a successful load having
 * stored contents first.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import arrow.optics.PLens
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractUnlockExtraViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractUnlockExtraScreenArgs, RentalContractUnlockExtraScreenContents>() {
    override val currentStep: RentalContractStep = RentalContractStep.UNLOCK_EXTRA
    /**
     * Lets generic code read or replace the progress HUD on these contents; setting builds a new
     * contents value via copy and leaves the old one unchanged.
     */
    override val contentsProgressHUDStateLens: PLens<RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraScreenContents, ProgressHUDState?, ProgressHUDState?> =
        PLens(
            { it: RentalContractUnlockExtraScreenContents -> it.progressHUDState },
            { contents: RentalContractUnlockExtraScreenContents, progressHUDState: ProgressHUDState? ->
                contents.copy(progressHUDState = progressHUDState)
            },
        )

    private fun load() {
        // Marks the update as started before the request, so the state shows loading while the
        // callback is pending.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        Backend.getRentalContractStepUnlockExtra(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
        ) { response ->
            setState(when (response) {
                is Response.Success -> {
                    // On success the whole state is replaced with fresh Updated contents with the
                    // HUD cleared, so later resumes skip the reload.
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = RentalContractUnlockExtraScreenContents(
                            progressHUDState = null,
                            rentalContractUnlockExtra = response.result,
                        ),
                    )
                }

                is Response.Failure -> {
                    // The error message is emitted only when contents are already on screen;
                    // otherwise the failure shows through the state alone.
                    if (state is ScreenState.ScreenStateWithContents) {
                        emitMessageErrorUnknown()
                    }

                    // Applies the failed event to the state as it is when the callback runs, not
                    // as it was when the request began.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    fun onActionButtonClicked() {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

        // Starts a new navigation stack for the next step taken from the last loaded contents; the
        // cast assumes the state holds this screen's contents type.
        navigate(
            screenNavigation = ScreenNavigation.StartStack(
                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractStep = (state.requireContents() as RentalContractUnlockExtraScreenContents)
                        .rentalContractUnlockExtra.nextStep,
                ),
            ),
        )
    }

    override fun onResume() {
        super.onResume()

        // For example, on first display or after a failed load the state is not Updated, so each
        // resume requests the step again.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }
}
