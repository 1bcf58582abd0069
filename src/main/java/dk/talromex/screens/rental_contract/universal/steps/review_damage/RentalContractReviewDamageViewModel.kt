/*
 * Drives the review-damage step of a rental contract: it fetches the step's data from the backend,
 * wraps it in screen contents and turns user taps into editing a submitted damage, viewing photos,
 * reading a description sheet, creating a new damage, or moving to the next step. State is read
 * and written through the base class's snapshot helpers. The load replaces the whole state with
 * Updated contents, while the sheet handlers only copy the existing contents. Handlers that leave
 * the screen mark the state UPDATE_PENDING before navigating, and onResume reloads only when the
 * state reports needsUpdate.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageScreenArgs
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractReviewDamageViewModel @Inject constructor(
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractReviewDamageScreenArgs, RentalContractReviewDamageScreenContents>() {
    /**
     * An anonymous subclass lets the base class hand Jackson the full generic type
     * ScreenState<RentalContractReviewDamageScreenContents>, which erasure would otherwise drop.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractReviewDamageScreenContents>> =
        object : TypeReference<ScreenState<RentalContractReviewDamageScreenContents>>() {}

    override val currentStep: RentalContractStep
        get() = RentalContractStep.REVIEW_DAMAGE

    // Generated optics lens for the contents' nullable support phone blocker
    override val contentsSupportPhoneBlockerLens =
        RentalContractReviewDamageScreenContents.nullableSupportPhoneBlocker

    override fun onResume() {
        super.onResume()

        // A state that does not report needsUpdate is left alone, so an open sheet and the loaded
        // contents survive a plain resume.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                load()
            }
        }
    }

    private fun load() {
        // UPDATE_INITIATED is applied before the request starts, so the state shows a load in
        // flight while the backend call is running.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // The call's result is folded into one of two outcomes. The failure branch takes a
            // fresh snapshot rather than reusing the captured one, because the state may have
            // changed during the request. The success branch builds new contents, so any open
            // sheet and the support phone blocker are reset to null.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepReviewDamage(
                args.rentalId,
                args.rentalContractPhase,
            ) }.fold(
                recover = {
                    withStateSnapshot { s ->
                        updateState(s.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = {
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractReviewDamageScreenContents(
                                bottomSheetContent = null,
                                rentalContractReviewDamage = it,
                                supportPhoneBlocker = null,
                            ),
                        ),
                    )
                },
            )
        }
    }

    /**
     * Opens the damage screen in EDIT mode for this submitted damage's id. The damage kind is
     * taken from the loaded contents, so the handler runs only when contents exist.
     */
    fun onSubmittedClicked(submitted: RentalContractReviewDamage.Submitted) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            navigate(
                ScreenNavigation.Start(
                    RentalContractDamageScreenArgs(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractDamageKind = state.contents.rentalContractReviewDamage.rentalContractDamageKind,
                        damageId = submitted.id,
                        mode = RentalContractDamageScreenArgs.Mode.EDIT,
                    ),
                ),
            )
        }
    }

    fun onExistingViewPhotosClicked(existing: RentalContractReviewDamage.Existing) {
        // Each remote picture URL becomes one pager page. For example, three pictures give three
        // pages, opened at page 0.
        val fullScreenImages = existing.pictures.map { FullScreenImage(FullScreenImage.Source.Remote(it)) }

        // With zero pictures there is no page to open at index 0, so a generic error is shown
        // instead of navigating.
        if (fullScreenImages.isNotEmpty()) {
            navigate(
                ScreenNavigation.Start(
                    FullScreenImagePagerScreenArgs(
                        fullScreenImages,
                        initialPage = 0,
                    ),
                ),
            )
        } else {
            emitMessageErrorUnknown()
        }
    }

    fun onExistingReadDescriptionClicked(existing: RentalContractReviewDamage.Existing) {
        viewModelScope.launch {
            // The sheet holds a single body paragraph with the damage's description under a
            // localized title.
            val bottomSheetContent =
                RentalContractReviewDamageScreenContents.BottomSheetContent.ParagraphItems(
                    title = L10n.Rental.Contract.Steps.ReviewDamage.Existing.DescriptionSheet.title,
                    paragraphs =
                        listOf(
                            Paragraph(content = Paragraph.Content.Body(existing.description)),
                        ),
                )
            // Inside with(it), the bare bottomSheetContent resolves to the local val built above,
            // not to the contents field. That field is reached only through
            // this.bottomSheetContent. If an equal sheet is already shown, the contents are not
            // copied.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { with(it) {
                    bottomSheetContent != this.bottomSheetContent
                } },
                newContentsProducer = { with(it) {
                    copy(bottomSheetContent = bottomSheetContent)
                } },
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // The contents are copied only when a sheet is present, so repeated close events do
            // nothing.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { with(it) {
                    bottomSheetContent != null
                } },
                newContentsProducer = { with(it) {
                    copy(bottomSheetContent = null)
                } },
            )
        }
    }

    fun onReportDamageClicked() {
        // Ignoring taps while the HUD shows Loading stops a double tap from creating two damages.
        if (screenProgressHUDStateFlow.value?.progressHUDState is ProgressHUDState.Loading) return
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            // The damage kind is read before the request and reused for navigation, so the new
            // damage and the screen it opens share the same kind.
            val rentalContractDamageKind =
                withStateSnapshotRequireContents { state ->
                    state.contents.rentalContractReviewDamage.rentalContractDamageKind
                }

            // On failure the HUD switches to an unknown-error state and the user stays here. On
            // success the HUD is dismissed, the state is marked pending, and the damage screen
            // opens in NEW mode with the id returned by the backend.
            with(RentalContractEndpoints) { backendClient.postRentalContractStepDamageCreate(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractDamageKind = rentalContractDamageKind,
            ) }.fold(
                recover = { showProgressHUD(ProgressHUDState.errorUnknown()) },
                transform = {
                    dismissProgressHUD()
                    withStateSnapshot { state ->
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                    }
                    navigate(
                        ScreenNavigation.Start(
                            RentalContractDamageScreenArgs(
                                rentalId = args.rentalId,
                                rentalContractPhase = args.rentalContractPhase,
                                rentalContractDamageKind = rentalContractDamageKind,
                                damageId = it.damageId,
                                mode = RentalContractDamageScreenArgs.Mode.NEW,
                            ),
                        ),
                    )
                },
            )
        }
    }

    /**
     * The target step comes from the server's nextStep, not from a fixed order. The navigation
     * manager builds the screen stack that leads to it.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))

            navigate(
                ScreenNavigation.StartStack(
                    rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        args.rentalId,
                        args.rentalContractPhase,
                        rentalContractStep = state.contents.rentalContractReviewDamage.nextStep,
                    ),
                ),
            )
        }
    }
}
