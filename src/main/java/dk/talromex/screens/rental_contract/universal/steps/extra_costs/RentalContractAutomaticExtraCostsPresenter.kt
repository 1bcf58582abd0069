/*
 * Drives the automatic extra-costs step of a rental contract flow. On resume it fetches the extra
 * costs for the rental and phase in the screen args and keeps them as the screen's contents. Those
 * contents supply the next step for the action button and the owner phone, support phone and
 * support URL for the help actions. Skipping always reports the AUTOMATIC_EXTRA_COSTS step to the
 * backend, then navigates to the step the backend returns. A progress HUD is shown until the skip
 * request answers.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class RentalContractAutomaticExtraCostsPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager
) : ScreenPresenter<RentalContractAutomaticExtraCostsScreenArgs, RentalContractAutomaticExtraCostsScreenContents, RentalContractAutomaticExtraCostsScreenView>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Any state other than Updated triggers a load, so a failed load is retried on the next
        // resume and a loaded screen is not fetched again.
        if (state !is ScreenState.ScreenStateWithContents.Updated) load()
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRentalContractStepAutomaticExtraCosts(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase
        ) { response: Response<RentalContractAutomaticExtraCosts, Unit> ->
            state = when (response) {
                is Response.Success -> {
                    // Success builds a fresh Updated state with the fetched costs and no
                    // support-phone blocker, discarding whatever state came before.
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractAutomaticExtraCostsScreenContents(rentalContractAutomaticExtraCosts = response.result, supportPhoneBlocker = null)
                    )
                }
                is Response.Failure -> {
                    // The failure payload is Unit and unused; only the UPDATE_FAILED event is
                    // applied to the current state.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    override fun onActionButtonClicked() {
        // The state moves to pending before navigating. The next step is then read from the
        // contents of that new state, so this still needs a prior successful load.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        val nextNavigationStack =
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractStep = state.requireContents().rentalContractAutomaticExtraCosts.nextStep
            )
        navigationController.startScreenStack(nextNavigationStack)
    }

    fun onCallOwnerAction() {
        // requireNotNull throws IllegalArgumentException when no contents are loaded or the help
        // owner phone is absent. The support phone and support URL below follow the same rule.
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractAutomaticExtraCosts?.menuActions?.help?.ownerPhone))
    }

    fun onCallSupportAction() {
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractAutomaticExtraCosts?.menuActions?.help?.supportPhone))
    }

    fun onReadFaqAction() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                "",
                url = requireNotNull(state.contentsOrNull()?.rentalContractAutomaticExtraCosts?.menuActions?.help?.supportUrl)
            )
        )
    }

    fun onSkipAction() {
        view?.showProgressHUD()

        // The skipped step is fixed here instead of taken from args. Navigation uses the
        // response's next step, so a failed load does not block skipping.
        Backend.postRentalContractStepSkip(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            currentStep = RentalContractStep.AUTOMATIC_EXTRA_COSTS
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // view is nullable, so the HUD update is skipped when no view is attached, but
                    // navigation below still runs.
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
