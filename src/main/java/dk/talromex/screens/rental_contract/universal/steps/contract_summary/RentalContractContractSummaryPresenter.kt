/*
 * Drives the contract-summary step of a rental contract flow. On resume it fetches the summary for
 * the rental, phase and extra path given in the screen args, and stores it as the screen's
 * contents. That loaded summary then feeds two things: the action button, which opens the
 * navigation stack for the summary's next step, and the help actions, which dial the owner or
 * support phone or open the support URL in a web view. Skipping posts the step from the args to
 * the backend and shows a progress HUD while it waits.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class RentalContractContractSummaryPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager
) : ScreenPresenter<RentalContractContractSummaryScreenArgs, RentalContractContractSummaryScreenContents, RentalContractContractSummaryScreenView>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loads whenever the state is anything but Updated. Resuming after a failed or unfinished
        // load therefore tries again, while a screen that already loaded keeps its contents
        // without refetching.
        if (state !is ScreenState.ScreenStateWithContents.Updated) load()
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRentalContractStepContractSummary(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            extraPath = args.extraPath
        ) { response: Response<RentalContractContractSummary, Unit> ->
            state = when (response) {
                is Response.Success -> {
                    // Success replaces the state outright rather than through an event, and sets
                    // no support-phone blocker.
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractContractSummaryScreenContents(rentalContractContractSummary = response.result, supportPhoneBlocker = null)
                    )
                }
                is Response.Failure -> {
                    // The Unit error body is ignored; the failure is applied as an event to the
                    // current state, not to a fresh one.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * The next step comes from the loaded summary, so this relies on a successful load having
     * happened first.
     */
    override fun onActionButtonClicked() {
        val nextNavigationStack =
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractStep = state.requireContents().rentalContractContractSummary.nextStep
            )
        navigationController.startScreenStack(nextNavigationStack)
    }

    fun onCallOwnerAction() {
        // requireNotNull throws IllegalArgumentException if nothing is loaded yet or the summary
        // has no help owner phone. The support phone and support URL below behave the same way.
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractContractSummary?.menuActions?.help?.ownerPhone))
    }

    fun onCallSupportAction() {
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractContractSummary?.menuActions?.help?.supportPhone))
    }

    fun onReadFaqAction() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                "",
                url = requireNotNull(state.contentsOrNull()?.rentalContractContractSummary?.menuActions?.help?.supportUrl)
            )
        )
    }

    fun onSkipAction() {
        view?.showProgressHUD()

        // The step reported as skipped is the one in the screen args. The next step comes from the
        // skip response rather than the loaded summary, so skipping works even if the load failed.
        Backend.postRentalContractStepSkip(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            currentStep = args.rentalContractStep
        ) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)

                    val nextNavigationStack =
                        rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            rentalId = args.rentalId,
                            rentalContractPhase = args.rentalContractPhase,
                            rentalContractStep = response.result.nextStep
                        )
                    navigationController.startScreenStack(nextNavigationStack)
                }

                is Response.Failure -> {
                    // On failure the user stays on this screen and the HUD closes with the default
                    // error result.
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }
}
