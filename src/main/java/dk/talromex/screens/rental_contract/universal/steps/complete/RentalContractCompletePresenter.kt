/*
 * Loads the completion result for a rental contract step and lets the user move on. On resume,
 * unless contents are already updated, it calls the backend with the rental id and phase.
 * Depending on the argument type, it either posts the step as complete or fetches the
 * handover-phone variant. A success stores the result as contents, and a failure shows a generic
 * error and marks the update failed. The action button builds the next screen stack from the
 * loaded result's next step.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

class RentalContractCompletePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager
) : ScreenPresenter<RentalContractCompleteScreenArgs, RentalContractCompleteScreenContents, RentalContractCompleteScreenView>() {

    private fun load() {
        // Marks the update as started before the request, so the state shows loading until a
        // callback replaces it.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        when (args.type) {
            RentalContractCompleteType.COMPLETE -> {
                Backend.postRentalContractStepComplete(
                    args.rentalId,
                    args.rentalContractPhase
                ) { response: Response<RentalContractComplete, Unit> ->
                    this.state = when (response) {
                        is Response.Success -> { // Success
                            ScreenState.ScreenStateWithContents.Updated(
                                RentalContractCompleteScreenContents(
                                    response.result
                                )
                            )
                        }
                        is Response.Failure -> {
                            // The failure state is derived from the current one, which the
                            // initiating event set before the request, rather than built from new
                            // contents.
                            showMessageErrorUnknown()
                            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        }
                    }
                }
            }
            RentalContractCompleteType.HANDOVER_PHONE -> {
                Backend.getRentalContractStepHandoverPhone(
                    args.rentalId,
                    args.rentalContractPhase
                ) { response: Response<RentalContractComplete, Unit> ->
                    this.state = when (response) {
                        is Response.Success -> { // Success
                            ScreenState.ScreenStateWithContents.Updated(
                                RentalContractCompleteScreenContents(
                                    response.result
                                )
                            )
                        }
                        is Response.Failure -> {
                            showMessageErrorUnknown()
                            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onActionButtonClicked() {
        // Reads nextStep from the loaded contents, so this relies on a load having succeeded and
        // the state holding contents.
        navigationController.startScreenStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                args.rentalId,
                args.rentalContractPhase,
                state.requireContents().rentalContractComplete.nextStep
            )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Any state other than Updated, such as a failed or still-initiated load, starts a fresh
        // request on every resume, while a successful result is kept and not fetched again.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }
}
