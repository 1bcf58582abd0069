/*
 * Runs the report-incidents step of a rental contract. It loads the step from the backend on
 * resume, lets the user say whether the car was damaged, create a new damage record or open an
 * existing one, and then advance. Contents are changed through setState and
 * updateExistingContentsIfNeeded from the base step view model, and backend callbacks either
 * replace or patch them. Before opening a damage screen the state gets an UPDATE_PENDING event,
 * and onResume reloads whenever the state is not Updated.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.L10n

import arrow.optics.PLens
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractReportIncidentsViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractReportIncidentsScreenArgs, RentalContractReportIncidentsScreenContents>() {

    override val currentStep: RentalContractStep = RentalContractStep.REPORT_INCIDENTS

    // Lens focusing on the progress HUD state of the screen contents
    override val contentsProgressHUDStateLens: PLens<RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsScreenContents, ProgressHUDState?, ProgressHUDState?> =
        PLens(
            { it: RentalContractReportIncidentsScreenContents -> it.progressHUDState },
            { contents: RentalContractReportIncidentsScreenContents, state: ProgressHUDState? ->
                contents.copy(progressHUDState = state)
            }
        )

    // Event responders
    fun onActionButtonClicked() {
        // requireContents is called on every click, so the button should only be reachable once
        // contents have loaded.
        val contents = state.requireContents()

        // A damaged car needs at least one incident before the step can finish. For example,
        // carWasDamaged true with an empty reportedList creates an incident, while false, or any
        // reported entry, advances to nextStep.
        if (contents.carWasDamaged && contents.rentalContractReportIncidents.reportedList.isEmpty()) {
            addIncident()
        } else {
            // StartStack receives the whole stack the navigation manager builds for nextStep, not
            // a single pushed screen.
            navigate(
                ScreenNavigation.StartStack(
                    argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = contents.rentalContractReportIncidents.nextStep
                    )
                )
            )
        }
    }

    fun onAddIncidentClicked() {
        addIncident()
    }

    fun onCarWasDamagedChanged(carWasDamaged: Boolean) {
        // The predicate skips the update when the toggle already holds the same value.
        updateExistingContentsIfNeeded({ it.carWasDamaged != carWasDamaged }, {
            it.copy(carWasDamaged = carWasDamaged)
        })
    }

    fun onReportedClicked(reported: RentalContractReportIncidents.Reported) {
        // The pending event is applied before leaving, so the state seen by onResume on return can
        // trigger a reload that shows the edited damage.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        val rentalContractDamageKind = state.requireContents().rentalContractReportIncidents.rentalContractDamageKind
        navigate(
            ScreenNavigation.Start(
                args = RentalContractDamageScreenArgs(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractDamageKind = rentalContractDamageKind,
                    damageId = reported.id,
                    mode = RentalContractDamageScreenArgs.Mode.EDIT
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Only reload rentalContractReportIncidents when needed
        if (state !is ScreenState.ScreenStateWithContents.Updated) load()
    }

    // Private
    private fun addIncident() {
        // Ignores repeated taps while a create request is still showing the Loading HUD, so only
        // one damage record is created per request.
        if (state.requireContents().progressHUDState is ProgressHUDState.Loading) return
        updateExistingContentsIfNeeded({ it.progressHUDState !is ProgressHUDState.Loading }, {
            it.copy(progressHUDState = ProgressHUDState.Loading)
        })

        // The kind is read once and reused for both the create call and the damage screen args,
        // keeping them consistent.
        val rentalContractDamageKind = state.requireContents().rentalContractReportIncidents.rentalContractDamageKind

        Backend.postRentalContractStepDamageCreate(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            rentalContractDamageKind = rentalContractDamageKind
        ) { response ->
            when {
                // The when has no else branch, so a response that is neither Success nor Failure
                // changes nothing and leaves the Loading HUD in place.
                response is Response.Success -> {
                    // The Loading HUD is dismissed before navigating so it is not still shown when
                    // the user comes back.
                    onDismissProgressHUD()
                    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                    // NEW mode opens the freshly created record using the damageId returned by the
                    // backend.
                    navigate(
                        ScreenNavigation.Start(
                            args = RentalContractDamageScreenArgs(
                                rentalId = args.rentalId,
                                rentalContractPhase = args.rentalContractPhase,
                                rentalContractDamageKind = rentalContractDamageKind,
                                damageId = response.result.damageId,
                                mode = RentalContractDamageScreenArgs.Mode.NEW
                            )
                        )
                    )
                }
                // The predicate is always true, so the Loading HUD is replaced by an error image
                // with text, shown for 3000 ms and dismissible by the user.
                response is Response.Failure -> {
                    updateExistingContentsIfNeeded({ true }, {
                        it.copy(
                            progressHUDState = ProgressHUDState.ImageWithText(
                                asset = Assets.Component.ProgressHUD.error,
                                duration = 3000L,
                                text = L10n.Error.unknown,
                                userDismissible = true
                            )
                        )
                    })
                }
            }
        }
    }

    private fun load() {
        // The initiated event is set before the request so the screen can show loading until the
        // callback replaces the state.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        Backend.getRentalContractStepReportIncidents(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase
        ) { response ->
            setState(when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    RentalContractReportIncidentsScreenContents(
                        progressHUDState = null,
                        rentalContractReportIncidents = response.result,
                        carWasDamaged = response.result.reportedList.isNotEmpty()
                    )
                )
                is Response.Failure -> {
                    // On failure the failed event is applied to the current state rather than
                    // building new contents.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }
}
