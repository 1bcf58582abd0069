/*
 * Shows one rental contract review step. It loads the step from Backend on resume until a load has
 * succeeded, and stores the result as screen state. The action button and the skip action both
 * navigate by rebuilding the screen stack from the next step. Skip first posts to the backend
 * behind a progress HUD. The help actions read a phone number or URL from the loaded contents and
 * throw if it is absent. A damage tap opens its photos, or shows its description when it has none.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.presenter.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class RentalContractReviewContractPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<RentalContractReviewContractScreenArgs, RentalContractReviewContractScreenContents, RentalContractReviewContractScreenView>() {
    private fun load() {
        // The state is marked as updating before the request; the callback then replaces it with
        // either new contents or a failed state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalContractStepReviewContract(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            extraPath = args.extraPath
        ) { response ->
            state = when (response) {
                is Response.Success -> {
                    // On success the contents are built afresh, so any open bottom sheet or
                    // support blocker is reset to null on every reload.
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractReviewContractScreenContents(
                            bottomSheetContent = null,
                            rentalContractReviewContract = response.result,
                            supportPhoneBlocker = null
                        )
                    )
                }
                is Response.Failure -> {
                    // Failure does not replace the state outright; the next state is derived from
                    // the current one through the failed event.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    override fun onActionButtonClicked() {
        // This needs contents to be loaded already, since the next step from the fetched review
        // data decides which screens the new stack holds.
        navigationController.startScreenStack(
            argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractStep = state.requireContents().rentalContractReviewContract.nextStep
            )
        )
    }

    fun onCallOwnerAction() {
        val contents = state.contentsOrNull()
        // requireNotNull throws IllegalArgumentException both when nothing is loaded yet and when
        // the help section has no owner phone.
        val phone = requireNotNull(contents?.rentalContractReviewContract?.menuActions?.help?.ownerPhone)

        callPhonePage.go(phone = phone)
    }

    fun onCallSupportAction() {
        val contents = state.contentsOrNull()
        val phone = requireNotNull(contents?.rentalContractReviewContract?.menuActions?.help?.supportPhone)

        callPhonePage.go(phone = phone)
    }

    fun onDamageClicked(
        damage: RentalContractReviewContract.Damage
    ) {
        // Photo titles are 1-based, so the URL at index 2 is titled with photo("3"), and subtitles
        // stay empty.
        val fullScreenImages: List<FullScreenImage> = damage.pictureUrls.mapIndexed { index, url ->
            FullScreenImage(
                title = L10n.Rental.Contract.Steps.Damage.Photos.photo((index + 1).toString()),
                subtitle = "",
                source = FullScreenImage.Source.Remote(url)
            )
        }

        // When there are pictures, the pager opens on the first one; a damage with no pictures
        // shows its description as body text in a bottom sheet instead.
        if (fullScreenImages.isNotEmpty()) {
            navigationController.startScreen(FullScreenImagePagerScreenArgs(fullScreenImages, 0))
        } else {
            textBottomSheetPage.go(
                content = Paragraphs(
                    Content.Body(damage.description)
                )
            )
        }
    }

    fun onReadFaqAction() {
        val contents = state.contentsOrNull()
        // As with the phone actions, this throws if the contents are not loaded or the help
        // section has no support URL.
        val url = requireNotNull(contents?.rentalContractReviewContract?.menuActions?.help?.supportUrl)

        navigationController.startScreen(
            args = SimpleTalroMexWebViewScreenArgs(title = "", url = url)
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Every resume reloads until a successful load has left the state as Updated, so the
        // initial and failed states retry when the user returns.
        if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
            load()
        }
    }

    fun onSkipAction() {
        // The HUD is shown before the call and dismissed in both response branches.
        view?.showProgressHUD()
        Backend.postRentalContractStepSkip(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            currentStep = args.rentalContractStep
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // The HUD is dismissed with no result before the new stack starts, so it does
                    // not linger over the next screen.
                    view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.None)

                    // The next step comes from the skip response, not the loaded contents, so
                    // skipping does not depend on load having finished.
                    navigationController.startScreenStack(
                        argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            rentalId = args.rentalId,
                            rentalContractPhase = args.rentalContractPhase,
                            rentalContractStep = response.result.nextStep
                        )
                    )
                }
                is Response.Failure -> {
                    // On failure the HUD reports the default error and the user stays on this
                    // step.
                    view?.dismissProgressHUD(progressHUDResult = ProgressHUD.Result.DefaultError)
                }
            }
        }
    }
}
