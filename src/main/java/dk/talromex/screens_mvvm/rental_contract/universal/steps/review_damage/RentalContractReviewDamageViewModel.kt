/*
 * Runs the review-damage step of a rental contract. On resume it loads the step from the backend
 * unless the state is already Updated, and stores the result in screen contents. Taps become
 * navigation or content updates: an existing damage opens a photo pager, or a text bottom sheet
 * when it has no photos; a submitted damage opens the damage screen for editing. Reporting new
 * damage first creates it on the backend under a loading HUD, then opens it for entry. Most
 * handlers call requireContents, so they expect the loaded contents to be present.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.components.assets.Assets
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.L10n
import arrow.optics.PLens
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class RentalContractReviewDamageViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractReviewDamageScreenArgs, RentalContractReviewDamageScreenContents>() {

    override val currentStep = RentalContractStep.REVIEW_DAMAGE

    /**
     * Gives code written against the step base class a way to read and replace the HUD state
     * inside these contents. The getter reads progressHUDState, and the setter returns a copy of
     * the contents with the new value.
     */
    override val contentsProgressHUDStateLens: PLens<RentalContractReviewDamageScreenContents, RentalContractReviewDamageScreenContents, ProgressHUDState?, ProgressHUDState?> =
        PLens(
            { contents: RentalContractReviewDamageScreenContents -> contents.progressHUDState },
            { parent: RentalContractReviewDamageScreenContents, child: ProgressHUDState? -> parent.copy(progressHUDState = child) }
        )

    /**
     * Replaces the navigation with a new stack that starts at the step the loaded review names as
     * nextStep. The state is first marked UPDATE_PENDING.
     */
    public fun onActionButtonClicked() {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        navigate(
            ScreenNavigation.StartStack(
                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractStep = state.requireContents().rentalContractReviewDamage.nextStep
                )
            )
        )
    }

    public fun onExistingClicked(existing: RentalContractReviewDamage.Existing) {
        // Photo titles are numbered from 1, so the picture at index 2 is titled with "3". The
        // order of the pictures list is kept.
        val fullScreenImages = existing.pictures.mapIndexed { index, url ->
            FullScreenImage(
                title = L10n.Rental.Contract.Steps.Damage.Photos.photo((index + 1).toString()),
                subtitle = "",
                source = FullScreenImage.Source.Remote(url)
            )
        }
        // The pager always opens at the first picture.
        if (fullScreenImages.isNotEmpty()) {
            navigate(
                ScreenNavigation.Start(
                    FullScreenImagePagerScreenArgs(
                        fullScreenImages = fullScreenImages,
                        initialPage = 0
                    )
                )
            )
        } else {
            // Without pictures, show the damage description in a bottom sheet instead
            val paragraphs = Paragraphs(Content.Body(existing.description))
            // Skips the update when the same paragraphs are already set, so a repeated tap with
            // unchanged text leaves the contents as they are.
            updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
                oldContents.textBottomSheetParagraphs != paragraphs
            }, newContentsProducer = { oldContents ->
                oldContents.copy(textBottomSheetParagraphs = paragraphs)
            })
        }
    }

    /**
     * Opens the damage screen in EDIT mode for this submitted damage's id. The damage kind comes
     * from the loaded review, not from the tapped item.
     */
    public fun onSubmittedClicked(submitted: RentalContractReviewDamage.Submitted) {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        navigate(
            ScreenNavigation.Start(
                RentalContractDamageScreenArgs(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    rentalContractDamageKind = state.requireContents().rentalContractReviewDamage.rentalContractDamageKind,
                    damageId = submitted.id,
                    mode = RentalContractDamageScreenArgs.Mode.EDIT
                )
            )
        )
    }

    public fun onReportDamageClicked() {
        // Ignores taps while a create request is in flight, so repeated taps cannot post duplicate
        // damages.
        if (state.requireContents().progressHUDState is ProgressHUDState.Loading) return
        // Shows the loading HUD. This also arms the guard above until the request answers.
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            oldContents.progressHUDState !is ProgressHUDState.Loading
        }, newContentsProducer = { oldContents ->
            oldContents.copy(progressHUDState = ProgressHUDState.Loading)
        })
        // The kind is read once before the request, so the success branch opens the new damage
        // with the same kind that was posted.
        val rentalContractDamageKind = state.requireContents().rentalContractReviewDamage.rentalContractDamageKind
        Backend.postRentalContractStepDamageCreate(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            rentalContractDamageKind = rentalContractDamageKind
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // The HUD is cleared before leaving, so it is not still shown if this screen
                    // is displayed again.
                    onDismissProgressHUD()
                    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                    // Opens the damage just created, using the id returned by the backend, in NEW
                    // mode.
                    navigate(
                        ScreenNavigation.Start(
                            RentalContractDamageScreenArgs(
                                rentalId = args.rentalId,
                                rentalContractPhase = args.rentalContractPhase,
                                rentalContractDamageKind = rentalContractDamageKind,
                                damageId = response.result.damageId,
                                mode = RentalContractDamageScreenArgs.Mode.NEW
                            )
                        )
                    )
                }
                is Response.Failure -> {
                    // Replaces the loading HUD with an error image and the unknown-error text for
                    // 3000 ms, dismissible by the user. Because the state is no longer Loading,
                    // the report button accepts taps again.
                    updateExistingContentsIfNeeded(updateNeededChecker = { true }, newContentsProducer = { oldContents ->
                        oldContents.copy(
                            progressHUDState = ProgressHUDState.ImageWithText(
                                asset = Assets.Component.ProgressHUD.error,
                                duration = 3000L,
                                text = L10n.Error.unknown,
                                userDismissible = true
                            )
                        )
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on the first showing, after a failed load, and whenever an earlier event has
        // left the state as something other than Updated.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    private fun load() {
        // Marks the state as updating before the request starts.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        // On success, the state becomes fresh Updated contents with no HUD and no bottom sheet, so
        // any earlier overlay is dropped. On failure, UPDATE_FAILED is applied to the current
        // state.
        Backend.getRentalContractStepReviewDamage(args.rentalId, args.rentalContractPhase) { response ->
            setState(when (response) {
                is Response.Success ->
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalContractReviewDamageScreenContents(progressHUDState = null, rentalContractReviewDamage = response.result, textBottomSheetParagraphs = null)
                    )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            })
        }
    }
}
