package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.presenter.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.presenter.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD

import okhttp3.HttpUrl
import javax.inject.Inject

/**
 * Drives the review-damage step. It loads the step, opens the damage and photo screens, and moves
 * the contract on to the next step.
 */
class RentalContractReviewDamagePresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<RentalContractReviewDamageScreenArgs, RentalContractReviewDamageScreenContents, RentalContractReviewDamageScreenView>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only an Updated state skips the fetch. Every other state, including the initial one,
        // loads the step again.
        if (getState() !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    private fun load() {
        setState(getState().onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        Backend.getRentalContractStepReviewDamage(
            rentalId = getArgs().rentalId,
            rentalContractPhase = getArgs().rentalContractPhase
        ) { response ->
            val state = when (response) {
                is Response.Success -> {
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractReviewDamageScreenContents(
                            rentalContractReviewDamage = response.result
                        )
                    )
                }
                is Response.Failure -> {
                    // A failure is passed as an event to the current state instead of building a
                    // new state.
                    getState().onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
            setState(state)
        }
    }

    /**
     * Opens a damage that was already submitted, in edit mode, keyed by its id.
     */
    fun onSubmittedClicked(submitted: RentalContractReviewDamage.Submitted) {
        // Set before navigating away. onResume reloads unless the state is Updated.
        setState(getState().onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        val rentalContractDamageKind = getState().requireContents().rentalContractReviewDamage.rentalContractDamageKind
        navigationController.startScreen(
            RentalContractDamageScreenArgs(
                rentalId = getArgs().rentalId,
                rentalContractPhase = getArgs().rentalContractPhase,
                rentalContractDamageKind = rentalContractDamageKind,
                damageId = submitted.id,
                mode = RentalContractDamageScreenArgs.Mode.EDIT
            )
        )
    }

    fun onExistingClicked(existing: RentalContractReviewDamage.Existing) {
        val pictures = existing.pictures
        // Chip titles are one-based, so the first picture gets "1".
        val fullScreenImages = pictures.mapIndexed { index: Int, httpUrl: HttpUrl ->
            FullScreenImage(
                chipTitle = L10n.Rental.Contract.Steps.Damage.Photos.photo((index + 1).toString()),
                contentDescription = "",
                source = FullScreenImage.Source.Remote(httpUrl)
            )
        }
        // If there are no pictures, the damage description is shown in a bottom sheet instead. The
        // pager opens at the first image.
        if (fullScreenImages.isNotEmpty()) {
            navigationController.startScreen(
                FullScreenImagePagerScreenArgs(fullScreenImages, 0)
            )
        } else {
            textBottomSheetPage.go(
                bodyParagraphs = Paragraphs(Content.Body(existing.description))
            )
        }
    }

    override fun onActionButtonClicked() {
        setState(getState().onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        // The next step comes from the contents loaded for this screen.
        navigationController.startScreenStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                getArgs().rentalId,
                getArgs().rentalContractPhase,
                getState().requireContents().rentalContractReviewDamage.nextStep
            )
        )
    }

    fun onReadFaqAction() {
        // requireNotNull throws IllegalArgumentException if the contents or any link in the help
        // chain is null. Both call actions below behave the same way.
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = requireNotNull(getState().contentsOrNull()?.rentalContractReviewDamage?.menuActions?.help?.supportUrl)
            )
        )
    }

    fun onSkipAction() {
        // The HUD is dismissed on both outcomes. A failure shows the default error and stays on
        // this step.
        getView()?.showProgressHUD()
        Backend.postRentalContractStepSkip(
            rentalId = getArgs().rentalId,
            rentalContractPhase = getArgs().rentalContractPhase,
            step = RentalContractStep.REVIEW_DAMAGE,
        ) { response ->
            when (response) {
                is Response.Success -> {
                    getView()?.dismissProgressHUD(ProgressHUD.Result.None)
                    // The next step comes from the skip response, not from the loaded contents.
                    navigationController.startScreenStack(
                        rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            getArgs().rentalId,
                            getArgs().rentalContractPhase,
                            response.result.nextStep
                        )
                    )
                }
                is Response.Failure -> {
                    getView()?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    fun onCallOwnerAction() {
        callPhonePage.go(
            phoneNumber = requireNotNull(getState().contentsOrNull()?.rentalContractReviewDamage?.menuActions?.help?.ownerPhone)
        )
    }

    fun onCallSupportAction() {
        callPhonePage.go(
            phoneNumber = requireNotNull(getState().contentsOrNull()?.rentalContractReviewDamage?.menuActions?.help?.supportPhone)
        )
    }

    fun onReportDamageClicked() {
        getView()?.showProgressHUD()
        // Read before the request, so the callback uses the kind that was loaded when the user
        // tapped.
        val rentalContractDamageKind = getState().requireContents().rentalContractReviewDamage.rentalContractDamageKind
        Backend.postRentalContractStepDamageCreate(
            rentalId = getArgs().rentalId,
            rentalContractPhase = getArgs().rentalContractPhase,
            rentalContractDamageKind = rentalContractDamageKind
        ) { response ->
            when (response) {
                is Response.Success -> {
                    getView()?.dismissProgressHUD(ProgressHUD.Result.None)
                    // Pending is set only after a successful create. A failed create leaves the
                    // state untouched.
                    setState(getState().onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                    navigationController.startScreen(
                        RentalContractDamageScreenArgs(
                            rentalId = getArgs().rentalId,
                            rentalContractPhase = getArgs().rentalContractPhase,
                            rentalContractDamageKind = rentalContractDamageKind,
                            damageId = response.result.damageId,
                            mode = RentalContractDamageScreenArgs.Mode.NEW
                        )
                    )
                }
                is Response.Failure -> {
                    getView()?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

}
