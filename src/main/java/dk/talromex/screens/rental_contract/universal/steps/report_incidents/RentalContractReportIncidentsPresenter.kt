/*
 * Drives the report-incidents step of a rental contract. On resume it loads the step from Backend
 * unless the state is already Updated, and stores the result as contents. The action button either
 * creates a new damage record and opens it, or moves to the next step through a rebuilt navigation
 * stack. Before leaving for the damage screen, the state is marked pending, and onResume reloads
 * whenever the state is not an Updated one. Help actions read phones and the FAQ URL from the
 * loaded contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class RentalContractReportIncidentsPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
) : ScreenPresenter<RentalContractReportIncidentsScreenArgs, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentScreenView>() {

    /**
     * Reads the damage kind from the loaded contents and posts a create request. On success it
     * opens the damage screen in NEW mode with the damageId the server returned. On failure the
     * HUD shows the default error and the state is left unchanged.
     */
    private fun addIncident() {
        view?.showProgressHUD()
        val rentalContractDamageKind =
            state.requireContents().rentalContractReportIncidents.rentalContractDamageKind
        Backend.postRentalContractStepDamageCreate(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            rentalContractDamageKind = rentalContractDamageKind
        ) {
            when (it) {
                is Response.Success -> {
                    view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.None)
                    // Sent before navigating away, so on return onResume checks the state again
                    // and can reload.
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                    navigationController.startScreen(
                        RentalContractDamageScreenArgs(
                            args.rentalId,
                            args.rentalContractPhase,
                            rentalContractDamageKind,
                            it.result.damageId,
                            RentalContractDamageScreenArgs.Mode.NEW
                        )
                    )
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // Success replaces the current state entirely, so a carWasDamaged toggle the user set
        // locally is reset on every reload. Failure applies UPDATE_FAILED to whatever state is
        // current when the callback runs.
        Backend.getRentalContractStepReportIncidents(args.rentalId, args.rentalContractPhase) {
            val temp = state
            state = when (it) {
                is Response.Success -> {
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractReportIncidentsScreenContents(
                            rentalContractReportIncidents = it.result,
                            carWasDamaged = it.result.reportedList.isNotEmpty(),
                            supportPhoneBlocker = null
                        )
                    )
                }
                is Response.Failure -> temp.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * Creates an incident only when the user says the car was damaged and nothing is reported yet.
     * For example, with damaged set and zero reported it calls addIncident. With one reported, or
     * with damaged unset, it goes to the step's nextStep.
     */
    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        if (contents.carWasDamaged && contents.rentalContractReportIncidents.reportedList.isEmpty()) {
            addIncident()
        } else {
            navigationController.startScreenStack(
                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    args.rentalId,
                    args.rentalContractPhase,
                    contents.rentalContractReportIncidents.nextStep
                )
            )
        }
    }

    fun onAddIncidentClicked() =
        addIncident()

    /**
     * requireNotNull throws if contents are not loaded or the phone is absent; the same holds for
     * the support phone and the FAQ URL below.
     */
    fun onCallOwnerAction() =
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractReportIncidents?.menuActions?.help?.ownerPhone))

    fun onCallSupportAction() =
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractReportIncidents?.menuActions?.help?.supportPhone))

    /**
     * The checker skips the update when the flag already matches; otherwise the contents are
     * copied with the new flag.
     */
    fun onCarWasDamagedChanged(carWasDamaged: Boolean) =
        updateExistingContentsIfNeeded(
            updateNeededChecker = { carWasDamaged != it.carWasDamaged },
            newContentsProducer = { it.copy(carWasDamaged = carWasDamaged) }
        )

    /**
     * Opens the support URL in a web view with an empty title.
     */
    fun onReadFaqAction() {
        val supportUrl = requireNotNull(state.contentsOrNull()?.rentalContractReportIncidents?.menuActions?.help?.supportUrl)
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = supportUrl
            )
        )
    }

    /**
     * Opens an already reported incident in EDIT mode by its id, after marking the state pending
     * as addIncident does.
     */
    fun onReportedClicked(reported: RentalContractReportIncidents.Reported) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        val rentalContractDamageKind =
            state.requireContents().rentalContractReportIncidents.rentalContractDamageKind
        navigationController.startScreen(
            RentalContractDamageScreenArgs(
                args.rentalId,
                args.rentalContractPhase,
                rentalContractDamageKind,
                reported.id,
                RentalContractDamageScreenArgs.Mode.EDIT
            )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reload unless the contents are up to date
        if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
            load()
        }
    }

    /**
     * Skips the step on the server and navigates to the nextStep from the skip response, not the
     * one in the loaded contents. It does not change the screen state on either outcome.
     */
    fun onSkipAction() {
        view?.showProgressHUD()
        Backend.postRentalContractStepSkip(
            args.rentalId,
            args.rentalContractPhase,
            RentalContractStep.REPORT_INCIDENTS
        ) {
            when (it) {
                is Response.Success -> {
                    view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.None)
                    navigationController.startScreenStack(
                        rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            args.rentalId,
                            args.rentalContractPhase,
                            it.result.nextStep
                        )
                    )
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.DefaultError)
                }
            }
        }
    }
}
