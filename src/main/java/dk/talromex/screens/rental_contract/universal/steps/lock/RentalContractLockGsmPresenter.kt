/*
 * Drives a rental-contract step where the renter ticks four checklist items and then asks the
 * backend to lock the car over GSM. All screen data lives in the inherited `state`. `load` fills
 * it on resume, the checkbox handlers copy it with one flag changed, and `onActionButtonClicked`
 * posts the lock. A successful lock either shows a confirmation dialog or calls `proceed`, which
 * rebuilds the navigation stack at the next step. A device failure that offers a Bluetooth
 * fallback opens the Bluetooth lock screen instead, and the help and skip actions work outside the
 * checklist.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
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

class RentalContractLockGsmPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager
) : ScreenPresenter<RentalContractLockGsmScreenArgs, RentalContractLockGsmScreenContents, RentalContractLockGsmScreenView>() {

    /**
     * Any state other than `Updated` triggers a fetch, such as the initial state or one left by a
     * failed load, so a failed load is retried on the next resume. A screen already in `Updated`
     * keeps the ticked boxes instead of resetting them.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    /**
     * All four flags must be true. For example, three ticked with `outsideTheCarChecked` false
     * returns false, and any loading, failed or pending state also returns false.
     */
    override fun canProceed(): Boolean {
        return when (val state = state) {
            is ScreenState.ScreenStateWithContents.Updated<RentalContractLockGsmScreenContents> ->
                state.contents.carIsCleanChecked &&
                        state.contents.gloveCompartmentChecked &&
                        state.contents.nothingInCarChecked &&
                        state.contents.outsideTheCarChecked
            else -> false
        }
    }

    override fun onActionButtonClicked() {
        // The contents are captured before the state moves to in-progress, so the callback can
        // restore exactly these checklist values.
        val contents = state.requireContents()

        state = state.onScreenStateEvent(
            screenStateEvent = ScreenStateEvent.UPDATE_INITIATED
        )

        Backend.postRentalContractStepLockGsm(args.rentalId, args.rentalContractPhase) { response ->
            when (response) {
                is Response.Success -> {
                    // Returns the screen to `Updated` with the captured contents, ending the
                    // in-progress state before deciding where to go.
                    state = ScreenState.ScreenStateWithContents.Updated(
                        contents = contents
                    )

                    // The backend-provided flag decides this. When the dialog is shown, the view's
                    // confirmation reaches `onCarIsLockedConfirmed`, which proceeds the same way
                    // as the else branch.
                    if (contents.rentalContractLockGsm.showLockConfirmation) {
                        view?.showConfirmCarIsLockedDialog()
                    } else {
                        proceed()
                    }
                }
                is Response.Failure -> {
                    // When the GSM device fails, fall back to locking over Bluetooth
                    if (response.result?.reason == RentalContractLockGsmError.Reason.DEVICE_FAILURE && response.result?.fallback == RentalContractLockGsmError.Fallback.LOCK_BLUETOOTH) {
                        // The fallback applies only when both the reason is DEVICE_FAILURE and the
                        // fallback is LOCK_BLUETOOTH. The state is marked pending before leaving
                        // for the Bluetooth screen, and `onResume` reloads on return unless the
                        // state is `Updated`.
                        state = state.onScreenStateEvent(
                            screenStateEvent = ScreenStateEvent.UPDATE_PENDING
                        )

                        // LOCK_GSM is passed as the originating step together with a LOCK action.
                        // The support phone may be null when no help menu is present.
                        navigationController.startScreen(RentalContractBluetoothScreenArgs(
                            args.rentalId,
                            args.rentalContractPhase,
                            RentalContractStep.LOCK_GSM,
                            RentalContractBluetoothAction.LOCK,
                            contents.rentalContractLockGsm.menuActions.help?.supportPhone
                        ))
                    } else {
                        // Every other failure lands here, including a null result or a different
                        // reason or fallback. The screen returns to `Updated` so the renter can
                        // press the button again.
                        showMessageErrorUnknown()
                        state = ScreenState.ScreenStateWithContents.Updated(
                            contents = contents
                        )
                    }
                }
            }
        }
    }

    fun onCallOwnerAction() {
        // `requireNotNull` throws IllegalArgumentException if no contents are loaded or any link
        // in the help chain is null. `onCallSupportAction` and `onReadFaqAction` behave the same
        // way.
        val phoneNumber = requireNotNull(state.contentsOrNull()?.rentalContractLockGsm?.menuActions?.help?.ownerPhone)

        callPhonePage.go(
            phone = phoneNumber
        )
    }

    fun onCallSupportAction() {
        val phoneNumber = requireNotNull(state.contentsOrNull()?.rentalContractLockGsm?.menuActions?.help?.supportPhone)

        callPhonePage.go(
            phone = phoneNumber
        )
    }

    /**
     * The checker returns false when the incoming value equals the stored flag, so repeated events
     * with the same value ask for no new contents copy.
     */
    fun onCarIsCleanCheckedChanged(carIsCleanChecked: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { currentContents ->
                carIsCleanChecked != currentContents.carIsCleanChecked
            },
            newContentsProducer = { currentContents ->
                currentContents.copy(
                    carIsCleanChecked = carIsCleanChecked
                )
            }
        )
    }

    /**
     * Invoked after the renter confirms the car-is-locked dialog, completing the success path that
     * deferred `proceed`.
     */
    fun onCarIsLockedConfirmed() {
        proceed()
    }

    fun onGloveCompartmentCheckedChanged(gloveCompartmentChecked: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { currentContents ->
                gloveCompartmentChecked != currentContents.gloveCompartmentChecked
            },
            newContentsProducer = { currentContents ->
                currentContents.copy(
                    gloveCompartmentChecked = gloveCompartmentChecked
                )
            }
        )
    }

    fun onNothingInCarCheckedChanged(nothingInCarChecked: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { currentContents ->
                nothingInCarChecked != currentContents.nothingInCarChecked
            },
            newContentsProducer = { currentContents ->
                currentContents.copy(
                    nothingInCarChecked = nothingInCarChecked
                )
            }
        )
    }

    fun onOutsideTheCarCheckedChanged(outsideTheCarChecked: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { currentContents ->
                outsideTheCarChecked != currentContents.outsideTheCarChecked
            },
            newContentsProducer = { currentContents ->
                currentContents.copy(
                    outsideTheCarChecked = outsideTheCarChecked
                )
            }
        )
    }

    /**
     * The web screen is opened with an empty title, and only the URL comes from the loaded help
     * data.
     */
    fun onReadFaqAction() {
        val url = requireNotNull(state.contentsOrNull()?.rentalContractLockGsm?.menuActions?.help?.supportUrl)

        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs(
            title = "",
            url = url
        ))
    }

    /**
     * Skipping bypasses the checklist and `canProceed` entirely. It uses a progress HUD instead of
     * the screen state, so the checkbox contents stay as they are.
     */
    fun onSkipAction() {
        view?.showProgressHUD()

        Backend.postRentalContractStepSkip(args.rentalId, args.rentalContractPhase, RentalContractStep.LOCK_GSM) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(
                        progressHUDResult = ProgressHUD.Result.None
                    )

                    // The next step comes from the skip response, not from the loaded step data
                    // that `proceed` uses.
                    navigationController.startScreenStack(
                        rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            args.rentalId,
                            args.rentalContractPhase,
                            response.result.nextStep
                        )
                    )
                }
                is Response.Failure -> {
                    // On failure the HUD closes with the default error result and the renter stays
                    // on this screen.
                    view?.dismissProgressHUD(
                        progressHUDResult = ProgressHUD.Result.DefaultError
                    )
                }
            }
        }
    }

    /**
     * Each successful load builds fresh contents, so all four checks start unticked. The dialog
     * flag starts false and `supportPhoneBlocker` starts null.
     */
    private fun load() {
        state = state.onScreenStateEvent(
            screenStateEvent = ScreenStateEvent.UPDATE_INITIATED
        )

        Backend.getRentalContractStepLockGsm(args.rentalId, args.rentalContractPhase) { response ->
            state = when (response) {
                is Response.Success ->
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = RentalContractLockGsmScreenContents(
                            rentalContractLockGsm = response.result,
                            carIsCleanChecked = false,
                            gloveCompartmentChecked = false,
                            nothingInCarChecked = false,
                            outsideTheCarChecked = false,
                            showConfirmCarIsLockedDialog = false,
                            supportPhoneBlocker = null
                        )
                    )
                is Response.Failure ->
                    state.onScreenStateEvent(
                        screenStateEvent = ScreenStateEvent.UPDATE_FAILED
                    )
            }
        }
    }

    /**
     * Shared by the direct success path and the dialog confirmation, so navigation happens only
     * after the lock request has succeeded.
     */
    private fun proceed() {
        state = state.onScreenStateEvent(
            screenStateEvent = ScreenStateEvent.UPDATE_PENDING
        )

        // This relies on the pending state still carrying contents. `requireContents` is expected
        // to fail if it does not.
        val contents = state.requireContents()

        // The next step comes from the data fetched in `load`, not from the lock response.
        val nextRentalContractStep = contents.rentalContractLockGsm.nextStep

        navigationController.startScreenStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                args.rentalId,
                args.rentalContractPhase,
                nextRentalContractStep
            )
        )
    }
}
