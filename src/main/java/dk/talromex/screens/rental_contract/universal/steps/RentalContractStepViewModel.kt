/*
 * Handles the top bar actions shared by every rental contract step. Each action reads the help
 * data from the current contents and, when the needed value is there, navigates to a phone call or
 * a web view; when it is missing, nothing happens. A support call can be held back by a blocker
 * sheet: onCallSupportAction stores the blocker in the contents through the subclass lens, and the
 * sheet is then either confirmed, which calls support, or dismissed, which clears it. Skipping
 * posts the current step to the backend and then replaces the navigation stack with the next step.
 */
package dk.talromex.screens.rental_contract.universal.steps

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import arrow.optics.Lens
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import kotlinx.coroutines.launch

/**
 * Base of the contract step view models: the help menu (call owner, call support, FAQ), skipping
 * the step, and the support phone blocker sheet that is shown before support is called.
 */
abstract class RentalContractStepViewModel<Args : RentalContractStepArgs, Contents : RentalContractStepContents> :
    ScreenViewModel<Args, Contents>(),
    RentalContractStepTopBarActionsListener {

    /**
     * The blocker handlers read and write through this lens. A non-null value in the contents
     * stands for an open sheet, and null stands for a closed one.
     */
    protected abstract val contentsSupportPhoneBlockerLens: Lens<Contents, RentalContractMenuActions.Help.SupportPhoneBlocker?>

    /**
     * Sent with the skip request, so it must name the step this screen shows.
     */
    protected abstract val currentStep: RentalContractStep

    internal abstract val rentalContractNavigationManager: RentalContractNavigationManager

    override fun onCallOwnerAction() {
        viewModelScope.launchWithStateSnapshot { state ->
            state.contentsOrNull()?.menuActions?.help?.ownerPhone?.let { phone ->
                navigate(ScreenNavigation.External.CallPhone(phone))
            }
        }
    }

    /**
     * With a blocker in the help menu the blocker sheet is shown first, and support is called only
     * once the user confirms it (onSupportPhoneBlockerConfirmed).
     */
    override fun onCallSupportAction() {
        viewModelScope.launchWithStateSnapshot { state ->
            val help = state.contentsOrNull()?.menuActions?.help ?: return@launchWithStateSnapshot
            val supportPhoneBlocker = help.supportPhoneBlocker
            if (supportPhoneBlocker != null) {
                // The predicate skips the update when the same blocker is already set, so a
                // repeated tap leaves the contents unchanged.
                updateExistingContentsIfNeeded(
                    { contentsSupportPhoneBlockerLens.get(it) != supportPhoneBlocker },
                    { contentsSupportPhoneBlockerLens.set(it, supportPhoneBlocker) },
                )
            } else {
                // With no blocker and no support phone, the action does nothing.
                help.supportPhone?.let { phone -> navigate(ScreenNavigation.External.CallPhone(phone)) }
            }
        }
    }

    override fun onReadFaqAction() {
        viewModelScope.launchWithStateSnapshot { state ->
            state.contentsOrNull()?.menuActions?.help?.supportUrl?.let { supportUrl ->
                navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", supportUrl)))
            }
        }
    }

    override fun onSkipAction() {
        viewModelScope.launchWithStateSnapshot { state ->
            showProgressHUD(ProgressHUDState.Loading)
            with(RentalContractEndpoints) {
                // The result goes to fold. On failure the HUD shows an unknown error and the user
                // stays on this step. On success the HUD is dismissed and the flow moves on.
                backendClient.postRentalContractStepSkip(args.rentalId, args.rentalContractPhase, currentStep)
            }.fold(
                {
                    showProgressHUD(ProgressHUDState.errorUnknown())
                },
                { rentalContractNextStep ->
                    dismissProgressHUD()
                    // Uses the state captured before the request to mark the screen UPDATE_PENDING
                    // before navigating away.
                    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                    proceedToNextStep(rentalContractNextStep.nextStep)
                },
            )
        }
    }

    fun onDismissSupportPhoneBlockerBottomSheet() {
        viewModelScope.launch {
            // Clears the blocker only when one is set, which closes the sheet without calling
            // anyone.
            updateExistingContentsIfNeeded(
                { contentsSupportPhoneBlockerLens.get(it) != null },
                { contentsSupportPhoneBlockerLens.set(it, null) },
            )
        }
    }

    fun onSupportPhoneBlockerConfirmed() {
        // Unlike onCallSupportAction, this ignores the blocker and dials directly, so confirming
        // cannot reopen the sheet.
        viewModelScope.launchWithStateSnapshot { state ->
            state.contentsOrNull()?.menuActions?.help?.supportPhone?.let { phone ->
                navigate(ScreenNavigation.External.CallPhone(phone))
            }
        }
    }

    /**
     * Replaces the whole stack with one built from the rental id, the phase and the given step.
     * Skip uses it, and subclasses can call it after finishing their own step.
     */
    protected fun proceedToNextStep(nextStep: RentalContractStep) {
        navigate(
            ScreenNavigation.StartStack(
                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    args.rentalId,
                    args.rentalContractPhase,
                    nextStep,
                )
            )
        )
    }
}
