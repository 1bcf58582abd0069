package dk.talromex.screens.rental_contract.universal.steps.unlock

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class RentalContractUnlockGsmPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
) : ScreenPresenter<RentalContractUnlockGsmScreenArgs, RentalContractUnlockGsmScreenContents, RentalContractUnlockGsmScreenView>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads on every resume until contents reach Updated, so a failed or pending load is
        // retried on return.
        if (state !is ScreenState.ScreenStateWithContents.Updated) load()
    }

    /* * * * * [ backend ] * * * * */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalContractStepUnlockGsm(args.rentalId, args.rentalContractPhase) { response ->
            state = when (response) {
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    RentalContractUnlockGsmScreenContents(response.result, null),
                )
            }
        }
    }

    /* * * * * [ user actions ] * * * * */
    override fun onActionButtonClicked() {
        // Contents are captured before the state changes, so the callback can read nextStep and
        // restore the screen whatever the state is by then.
        val contents = state.requireContents()
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.postRentalContractStepUnlockGsm(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // Pending rather than Updated, so returning to this screen reloads the step
                    // through onResume.
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                    navigationController.startScreenStack(
                        rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            rentalId = args.rentalId,
                            rentalContractPhase = args.rentalContractPhase,
                            rentalContractStep = contents.rentalContractUnlockGsm.nextStep,
                        ),
                    )
                }
                is Response.Failure -> {
                    // Only a device failure that offers a Bluetooth fallback switches to Bluetooth
                    // unlocking. Any other failure, including a null error body, shows the generic
                    // error.
                    if (response.result?.reason == RentalContractUnlockGsmError.Reason.DEVICE_FAILURE &&
                        response.result?.fallback == RentalContractUnlockGsmError.Fallback.UNLOCK_BLUETOOTH
                    ) {
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                        navigationController.startScreen(
                            RentalContractBluetoothScreenArgs(
                                rentalId = args.rentalId,
                                rentalContractPhase = args.rentalContractPhase,
                                rentalContractStep = RentalContractStep.UNLOCK_GSM,
                                rentalContractBluetoothAction = RentalContractBluetoothAction.UNLOCK,
                                supportPhone = contents.rentalContractUnlockGsm.menuActions.help?.supportPhone,
                            ),
                        )
                    } else {
                        showMessageErrorUnknown()
                        // Restores the captured contents as Updated, so the user can press the
                        // button again and onResume will not reload.
                        state = ScreenState.ScreenStateWithContents.Updated(contents)
                    }
                }
            }
        }
    }

    fun onCallOwnerAction() {
        // requireNotNull throws if nothing is loaded or the help number is absent, so this action
        // must only be reachable when the value exists.
        callPhonePage.go(
            requireNotNull(state.contentsOrNull()?.rentalContractUnlockGsm?.menuActions?.help?.ownerPhone),
        )
    }

    fun onCallSupportAction() {
        callPhonePage.go(
            requireNotNull(state.contentsOrNull()?.rentalContractUnlockGsm?.menuActions?.help?.supportPhone),
        )
    }

    fun onReadFaqAction() {
        val url = requireNotNull(state.contentsOrNull()?.rentalContractUnlockGsm?.menuActions?.help?.supportUrl)
        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs("", url))
    }

    fun onSkipAction() {
        // The HUD is dismissed on both outcomes. On failure it shows the default error and the
        // user stays on this step.
        view?.showProgressHUD()
        Backend.postRentalContractStepSkip(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            currentStep = RentalContractStep.UNLOCK_GSM,
        ) { response ->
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
}
