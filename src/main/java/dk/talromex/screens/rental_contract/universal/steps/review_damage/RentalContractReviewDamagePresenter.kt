/*
 * Loads a rental contract's review-damage step from Backend and stores it as screen contents, then
 * turns user actions into navigation or further Backend calls. onResume fetches whenever state is
 * not Updated, and load replaces state from the async callback. Click handlers read the loaded
 * contents to edit a submitted damage, show an existing damage's photos or description, open the
 * help page, place calls, skip the step or create a new damage. Handlers that leave for a
 * follow-up screen apply UPDATE_PENDING first. Several handlers use requireContents or
 * requireNotNull, so they rely on a load having succeeded.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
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
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD

import io.ktor.http.Url
import javax.inject.Inject

class RentalContractReviewDamagePresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<RentalContractReviewDamageScreenArgs, RentalContractReviewDamageScreenContents, RentalContractReviewDamageScreenView>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only an Updated state skips the fetch; initial, failed or pending states all trigger a
        // reload on resume.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    private fun load() {
        // Records that an update started before the request is sent; the callback below replaces
        // this state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalContractStepReviewDamage(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase
        ) { response ->
            val state = when (response) {
                is Response.Success -> {
                    // Success builds fresh contents with no bottom sheet or support-phone blocker,
                    // so any earlier values of those fields are dropped.
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractReviewDamageScreenContents(
                            bottomSheetContent = null,
                            rentalContractReviewDamage = response.result,
                            supportPhoneBlocker = null
                        )
                    )
                }
                is Response.Failure -> {
                    // Failure keeps the current state and applies UPDATE_FAILED to it rather than
                    // building new contents.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
            // The local val shadows the property, so this.state is needed to assign the
            // presenter's state.
            this.state = state
        }
    }

    fun onSubmittedClicked(submitted: RentalContractReviewDamage.Submitted) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        // requireContents runs after the UPDATE_PENDING transition, so that pending state must
        // still carry the loaded contents.
        val rentalContractDamageKind = state.requireContents().rentalContractReviewDamage.rentalContractDamageKind
        navigationController.startScreen(
            RentalContractDamageScreenArgs(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractDamageKind = rentalContractDamageKind,
                damageId = submitted.id,
                mode = RentalContractDamageScreenArgs.Mode.EDIT
            )
        )
    }

    fun onExistingClicked(existing: RentalContractReviewDamage.Existing) {
        val pictures = existing.pictures
        // Titles are 1-based: the picture at index 0 is titled with photo("1").
        val fullScreenImages = pictures.mapIndexed { index: Int, httpUrl: Url ->
            FullScreenImage(
                title = L10n.Rental.Contract.Steps.Damage.Photos.photo((index + 1).toString()),
                subtitle = "",
                source = FullScreenImage.Source.Remote(httpUrl)
            )
        }
        // The pager opens at the first photo; with no pictures the damage description is shown in
        // a text bottom sheet instead.
        if (fullScreenImages.isNotEmpty()) {
            navigationController.startScreen(
                FullScreenImagePagerScreenArgs(fullScreenImages, 0)
            )
        } else {
            textBottomSheetPage.go(
                content = Paragraphs(Content.Body(existing.description))
            )
        }
    }

    override fun onActionButtonClicked() {
        // The next step is read from contents after the pending transition, so the pending state
        // must still hold them.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        navigationController.startScreenStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                args.rentalId,
                args.rentalContractPhase,
                state.requireContents().rentalContractReviewDamage.nextStep
            )
        )
    }

    fun onReadFaqAction() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = requireNotNull(state.contentsOrNull()?.rentalContractReviewDamage?.menuActions?.help?.supportUrl)
            )
        )
    }

    fun onSkipAction() {
        // The HUD stays up until the callback dismisses it, with None on success or DefaultError
        // on failure.
        view?.showProgressHUD()
        Backend.postRentalContractStepSkip(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            currentStep = RentalContractStep.REVIEW_DAMAGE,
        ) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                    // Skip needs only the args, not loaded contents; the next step comes from the
                    // skip response.
                    navigationController.startScreenStack(
                        rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            args.rentalId,
                            args.rentalContractPhase,
                            response.result.nextStep
                        )
                    )
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    fun onCallOwnerAction() {
        callPhonePage.go(
            phone = requireNotNull(state.contentsOrNull()?.rentalContractReviewDamage?.menuActions?.help?.ownerPhone)
        )
    }

    fun onCallSupportAction() {
        callPhonePage.go(
            phone = requireNotNull(state.contentsOrNull()?.rentalContractReviewDamage?.menuActions?.help?.supportPhone)
        )
    }

    fun onReportDamageClicked() {
        view?.showProgressHUD()
        // The damage kind is captured before the request so the callback can pass it on with the
        // server-assigned id.
        val rentalContractDamageKind = state.requireContents().rentalContractReviewDamage.rentalContractDamageKind
        Backend.postRentalContractStepDamageCreate(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            rentalContractDamageKind = rentalContractDamageKind
        ) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                    // Pending is applied only after creation succeeds, so a failed request leaves
                    // state and screen unchanged.
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                    navigationController.startScreen(
                        RentalContractDamageScreenArgs(
                            rentalId = args.rentalId,
                            rentalContractPhase = args.rentalContractPhase,
                            rentalContractDamageKind = rentalContractDamageKind,
                            damageId = response.result.damageId,
                            mode = RentalContractDamageScreenArgs.Mode.NEW
                        )
                    )
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

}
