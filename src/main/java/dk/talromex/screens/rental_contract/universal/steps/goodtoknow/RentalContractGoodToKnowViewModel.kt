/*
 * View model for the good-to-know step of a rental contract flow. On resume it checks the current
 * state and, if needed, loads the step from the backend into Updated contents, or marks the update
 * as failed. The action button starts a navigation stack that the navigation manager builds for
 * the next step named in the loaded contents. The car interior action opens the car interior
 * screen in EDIT mode when a saved interior exists. Otherwise it first creates one on the backend
 * and opens it in NEW mode.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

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
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorScreenArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractGoodToKnowViewModel @Inject constructor(
    rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractGoodToKnowScreenArgs, RentalContractGoodToKnowScreenContents>(),
    RentalContractStepTopBarActionsListener {

    override val rentalContractNavigationManager: RentalContractNavigationManager = rentalContractNavigationManager
    /**
     * An anonymous subclass captures the full generic type, so Jackson can resolve ScreenState
     * with these contents at runtime despite type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractGoodToKnowScreenContents>> =
        object : TypeReference<ScreenState<RentalContractGoodToKnowScreenContents>>() {}
    /**
     * The lens lets generic code read and replace the nullable support-phone blocker inside these
     * contents without knowing their other fields.
     */
    override val contentsSupportPhoneBlockerLens: PLens<RentalContractGoodToKnowScreenContents, RentalContractGoodToKnowScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> =
        RentalContractGoodToKnowScreenContents.nullableSupportPhoneBlocker
    override val currentStep: RentalContractStep = RentalContractStep.GOOD_TO_KNOW

    private fun update() {
        viewModelScope.launchWithStateSnapshot {
            // The state is marked as update-initiated before the request is sent.
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalContractEndpoints) { backendClient.getRentalContractStepGoodToKnow(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase
                ) }.fold(
                {
                    // A fresh snapshot is taken here because the one captured at launch is stale
                    // once the initiated event above has changed the state.
                    withStateSnapshot {
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                {
                    // On success the whole state is replaced, so any support-phone blocker set
                    // earlier is reset to null.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractGoodToKnowScreenContents(
                                rentalContractGoodToKnow = it,
                                supportPhoneBlocker = null
                            )
                        )
                    )
                }
            )
        }
    }

    /**
     * The target comes from the backend's nextStep in the loaded contents, not from currentStep.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            navigate(
                ScreenNavigation.StartStack(
                    argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = it.contents.rentalContractGoodToKnow.nextStep
                    )
                )
            )
        }
    }

    /**
     * The state is set to pending before either branch runs.
     */
    fun onCarInteriorClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            // A missing interior and an interior without an id both lead to the create branch.
            val existingCarInterior = state.contents.rentalContractGoodToKnow.carInterior

            // Without a saved car interior one has to be created before it can be edited
            if (existingCarInterior?.id == null) {
                // A loading HUD covers the create request.
                showProgressHUD(ProgressHUDState.Loading)

                with(RentalContractEndpoints) { backendClient.postRentalContractStepCarInteriorCreate(
                        rentalId = args.rentalId,
                    ) }.fold(
                    {
                        // On failure the HUD switches to an unknown error and no navigation
                        // happens; the pending event set above is not undone here.
                        showProgressHUD(ProgressHUDState.errorUnknown())
                    },
                    {
                        // The HUD is dismissed before the newly created interior is opened in NEW
                        // mode.
                        dismissProgressHUD()

                        navigate(
                            ScreenNavigation.Start(
                                RentalContractCarInteriorScreenArgs(
                                    rentalId = args.rentalId,
                                    mode = RentalContractCarInteriorScreenArgs.Mode.NEW
                                )
                            )
                        )
                    }
                )
            } else {
                // An interior that already has an id is opened for editing without any backend
                // call.
                navigate(
                    ScreenNavigation.Start(
                        RentalContractCarInteriorScreenArgs(
                            rentalId = args.rentalId,
                            mode = RentalContractCarInteriorScreenArgs.Mode.EDIT,
                        )
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The step is only refetched when the state reports that it needs an update, so a resume
        // does not always trigger a request.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                update()
            }
        }
    }
}
