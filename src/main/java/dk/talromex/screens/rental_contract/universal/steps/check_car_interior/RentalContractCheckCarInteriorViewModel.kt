/*
 * Drives the rental contract step for checking the car interior. Each resume fetches the step from
 * the backend and either stores it as updated contents or marks the update failed. Both click
 * handlers read that fetched step from the state's contents. The action button rebuilds navigation
 * from the step's nextStep. The interior click opens an existing interior for editing, or first
 * creates one on the backend and opens it as new.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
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
class RentalContractCheckCarInteriorViewModel @Inject constructor(override val rentalContractNavigationManager: RentalContractNavigationManager) :
    RentalContractStepViewModel<RentalContractCheckCarInteriorScreenArgs, RentalContractCheckCarInteriorScreenContents>(),
    RentalContractStepTopBarActionsListener {

    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractCheckCarInteriorScreenContents>>() {}

    override val currentStep = RentalContractStep.CHECK_CAR_INTERIOR

    override val contentsSupportPhoneBlockerLens = RentalContractCheckCarInteriorScreenContents.nullableSupportPhoneBlocker

    /**
     * Marks the state pending, then replaces the whole navigation stack.
     */
    private fun proceed(nextStep: RentalContractStep) {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        args.rentalId,
                        args.rentalContractPhase,
                        nextStep
                    )
                )
            )
        }
    }

    private fun update() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // fold takes the failure handler first and the success handler second. Success
            // replaces the state outright with the fetched step and a null support phone blocker.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepCheckCarInterior(args.rentalId, args.rentalContractPhase) }.fold(
                {
                    // A fresh snapshot is taken here because the one captured at launch predates
                    // the UPDATE_INITIATED event.
                    withStateSnapshot { state ->
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { rentalContractCheckCarInterior ->
                    updateState(ScreenState.ScreenStateWithContents.Updated(RentalContractCheckCarInteriorScreenContents(rentalContractCheckCarInterior = rentalContractCheckCarInterior, null)))
                }
            )
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // The target step comes from the backend response rather than a fixed order, so
            // navigation follows whatever step the server names.
            proceed(it.contents.rentalContractCheckCarInterior.nextStep)
        }
    }

    fun onCarInteriorClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            // Pending is set before branching, so it covers both the create path and the direct
            // edit path.
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            // Without an existing car interior one is created first, then opened in NEW mode
            if (it.contents.rentalContractCheckCarInterior.carInteriorId == null) {
                showProgressHUD(ProgressHUDState.Loading)
                with(RentalContractEndpoints) { backendClient.postRentalContractStepCarInteriorCreate(args.rentalId) }.fold(
                    {
                        // On a failed create, the error HUD is shown and update is called, which
                        // fetches the step again.
                        showProgressHUD(ProgressHUDState.errorUnknown())
                        update()
                    },
                    {
                        dismissProgressHUD()
                        // The HUD is dismissed before leaving so it does not stay over the next
                        // screen.
                        navigate(ScreenNavigation.Start(RentalContractCarInteriorScreenArgs(rentalId = args.rentalId, RentalContractCarInteriorScreenArgs.Mode.NEW)))
                    }
                )
            } else {
                // An interior already exists, so no backend call is made and it opens in EDIT
                // mode.
                navigate(ScreenNavigation.Start(RentalContractCarInteriorScreenArgs(rentalId = args.rentalId, RentalContractCarInteriorScreenArgs.Mode.EDIT)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that returning from the interior screen shows the step's
        // current carInteriorId.
        update()
    }
}
