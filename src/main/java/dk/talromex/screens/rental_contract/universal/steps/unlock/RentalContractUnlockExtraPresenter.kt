package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class RentalContractUnlockExtraPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
) : ScreenPresenter<RentalContractUnlockExtraScreenArgs, RentalContractUnlockExtraScreenContents, RentalContractUnlockExtraScreenView>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads on every resume until contents reach Updated, so a failed or pending load is
        // retried when the screen comes back.
        if (state !is ScreenState.ScreenStateWithContents.Updated) load()
    }

    /* * * * * [ backend ] * * * * */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalContractStepUnlockExtra(args.rentalId, args.rentalContractPhase) { response ->
            state = when (response) {
                is Response.Failure -> {
                    // The error message appears only when earlier contents are still present;
                    // without contents the failed state alone reflects the error.
                    if (state is ScreenState.ScreenStateWithContents) showMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    RentalContractUnlockExtraScreenContents(response.result, null),
                )
            }
        }
    }

    /* * * * * [ user actions ] * * * * */
    fun onCallOwnerAction() {
        // requireNotNull throws if nothing is loaded or the help number is absent, so this action
        // must only be reachable when the value exists.
        callPhonePage.go(
            requireNotNull(state.contentsOrNull()?.rentalContractUnlockExtra?.menuActions?.help?.ownerPhone),
        )
    }

    fun onCallSupportAction() {
        callPhonePage.go(
            requireNotNull(state.contentsOrNull()?.rentalContractUnlockExtra?.menuActions?.help?.supportPhone),
        )
    }

    fun onReadFaqAction() {
        val url = requireNotNull(state.contentsOrNull()?.rentalContractUnlockExtra?.menuActions?.help?.supportUrl)
        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs("", url))
    }

    fun onSkipAction() {
        // The HUD is dismissed on both outcomes. On success the stack is rebuilt from the next
        // step the skip response returns.
        view?.showProgressHUD()
        Backend.postRentalContractStepSkip(args.rentalId, args.rentalContractPhase, RentalContractStep.UNLOCK_EXTRA) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                    navigationController.startScreenStack(
                        rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            rentalId = args.rentalId,
                            rentalContractPhase = args.rentalContractPhase,
                            rentalContractStep = response.result.nextStep,
                        ),
                    )
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    override fun onActionButtonClicked() {
        // Pending is not Updated, so coming back to this screen triggers a fresh load through
        // onResume.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        navigationController.startScreenStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractStep = state.requireContents().rentalContractUnlockExtra.nextStep,
            ),
        )
    }
}
