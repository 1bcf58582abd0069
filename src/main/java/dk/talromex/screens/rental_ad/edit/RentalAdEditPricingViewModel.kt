/*
 * Loads a rental ad's pricing from the backend into screen contents, keeps the user's pending
 * choices in updateRentalAdEditPricing, and sends them back when the action button is pressed.
 * Each handler launches a coroutine in viewModelScope. Contents change through
 * updateExistingContentsIfNeeded, which gets a checker that skips the change when the state
 * already matches and a producer that copies the contents. rentalAdEditPricing holds the server's
 * options and stays fixed between loads, while bottomSheetContent records which sheet is open. A
 * reload replaces the contents as a whole, so pending edits and an open sheet are dropped.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.Money
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * args.rentalAdId identifies the ad for every backend call and for the navigation to the dynamic
 * pricing editor.
 */
@HiltViewModel
class RentalAdEditPricingViewModel @Inject constructor() : ScreenViewModel<RentalAdEditPricingScreenArgs, RentalAdEditPricingScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalAdEditPricingScreenContents> past erasure for Jackson; a plain class
     * literal would lose the contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditPricingScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditPricingScreenContents>>() {}

    /**
     * A Failed state counts as needing a load, so coming back to the screen after a failed load
     * retries it, while existing contents and their pending edits are left alone.
     */
    override fun onResume() {
        super.onResume()
        // Load the pricing unless contents are already shown
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading,
                -> update()
                is ScreenState.ScreenStateWithContents<*> -> Unit
            }
        }
    }

    /**
     * Sends the edited values as they were when the coroutine started. The screen leaves only on
     * success, once the success HUD is dismissed; on error the HUD shows the error and the edits
     * stay in place.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            showProgressHUD(progressHUDState = ProgressHUDState.Loading)
            // The request body is the pending update, not the loaded rentalAdEditPricing. Contents
            // are not changed here, so after a failed send every edit is still there for another
            // try.
            with(RentalAdEndpoints) { backendClient.updateRentalAdEditPricing(
                rentalAdId = args.rentalAdId,
                updateRentalAdEditPricing = contents.contents.updateRentalAdEditPricing
            ) }.fold(
                {
                    // Every error value maps to the same unknown-error HUD, shown without the
                    // finish key that the success branch passes.
                    showProgressHUD(progressHUDState = ProgressHUDState.errorUnknown())
                },
                {
                    // The screen finishes once the success HUD is dismissed.
                    showProgressHUD(progressHUDState = ProgressHUDState.success(null), key = "KEY_TRIGGER_SCREEN_FINISH")
                }
            )
        }
    }

    /**
     * Clears whichever sheet is open; with no sheet open nothing changes.
     */
    fun onBottomSheetClosed() {
        // Closing the dynamic pricing confirmation this way only clears the sheet; the flag stays
        // on, because only onDynamicPricingDisableConfirmation sets it to false.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    it.bottomSheetContent != null
                },
                newContentsProducer = {
                    it.copy(bottomSheetContent = null)
                }
            )
        }
    }

    /**
     * Sets the daily price to the price option at the given index. The index must be a valid
     * position in priceOptions; the extra kilometer price is left as it is.
     */
    fun onDailyPriceChanged(selectedDailyPriceIndex: Int) {
        // The price is looked up in the snapshot's options, but the checker compares it with the
        // current contents. For example, with options [a, b, c] and index 1, dailyPrice becomes b;
        // if it is already b, nothing changes.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val selectedDailyPrice = contents
                .contents
                .rentalAdEditPricing
                .priceOptions[selectedDailyPriceIndex]
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    selectedDailyPrice != it.updateRentalAdEditPricing.dailyPrice
                },
                newContentsProducer = {
                    it.copy(
                        updateRentalAdEditPricing = it.updateRentalAdEditPricing.copy(
                            dailyPrice = selectedDailyPrice
                        )
                    )
                }
            )
        }
    }

    /**
     * Does nothing when there are no suggestions or no recommended index. Otherwise it delegates
     * to onDailyPriceChanged, which takes its own snapshot in a new coroutine; for example,
     * recommendedPriceIndex 2 sets dailyPrice to priceOptions[2].
     */
    fun onDailyPriceUseRecommendedClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            contents
                .contents
                .rentalAdEditPricing
                .priceSuggestions?.recommendedPriceIndex?.let { recommendedPriceIndex ->
                    onDailyPriceChanged(selectedDailyPriceIndex = recommendedPriceIndex)
                }
        }
    }

    /**
     * Switching on changes only the local flag. Switching off opens the confirmation sheet first;
     * the flag changes in onDynamicPricingDisableConfirmation. Nothing is sent to the backend
     * until the action button is pressed.
     */
    fun onDynamicPricingChanged(checked: Boolean) {
        viewModelScope.launch {
            // Switching off while the confirmation sheet is already open leaves the state as it
            // is.
            if (!checked) {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { contents ->
                        contents.bottomSheetContent != RentalAdEditPricingScreenContents.BottomSheetContent.DisableDynamicPricing
                    },
                    newContentsProducer = { contents ->
                        contents.copy(
                            bottomSheetContent = RentalAdEditPricingScreenContents.BottomSheetContent.DisableDynamicPricing
                        )
                    }
                )
            } else {
                // Switching on does not touch bottomSheetContent, so an open confirmation sheet
                // stays open until onBottomSheetClosed.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { contents ->
                        !contents.updateRentalAdEditPricing.dynamicPricingEnabled
                    },
                    newContentsProducer = { contents ->
                        contents.copy(
                            updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(
                                dynamicPricingEnabled = true
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Opens the dynamic pricing editor for the same ad and asks for a result, using this fixed
     * request code.
     */
    fun onDynamicPricingCustomizeClicked() {
        navigate(
            ScreenNavigation.StartForResult(
                args = RentalAdEditPricingEditDynamicScreenArgs(
                    rentalAdId = args.rentalAdId
                ),
                requestCode = 3552
            )
        )
    }

    /**
     * Reloads from the backend rather than patching contents, so the dynamic pricing state comes
     * from the server. As with every reload, pending daily and extra kilometer edits are reset to
     * the server's selected options.
     */
    fun onDynamicPricingCustomized() {
        update()
    }

    /**
     * Turns dynamic pricing off while it is still on; the sheet is closed by onBottomSheetClosed.
     */
    fun onDynamicPricingDisableConfirmation() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    contents.updateRentalAdEditPricing.dynamicPricingEnabled
                },
                newContentsProducer = { contents ->
                    contents.copy(
                        updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(
                            dynamicPricingEnabled = false
                        )
                    )
                }
            )
        }
    }

    /**
     * The price list and the pending selection both come from the snapshot, so the sheet marks the
     * edited choice rather than the one stored on the server.
     */
    fun onExtraKilometerPriceClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            val bottomSheetContent = RentalAdEditPricingScreenContents.BottomSheetContent.ExtraKilometerPriceSelection(
                extraKilometerPrices = contentsState
                    .contents
                    .rentalAdEditPricing
                    .extraKilometerPrices,
                selectedExtraKilometerPrice = contentsState
                    .contents
                    .updateRentalAdEditPricing
                    .extraKilometerPrice
            )
            // The new sheet is compared with the open one using !=, so tapping again with the same
            // prices and selection makes no change, while a different selection replaces the
            // sheet.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    bottomSheetContent != contents.bottomSheetContent
                },
                newContentsProducer = { contents ->
                    contents.copy(
                        bottomSheetContent = bottomSheetContent
                    )
                }
            )
        }
    }

    /**
     * Stores the chosen price; picking the price already set changes nothing.
     */
    fun onExtraKilometerPriceSelected(newExtraKilometerPrice: Money) {
        // Only the pending price changes here; the sheet stays open until onBottomSheetClosed
        // clears it.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    newExtraKilometerPrice != contents.updateRentalAdEditPricing.extraKilometerPrice
                },
                newContentsProducer = { contents ->
                    contents.copy(
                        updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(
                            extraKilometerPrice = newExtraKilometerPrice
                        )
                    )
                }
            )
        }
    }

    /**
     * The examples come from the loaded pricing and are only displayed; they are not part of the
     * pending update.
     */
    fun onPeriodDiscountsQuestionMarkClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            val bottomSheetContent = RentalAdEditPricingScreenContents.BottomSheetContent.PeriodPricingExamples(
                periodPricingExamples = contentsState
                    .contents
                    .rentalAdEditPricing
                    .periodPricingExamples
            )
            // Opening it while the same examples sheet is open makes no change; any other open
            // sheet is replaced.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    bottomSheetContent != contents.bottomSheetContent
                },
                newContentsProducer = { contents ->
                    contents.copy(
                        bottomSheetContent = bottomSheetContent
                    )
                }
            )
        }
    }

    /**
     * The state is marked as updating before the request. A success replaces the contents, so
     * local changes that were not saved are dropped; a failure keeps them and marks the update as
     * failed.
     */
    private fun update() {
        // The UPDATE_INITIATED transition is computed from the snapshot taken at launch, before
        // the request runs.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_INITIATED))

            // The success branch indexes priceOptions with selectedPriceIndex and
            // extraKilometerPrices with selectedExtraKilometerPriceIndex. Both indices must be in
            // range, or the lookup throws inside the coroutine.
            with(RentalAdEndpoints) { backendClient.getRentalAdEditPricing(
                rentalAdId = args.rentalAdId
            ) }.fold(
                {
                    // A fresh snapshot is taken because the state may have changed while the
                    // request was in flight; UPDATE_FAILED is applied to that state, not to the
                    // launch snapshot.
                    withStateSnapshot { screenState ->
                        // The error message is shown only when contents are on screen.
                        if (screenState is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { rentalAdEditPricing ->
                    // The pending update starts from the selected options; a missing dynamic
                    // pricing counts as disabled.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdEditPricingScreenContents(
                                bottomSheetContent = null,
                                rentalAdEditPricing = rentalAdEditPricing,
                                updateRentalAdEditPricing = UpdateRentalAdEditPricing(
                                    dailyPrice = rentalAdEditPricing.priceOptions[rentalAdEditPricing.selectedPriceIndex],
                                    extraKilometerPrice = rentalAdEditPricing.extraKilometerPrices[rentalAdEditPricing.selectedExtraKilometerPriceIndex],
                                    dynamicPricingEnabled = rentalAdEditPricing.dynamicPricing?.enabled ?: false
                                )
                            )
                        )
                    )
                }
            )
        }
    }
}
