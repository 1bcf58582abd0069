/*
 * Runs the report incidents step. On resume it reloads the step when the state needs an update.
 * Each load recomputes carWasDamaged from whether any incident is already reported. Adding an
 * incident first posts a damage create request, then opens the damage screen in NEW mode with the
 * returned id; tapping a reported incident opens it in EDIT mode. Before every navigation the
 * state is marked UPDATE_PENDING, so the next onResume fetches the list again. A progress HUD
 * guards the create request against repeated taps.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Report incidents step: lists the incidents reported so far and opens the damage screen to add
 * one (NEW) or to change one (EDIT).
 */
@HiltViewModel
class RentalContractReportIncidentsViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractReportIncidentsScreenArgs, RentalContractReportIncidentsScreenContents>() {

    /**
     * Jackson needs this anonymous TypeReference subclass to keep the generic contents type of
     * ScreenState at runtime, because type erasure drops it from the plain class.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractReportIncidentsScreenContents>> =
        object : TypeReference<ScreenState<RentalContractReportIncidentsScreenContents>>() {}

    /**
     * The step is fixed for this view model, unlike the signature step, which takes its step from
     * args.
     */
    override val currentStep: RentalContractStep = RentalContractStep.REPORT_INCIDENTS

    /**
     * This lens lets the shared step view model read and set the support phone blocker on these
     * contents.
     */
    override val contentsSupportPhoneBlockerLens = RentalContractReportIncidentsScreenContents.nullableSupportPhoneBlocker

    fun onActionButtonClicked() {
        // The branch is chosen from one snapshot. For example, with carWasDamaged true and an
        // empty reportedList, the tap creates an incident; with two reported incidents, it
        // proceeds to the next step.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // When the renter says the car was damaged but nothing is reported yet, the main button
            // creates an incident instead of moving on, so this step cannot be left in that state.
            if (contents.carWasDamaged && contents.rentalContractReportIncidents.reportedList.isEmpty()) {
                addIncident()
            } else {
                // Marking the state pending before leaving means a return to this step reloads the
                // list instead of showing stale contents.
                updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                proceedToNextStep(contents.rentalContractReportIncidents.nextStep)
            }
        }
    }

    /**
     * addIncident is a suspend function, so the tap starts a coroutine to run it.
     */
    fun onAddIncidentClicked() {
        viewModelScope.launch {
            addIncident()
        }
    }

    /**
     * The update is skipped when the value is unchanged, so setting the same answer twice emits no
     * new state. The next load overwrites this choice with reportedList.isNotEmpty().
     */
    fun onCarWasDamagedChanged(carWasDamaged: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.carWasDamaged != carWasDamaged },
                { it.copy(carWasDamaged = carWasDamaged) },
            )
        }
    }

    /**
     * Marking the contents as pending makes onResume reload when the damage screen returns, so
     * edits show up in the list.
     */
    fun onReportedClicked(reported: RentalContractReportIncidents.Reported) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(
                ScreenNavigation.Start(
                    RentalContractDamageScreenArgs(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractDamageKind = state.contents.rentalContractReportIncidents.rentalContractDamageKind,
                        damageId = reported.id,
                        mode = RentalContractDamageScreenArgs.Mode.EDIT,
                    )
                )
            )
        }
    }

    /**
     * For example, after returning from the damage screen the state is still UPDATE_PENDING from
     * before navigation, so needsUpdate leads to load.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                load()
            }
        }
    }

    private suspend fun addIncident() {
        // While the Loading HUD is showing, a second tap returns here and starts no second create
        // request.
        if (screenProgressHUDStateFlow.value?.progressHUDState is ProgressHUDState.Loading) return
        withStateSnapshotRequireContents { state ->
            val rentalContractDamageKind = state.contents.rentalContractReportIncidents.rentalContractDamageKind
            showProgressHUD(ProgressHUDState.Loading)
            // The damage kind comes from the loaded contents, and the same value is passed on to
            // the damage screen.
            with(RentalContractEndpoints) {
                backendClient.postRentalContractStepDamageCreate(args.rentalId, args.rentalContractPhase, rentalContractDamageKind)
            }.fold(
                {
                    // On failure the error HUD replaces the loading one. The state is not marked
                    // pending and no navigation happens.
                    showProgressHUD(ProgressHUDState.errorUnknown())
                },
                { rentalContractDamageCreated ->
                    // The HUD is cleared before leaving, so it is not still showing when the user
                    // comes back; the pending mark reloads the list with the new incident.
                    dismissProgressHUD()
                    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                    navigate(
                        ScreenNavigation.Start(
                            RentalContractDamageScreenArgs(
                                rentalId = args.rentalId,
                                rentalContractPhase = args.rentalContractPhase,
                                rentalContractDamageKind = rentalContractDamageKind,
                                damageId = rentalContractDamageCreated.damageId,
                                mode = RentalContractDamageScreenArgs.Mode.NEW,
                            )
                        )
                    )
                },
            )
        }
    }

    /**
     * Marks the state UPDATE_INITIATED and then fetches the step. On success the contents are
     * replaced as a whole, so any support phone blocker is reset to null.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) {
                backendClient.getRentalContractStepReportIncidents(args.rentalId, args.rentalContractPhase)
            }.fold(
                {
                    // A fresh snapshot is taken here, rather than the captured one, so
                    // UPDATE_FAILED is applied to the state after UPDATE_INITIATED.
                    withStateSnapshot { snapshot ->
                        emitMessageErrorUnknown()
                        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { rentalContractReportIncidents ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractReportIncidentsScreenContents(
                                carWasDamaged = rentalContractReportIncidents.reportedList.isNotEmpty(),
                                rentalContractReportIncidents = rentalContractReportIncidents,
                                supportPhoneBlocker = null,
                            )
                        )
                    )
                },
            )
        }
    }
}
