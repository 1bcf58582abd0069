/*
 * Shows the review-contract step of a rental contract and handles the user's actions on it. On
 * resume, if the current screen state needs an update, it fetches the review data from the backend
 * and stores it as updated contents; if the fetch fails, it records the failure on the state
 * instead. The stored contents drive everything else: the action button rebuilds navigation at the
 * contract's next step, and a damage either opens its photos in a pager or shows its description
 * in a bottom sheet. Closing the sheet clears it again. Each content change passes both a checker
 * and a producer to updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import arrow.core.raise.fold
import arrow.optics.PLens

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.L10n

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractReviewContractViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractReviewContractScreenArgs, RentalContractReviewContractScreenContents>() {

    /**
     * Points the inherited support-phone-blocker handling at the nullable field of this screen's
     * contents.
     */
    override val contentsSupportPhoneBlockerLens: PLens<RentalContractReviewContractScreenContents, RentalContractReviewContractScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> =
        RentalContractReviewContractScreenContents.nullableSupportPhoneBlocker

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractReviewContractScreenContents> for Jackson, which type erasure
     * would otherwise lose.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalContractReviewContractScreenContents>>() {}
    override val currentStep: RentalContractStep
        get() = args.rentalContractStep

    fun onActionButtonClicked() {
        // This requires loaded contents, because the next step comes from the fetched review
        // contract rather than from the screen args.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val nextStep = state.contents.rentalContractReviewContract.nextStep
            // Starts a whole stack built from the rental id, the phase and the next step, instead
            // of pushing one screen.
            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = nextStep
                    )
                )
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // The checker skips the write when no sheet is showing, so repeated close events
            // change nothing.
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    it.bottomSheetContent != null
                },
                newContentsProducer = {
                    it.copy(
                        bottomSheetContent = null
                    )
                }
            )
        }
    }

    fun onDamageClicked(damage: RentalContractReviewContract.Damage) {
        viewModelScope.launch {
            // Photo titles are one-based: the URL at index 0 is titled with "1", the one at index
            // 1 with "2".
            val images = damage.pictureUrls.mapIndexed { index, requestUrl ->
                FullScreenImage(
                    source = FullScreenImage.Source.Remote(
                        url = requestUrl
                    ),
                    title = L10n.Rental.Contract.Steps.Damage.Photos.photo(
                        (index + 1).toString()
                    )
                )
            }
            // The pager always opens at the first photo. A damage with no picture URLs falls
            // through to a sheet showing its description.
            if (images.isNotEmpty()) {
                navigate(
                    ScreenNavigation.Start(
                        args = FullScreenImagePagerScreenArgs(
                            fullScreenImages = images,
                            0
                        )
                    )
                )
            } else {
                val bottomSheetContent = RentalContractReviewContractScreenContents.BottomSheetContent.ParagraphItems(
                    paragraphs =
                        listOf(
                            Paragraph(
                                content = Paragraph.Content.Body(
                                    body = damage.description
                                )
                            )
                        )
                )
                // The checker compares the current sheet with the one just built and writes only
                // when they differ.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = {
                        it.bottomSheetContent != bottomSheetContent
                    },
                    newContentsProducer = {
                        it.copy(
                            bottomSheetContent = bottomSheetContent
                        )
                    }
                )
            }
        }
    }

    private fun update() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // On success the contents are replaced outright, with the bottom sheet closed and the
            // third field set to null.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepReviewContract(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    extraPath = args.extraPath
                ) }.fold(
                transform = {
                    updateState(
                        newState = ScreenState.ScreenStateWithContents.Updated(
                            contents = RentalContractReviewContractScreenContents(
                                bottomSheetContent = null,
                                rentalContractReviewContract = it,
                                null
                            )
                        )
                    )
                },
                recover = {
                    withStateSnapshot {
                        // A fresh snapshot is taken here rather than reusing the one from launch,
                        // so the failure event applies to the state as it stands after the
                        // request.
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // update starts its own coroutine, so this block only checks the flag and then returns.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                update()
            }
        }
    }
}
