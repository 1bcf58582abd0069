/*
 * Runs the car-charging step of a rental contract. Each time the screen resumes, it fetches the
 * step from the backend and stores it as updated screen contents. Submitting posts the step and
 * puts any warning from the response into the contents; confirming that warning posts again with
 * forceSubmit set to true. When a post response names a next step, the state is marked
 * update-pending and a new navigation stack is started for that step, with the same rental id and
 * phase.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarCharging
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActionsListener
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractCarChargingViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractCarChargingScreenArgs, RentalContractCarChargingScreenContents>(),
    RentalContractStepTopBarActionsListener {
    /**
     * Keeps the full generic type of the screen state for Jackson, because type erasure would
     * otherwise lose the contents type.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractCarChargingScreenContents>>() {}
    override val currentStep = RentalContractStep.CAR_CHARGING
    override val contentsSupportPhoneBlockerLens =
        RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker

    /**
     * Clears the warning first, then posts with forceSubmit true, which also shows the loading
     * HUD.
     */
    fun onWarningDialogConfirmed() {
        onWarningDialogDismissed()
        viewModelScope.launch {
            submit(true)
        }
    }

    fun onWarningDialogDismissed() {
        viewModelScope.launch {
            // The contents are rewritten only when a warning is present, so a dismiss with no
            // warning showing leaves the state untouched.
            updateExistingContentsIfNeeded({ it.warning != null }, { it.copy(warning = null) })
        }
    }

    private fun proceed(nextStep: RentalContractStep) {
        // The state is marked update-pending before navigating. The new stack is built for
        // nextStep with the rental id and phase from args.
        viewModelScope.launchWithStateSnapshot { s ->
            updateState(s.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        args.rentalId,
                        args.rentalContractPhase,
                        nextStep,
                    ),
                ),
            )
        }
    }

    private fun update() {
        viewModelScope.launchWithStateSnapshot { s ->
            updateState(s.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalContractEndpoints) { backendClient
                .getRentalContractStepCarCharging(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                ) }
                .fold(recover = {
                    withStateSnapshot {
                        // Takes a fresh snapshot instead of reusing s, so the failure event
                        // applies to the state as it is after the request returns.
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                }) {
                    // The fetched step goes in the middle constructor slot; the first and third
                    // are null, so any earlier warning is dropped on refresh.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractCarChargingScreenContents(
                                null,
                                it,
                                null,
                            ),
                        ),
                    )
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the step is reloaded each time the screen comes back into
        // view.
        update()
    }

    suspend fun onActionButtonClicked() {
        submit(forceSubmit = false)
    }

    suspend fun submit(forceSubmit: Boolean) {
        // Only a forced submit shows the loading HUD; a plain action-button click posts with no
        // HUD.
        if (forceSubmit) {
            showProgressHUD(ProgressHUDState.Loading)
        }
        val updateRentalContractCarCharging = UpdateRentalContractCarCharging(forceSubmit)
        with(RentalContractEndpoints) { backendClient
            .postRentalContractStepCarCharging(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                updateRentalContractCarCharging = updateRentalContractCarCharging,
            ) }
            .fold(
                recover = { showProgressHUD(ProgressHUDState.errorUnknown()) },
            ) { response ->
                onDismissProgressHUD()
                // The warning is replaced only when it differs. A null warning in the response
                // therefore clears one that is showing.
                updateExistingContentsIfNeeded({
                    it.warning != response.warning
                }, {
                    it.copy(warning = response.warning)
                })
                // A response with a warning and no nextStep keeps the user on this step with the
                // warning shown.
                response.nextStep?.let { nextStep -> proceed(nextStep) }
            }
    }
}
