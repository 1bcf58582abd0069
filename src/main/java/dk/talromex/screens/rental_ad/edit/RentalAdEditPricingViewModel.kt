package dk.talromex.screens.rental_ad.edit

import backendcall.handle
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.Money
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditPricingViewModel @Inject constructor() : ScreenViewModel<RentalAdEditPricingScreenArgs, RentalAdEditPricingScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditPricingScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditPricingScreenContents>>() {}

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
     * success; on error the HUD shows the error and the edits stay in place.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            showProgressHUD(state = ProgressHUDState.Loading)
            RentalAdEndpoints.updateRentalAdEditPricing(
                client = backendClient,
                rentalAdID = args.rentalAdId,
                updateRentalAdEditPricing = contents.contents.updateRentalAdEditPricing
            ).handle(
                {
                    // The success HUD is shown before navigating back, so it is requested while
                    // the screen is still active.
                    showProgressHUD(state = ProgressHUDState.Success)
                    navigate(ScreenNavigation.Back)
                },
                { error ->
                    showProgressHUD(state = ProgressHUDState.Error(error))
                }
            )
        }
    }

    /**
     * Both branches clear the sheet, so closing it has the same effect whichever branch runs.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateFunction = {
                    copy(bottomSheetContent = null)
                },
                fallbackFunction = {
                    copy(bottomSheetContent = null)
                }
            )
        }
    }

    /**
     * Sets the daily price and moves the extra kilometer price to the one paired with that daily
     * price. If the index is out of range (for example 5 when there are only 3 daily prices),
     * getOrNull gives null and the current extra kilometer price is kept, but the out-of-range
     * index is still stored.
     */
    fun onDailyPriceChanged(selectedDailyPriceIndex: Int) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents) {
                val updateRentalAdEditPricing = it.updateRentalAdEditPricing

                it.copy(
                    updateRentalAdEditPricing = updateRentalAdEditPricing.copy(
                        selectedDailyPriceIndex = selectedDailyPriceIndex,
                        extraKilometerPrice = contents
                            .contents
                            .rentalAdEditPricing
                            .dailyPrices
                            .getOrNull(index = selectedDailyPriceIndex)
                            ?.priceWithoutMaintenance
                            ?.extraKilometerPrice
                            ?: updateRentalAdEditPricing.extraKilometerPrice
                    )
                )
            }
        }
    }

    /**
     * Does nothing when there are no price suggestions or no recommended index. Otherwise it goes
     * through onDailyPriceChanged, so the extra kilometer price follows the recommended daily
     * price too.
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
     * Changes only the local flag. Nothing is sent to the backend until the action button is
     * pressed.
     */
    fun onDynamicPricingChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateFunction = { contents ->
                    contents.copy(
                        updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(
                            dynamicPricing = checked
                        )
                    )
                },
                fallbackFunction = { contents ->
                    contents.copy(
                        updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(
                            dynamicPricing = checked
                        )
                    )
                }
            )
        }
    }

    fun onDynamicPricingCustomizeClicked() {
        navigate(
            ScreenNavigation.StartForResult(
                screenArgs = RentalAdEditPricingEditDynamicScreenArgs(
                    rentalAdId = args.rentalAdId
                ),
                requestCode = 3552
            )
        )
    }

    /**
     * Reloads from the backend. Loaded state is built only from the response, so any local changes
     * that were not saved are replaced.
     */
    fun onDynamicPricingCustomized() {
        update()
    }

    /**
     * Only the update branch turns dynamic pricing off. The fallback branch just closes the sheet
     * and leaves dynamic pricing unchanged.
     */
    fun onDynamicPricingDisableConfirmation() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateFunction = { contents ->
                    contents.copy(
                        updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(
                            dynamicPricing = false
                        ),
                        bottomSheetContent = null
                    )
                },
                fallbackFunction = { contents ->
                    contents.copy(
                        bottomSheetContent = null
                    )
                }
            )
        }
    }

    /**
     * Both sheet fields come from the snapshot taken when the coroutine started, not from the
     * contents passed to the update lambdas. An edit made between those two points would not show
     * in the sheet.
     */
    fun onExtraKilometerPriceClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            updateExistingContentsIfNeeded(
                updateFunction = { contents ->
                    contents.copy(
                        bottomSheetContent = RentalAdEditPricingScreenContents.BottomSheetContent.ExtraKilometerPriceSelection(
                            listOfPrices = contentsState
                                .contents
                                .rentalAdEditPricing
                                .extraKilometerPrices,
                            currentExtraKilometerPrice = contentsState
                                .contents
                                .updateRentalAdEditPricing
                                .extraKilometerPrice
                        )
                    )
                },
                fallbackFunction = { contents ->
                    contents.copy(
                        bottomSheetContent = RentalAdEditPricingScreenContents.BottomSheetContent.ExtraKilometerPriceSelection(
                            listOfPrices = contentsState
                                .contents
                                .rentalAdEditPricing
                                .extraKilometerPrices,
                            currentExtraKilometerPrice = contentsState
                                .contents
                                .updateRentalAdEditPricing
                                .extraKilometerPrice
                        )
                    )
                }
            )
        }
    }

    /**
     * Closes the sheet and stores the chosen price. The index comes from the first entry with an
     * equal price, so a price that is not in the list gives -1. The fallback branch stores the
     * price but leaves the index as it was.
     */
    fun onExtraKilometerPriceSelected(newExtraKilometerPrice: Money) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateFunction = { contents ->
                    contents.copy(
                        bottomSheetContent = null,
                        updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(
                            extraKilometerPrice = newExtraKilometerPrice,
                            selectedExtraKilometerPriceIndex = contents.rentalAdEditPricing.extraKilometerPrices.indexOfFirst { priceWithoutMaintenance ->
                                priceWithoutMaintenance.extraKilometerPrice == newExtraKilometerPrice
                            }
                        )
                    )
                },
                fallbackFunction = { contents ->
                    contents.copy(
                        bottomSheetContent = null,
                        updateRentalAdEditPricing = contents.updateRentalAdEditPricing.copy(
                            extraKilometerPrice = newExtraKilometerPrice
                        )
                    )
                }
            )
        }
    }

    /**
     * Like the extra kilometer sheet, the examples come from the launch-time snapshot rather than
     * from the lambda's contents.
     */
    fun onPeriodDiscountsQuestionMarkClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contentsState ->
            updateExistingContentsIfNeeded(
                updateFunction = { contents ->
                    contents.copy(
                        bottomSheetContent = RentalAdEditPricingScreenContents.BottomSheetContent.PeriodPricingExamples(
                            listOfPriceExamples = contentsState
                                .contents
                                .rentalAdEditPricing
                                .periodPricingExamples
                        )
                    )
                },
                fallbackFunction = { contents ->
                    contents.copy(
                        bottomSheetContent = RentalAdEditPricingScreenContents.BottomSheetContent.PeriodPricingExamples(
                            listOfPriceExamples = contentsState
                                .contents
                                .rentalAdEditPricing
                                .periodPricingExamples
                        )
                    )
                }
            )
        }
    }

    /**
     * The state is marked as updating before the request. Failure replaces the whole state with
     * Failed, so any contents that were shown are dropped.
     */
    private fun update() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(event = ScreenStateEvent.UPDATE_INITIATED))

            RentalAdEndpoints.getRentalAdEditPricing(
                client = backendClient,
                rentalAdID = args.rentalAdId
            ).handle(
                { rentalAdEditPricing ->
                    updateState(
                        ScreenState.Loaded(
                            RentalAdEditPricingScreenContents(rentalAdEditPricing)
                        )
                    )
                },
                { error ->
                    updateState(ScreenState.Failed(error))
                }
            )
        }
    }
}
