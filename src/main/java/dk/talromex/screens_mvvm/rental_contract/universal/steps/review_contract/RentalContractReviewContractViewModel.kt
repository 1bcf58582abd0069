/*
 * Drives the review-contract step of a rental contract: it fetches the step's data, exposes it as
 * screen state and reacts to user actions. Each resume calls load until the state reaches Updated.
 * load marks the update as started, then replaces the state with fresh contents on success or with
 * a failure state. Clicking a damage opens its photos in a pager, or shows its description as
 * bottom-sheet paragraphs when it has no photos. The action button starts a navigation stack at
 * the next step, which is read from the loaded contents.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_contract

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.L10n

import arrow.optics.PLens
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractReviewContractViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractReviewContractScreenArgs, RentalContractReviewContractScreenContents>() {

    /**
     * Reads progressHUDState from the contents and writes it back through copy, so every other
     * field keeps its value.
     */
    override val contentsProgressHUDStateLens: PLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, ProgressHUDState?, ProgressHUDState?> = PLens(
        { contents: RentalContractReviewContractScreenContents -> contents.progressHUDState },
        { contents: RentalContractReviewContractScreenContents, progressHUDState: ProgressHUDState? -> contents.copy(progressHUDState = progressHUDState) },
    )

    private fun load() {

        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        // On success the contents are built from scratch with the HUD and bottom sheet cleared; on
        // failure the new state is derived from the current one.
        Backend.getRentalContractStepReviewContract(args.rentalId, args.rentalContractPhase, args.extraPath) { response ->

            val newState = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    RentalContractReviewContractScreenContents(
                        progressHUDState = null,
                        rentalContractReviewContract = response.result,
                        textBottomSheetParagraphs = null,
                    ),
                )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }

            setState(newState)
        }
    }

    /**
     * Always taken from the screen args, never from the loaded contents.
     */
    override val currentStep: RentalContractStep get() = args.rentalContractStep

    /**
     * nextStep is read from the loaded contents, so this needs contents to be present; the rental
     * and phase come from args.
     */
    fun onActionButtonClicked() = navigate(
        ScreenNavigation.StartStack(
            rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                args.rentalId,
                args.rentalContractPhase,
                state.requireContents().rentalContractReviewContract.nextStep,
            ),
        ),
    )

    fun onDamageClicked(damage: RentalContractReviewContract.Damage) {
        // Titles count from 1; for example, three URLs give the titles photo("1"), photo("2") and
        // photo("3").
        val fullScreenImages = damage.pictureUrls.mapIndexed { index, url ->
            FullScreenImage(
                title = L10n.Rental.Contract.Steps.Damage.Photos.photo("${index + 1}"),
                subtitle = "",
                source = FullScreenImage.Source.Remote(url),
            )
        }.also {
            if (it.isNotEmpty()) {
                navigate(ScreenNavigation.Start(FullScreenImagePagerScreenArgs(it, 0)))
                // also is inline, so this return leaves onDamageClicked itself and the description
                // sheet is skipped whenever photos exist.
                return
            }
        }

        val paragraphs = Paragraphs(Content.Body(damage.description))

        // The contents are only replaced when the new paragraphs differ from those already shown.
        updateExistingContentsIfNeeded(
            { oldContents -> oldContents.textBottomSheetParagraphs != paragraphs },
            { oldContents -> oldContents.copy(textBottomSheetParagraphs = paragraphs) },
        )
    }

    override fun onResume() {
        super.onResume()

        // A failed or unfinished load is retried on every resume; once Updated, returning to the
        // screen keeps the existing data.
        if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
            load()
        }
    }
}
