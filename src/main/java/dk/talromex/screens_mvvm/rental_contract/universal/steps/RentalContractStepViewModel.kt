/*
 * Provides the shared behaviour of rental contract step screens: help actions from the top bar,
 * the skip flow and moving on to the next step. Help actions read phone numbers or the support URL
 * from the current contents' menuActions. Skipping shows a loading HUD through the subclass lens,
 * posts to Backend, then either shows an error HUD or clears the HUD and rebuilds the navigation
 * stack for the step the backend returned.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.components.assets.Assets
import dk.talromex.utils.L10n

import arrow.optics.PLens

abstract class RentalContractStepViewModel<Args : RentalContractStepArgs, Contents : RentalContractStepContents> :
    FullScreenScreenViewModel<Args, Contents>(),
    RentalContractStepTopBarActionsListener {

    /**
     * Points into the subclass contents where the progress HUD state is kept; every HUD change in
     * this class goes through it, and null means no HUD is shown.
     */
    protected abstract val contentsProgressHUDStateLens: PLens<Contents, Contents, ProgressHUDState?, ProgressHUDState?>

    protected abstract val currentStep: RentalContractStep

    protected abstract val rentalContractNavigationManager: RentalContractNavigationManager

    override fun onCallOwnerAction() {
        // requireNotNull throws IllegalArgumentException if the contents are absent or any link in
        // this chain is null, so no call is started then.
        val phone = requireNotNull(
            state
                .contentsOrNull()
                ?.menuActions
                ?.help
                ?.ownerPhone
        )
        navigate(
            ScreenNavigation.External.CallPhone(phoneNumber = phone),
        )
    }

    override fun onCallSupportAction() {
        val phone = requireNotNull(
            state
                .contentsOrNull()
                ?.menuActions
                ?.help
                ?.supportPhone
        )
        navigate(
            ScreenNavigation.External.CallPhone(phoneNumber = phone),
        )
    }

    fun onDismissProgressHUD() {
        // Rewrites the contents only when a HUD is present, so dismissing with no HUD leaves the
        // state untouched.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contentsProgressHUDStateLens.get(it) != null },
            newContentsProducer = { contentsProgressHUDStateLens.set(it, null) },
        )
    }

    override fun onReadFaqAction() {
        val supportUrl = requireNotNull(
            state
                .contentsOrNull()
                ?.menuActions
                ?.help
                ?.supportUrl
        )
        // Opens the support URL in a web view screen with an empty title.
        navigate(
            ScreenNavigation.Start(
                args = SimpleTalroMexWebViewScreenArgs(
                    title = "",
                    url = supportUrl,
                ),
            ),
        )
    }

    override fun onSkipAction() {
        // Shows the loading HUD before the request is sent; the checker skips the rewrite when
        // Loading is already set.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contentsProgressHUDStateLens.get(it) !is ProgressHUDState.Loading },
            newContentsProducer = { contentsProgressHUDStateLens.set(it, ProgressHUDState.Loading) },
        )
        // On failure the HUD is replaced by the error image and the unknown-error text, whatever
        // its state is, because the checker always returns true.
        Backend.postRentalContractStepSkip(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            currentStep = currentStep,
        ) { response ->
            when (response) {
                is Response.Failure -> updateExistingContentsIfNeeded(
                    updateNeededChecker = { true },
                    newContentsProducer = { contents ->
                        contentsProgressHUDStateLens.set(
                            contents,
                            ProgressHUDState.ImageWithText(
                                Assets.Component.ProgressHUD.error,
                                3000L,
                                L10n.Error.unknown,
                                true,
                            ),
                        )
                    },
                )

                is Response.Success -> onDismissProgressHUD().also {
                    // The HUD is cleared first, and only then is the stack rebuilt from the step
                    // the backend returned.
                    proceedToNextStep(nextStep = response.result.nextStep)
                }
            }
        }
    }

    /**
     * Marks the state UPDATE_PENDING, then replaces the whole screen stack with the one the
     * manager builds for this rental, phase and the given step.
     */
    protected fun proceedToNextStep(nextStep: RentalContractStep) {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        navigate(
            ScreenNavigation.StartStack(
                argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractStep = nextStep,
                ),
            ),
        )
    }
}
