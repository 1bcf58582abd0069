/*
 * Runs the unlock-extra step of a rental contract. It loads the step from the backend, stores the
 * result as screen contents, and navigates to the next step those contents name. Every action
 * starts from a snapshot of the current screen state, which it moves through ScreenStateEvent
 * transitions with updateState. A load emits UPDATE_INITIATED and then either replaces the state
 * with Updated contents or applies UPDATE_FAILED. The action button reads the loaded contents, so
 * it goes through the contents-requiring snapshot launcher.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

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
import arrow.core.raise.fold
import arrow.optics.PLens
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractUnlockExtraViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractUnlockExtraScreenArgs, RentalContractUnlockExtraScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractUnlockExtraScreenContents> available at runtime, which a plain
     * class reference would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractUnlockExtraScreenContents>> =
        object : TypeReference<ScreenState<RentalContractUnlockExtraScreenContents>>() {}
    override val currentStep: RentalContractStep = RentalContractStep.UNLOCK_EXTRA
    /**
     * This lens over the contents' nullable support phone blocker is handed to the base class,
     * which can then read and replace that field without knowing this contents type.
     */
    override val contentsSupportPhoneBlockerLens: PLens<RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> =
        RentalContractUnlockExtraScreenContents.nullableSupportPhoneBlocker

    override fun onResume() {
        super.onResume()
        // The screen reloads only when needsUpdate on the current snapshot is true, so resuming
        // does not always start a backend request.
        viewModelScope.launchWithStateSnapshot { screenStateSnapshot ->
            if (screenStateSnapshot.needsUpdate()) {
                update()
            }
        }
    }

    private fun update() {
        viewModelScope.launchWithStateSnapshot { screenStateSnapshot ->
            updateState(screenStateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The first fold block handles an error and the second a success. On success the whole
            // state is replaced with fresh Updated contents, and supportPhoneBlocker is reset to
            // null.
            with(RentalContractEndpoints) { backendClient
                .getRentalContractStepUnlockExtra(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                ) }
                // First block handles the backend error, second one the loaded step
                .fold(
                    {
                        // A fresh snapshot is taken because the state may have changed while the
                        // request ran. The error message is shown only if contents are already
                        // displayed, and UPDATE_FAILED is applied in both cases.
                        withStateSnapshot { screenStateSnapshot2 ->
                            if (screenStateSnapshot2 is ScreenState.ScreenStateWithContents<*>) {
                                emitMessageErrorUnknown()
                            }
                            updateState(screenStateSnapshot2.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    { rentalContractUnlockExtra ->
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                RentalContractUnlockExtraScreenContents(
                                    rentalContractUnlockExtra = rentalContractUnlockExtra,
                                    supportPhoneBlocker = null,
                                ),
                            ),
                        )
                    },
                )
        }
    }

    /**
     * The state is marked UPDATE_PENDING before navigating. A new stack is then started for the
     * nextStep from the loaded contents, keeping the rental id and phase from the args.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { screenStateSnapshotWithContents ->
            updateState(screenStateSnapshotWithContents.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(
                ScreenNavigation.StartStack(
                    argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = screenStateSnapshotWithContents.contents.rentalContractUnlockExtra.nextStep,
                    ),
                ),
            )
        }
    }
}
