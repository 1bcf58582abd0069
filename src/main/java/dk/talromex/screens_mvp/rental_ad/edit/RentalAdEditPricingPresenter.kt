/*
 * Lets the owner edit a rental ad's pricing: it fetches the current pricing for `args.rentalAdId`,
 * then keeps that fetched snapshot and an editable `UpdateRentalAdEditPricing` side by side in the
 * screen contents. `onResume` starts the fetch when no contents exist yet. The change handlers for
 * daily price, extra-kilometer price and dynamic pricing each hand a change check and a copy
 * producer to `updateExistingContentsIfNeeded`. `canProceed` compares the edited values with the
 * snapshot, and `onActionButtonClicked` sends the edited object and closes the view on success.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenContents
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenView
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import androidx.lifecycle.LifecycleOwner

import arrow.core.raise.fold

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import dk.talromex.components.assets.Assets
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.PeriodPricingExamplesBottomSheetPage
import dk.talromex.presenter.navigation.RentalAdEditPricingDynamicPricingSheetPage
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.color.TextColor

import kotlinx.coroutines.launch
import javax.inject.Inject

class RentalAdEditPricingPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val objectMapper: ObjectMapper,
    private val periodPricingExamplesBottomSheetPage: PeriodPricingExamplesBottomSheetPage,
    private val rentalAdEditPricingDynamicPricingSheetPage: RentalAdEditPricingDynamicPricingSheetPage,
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage
) : ScreenPresenter<RentalAdEditPricingScreenArgs, RentalAdEditPricingScreenContents, RentalAdEditPricingScreenView>() {

    private fun load() {
        // Marks the update as started right away, before the request runs inside the coroutine.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // The left branch handles a failed request and the right branch a successful one. On
            // success the update object is seeded with the currently selected entries, so
            // `canProceed` finds no change until the user edits something. A missing
            // `dynamicPricing` seeds the flag as false.
            val result = with(RentalAdEndpoints) { backendClient.getRentalAdEditPricing(rentalAdId = args.rentalAdId) }.fold(
                {
                    showMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                {
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = RentalAdEditPricingScreenContents(
                            bottomSheetContent = null,
                            rentalAdEditPricing = it,
                            updateRentalAdEditPricing = UpdateRentalAdEditPricing(
                                dailyPrice = it.priceOptions[it.selectedPriceIndex],
                                extraKilometerPrice = it.extraKilometerPrices[it.selectedExtraKilometerPriceIndex],
                                dynamicPricingEnabled = it.dynamicPricing?.enabled ?: false
                            )
                        )
                    )
                }
            )
            // State is assigned once, after the fold, for both outcomes.
            state = result
        }
    }

    override fun canProceed(): Boolean {
        // Without contents, for example before the first load finishes, nothing can be submitted.
        val screenContents = state.contentsOrNull() ?: return false
        val initial = screenContents.rentalAdEditPricing
        val updated = screenContents.updateRentalAdEditPricing

        val dailyPriceHasChanged =
            initial.priceOptions[initial.selectedPriceIndex] != updated.dailyPrice
        val extraMileageHasChanged =
            initial.extraKilometerPrices[initial.selectedExtraKilometerPriceIndex] != updated.extraKilometerPrice
        // A missing dynamicPricing is never treated as equal to dynamicPricing.enabled=false.
        val dynamicPricingPercentagesHasChanged = if (initial.dynamicPricing != null) {
            // For example, a snapshot with enabled = true and an edited flag of false counts as a
            // change.
            initial.dynamicPricing?.enabled != updated.dynamicPricingEnabled
        } else false

        // Only an Updated state allows proceeding, whatever was edited; any other contents-bearing
        // state returns false.
        return state is ScreenState.ScreenStateWithContents.Updated<*> &&
            (dailyPriceHasChanged || extraMileageHasChanged || dynamicPricingPercentagesHasChanged)
    }

    override fun onActionButtonClicked() {
        // The HUD is shown before the request and dismissed on both branches. On failure the view
        // stays open with its edits intact, so the user can submit again.
        view?.showProgressHUD()
        presenterCoroutineScope.launch {
            with(RentalAdEndpoints) { backendClient.updateRentalAdEditPricing(
                    rentalAdId = args.rentalAdId,
                    updateRentalAdEditPricing = state.requireContents().updateRentalAdEditPricing
                ) }.fold(
                {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                },
                {
                    view?.dismissProgressHUD(
                        ProgressHUD.Result.SuccessImage(Assets.Component.ProgressHUD.success),
                        completion = {
                            view?.finish()
                        }
                    )
                }
            )
        }
    }

    /**
     * The index refers to the fetched `priceOptions`. Picking the price that is already set fails
     * the checker, so the contents are left as they are.
     */
    fun onDailyPriceChanged(dailyPriceIndex: Int) {
        val newDailyPrice = state.requireContents().rentalAdEditPricing.priceOptions[dailyPriceIndex]
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents -> newDailyPrice != contents.updateRentalAdEditPricing.dailyPrice },
            newContentsProducer = {
                it.copy(
                    updateRentalAdEditPricing =
                        it.updateRentalAdEditPricing.copy(
                            dailyPrice = newDailyPrice
                        )
                )
            }
        
        )
    }

    fun onPeriodPricingQuestionMarkClicked() {
        periodPricingExamplesBottomSheetPage.go(
            periodPricingExamples = state.requireContents().rentalAdEditPricing.periodPricingExamples,
            objectMapper = objectMapper
        )
    }

    fun onExtraMileageClicked() {
        val title = L10n.RentalAd.Owner.Pricing.ExtraKilometer.BottomSheet.title
        val extraKilometerPrices = state.requireContents().rentalAdEditPricing.extraKilometerPrices
        val options = extraKilometerPrices.map { money -> CurrencyUtils.format(money) }
        // Gives -1 when the edited extra-kilometer price is not among the fetched options; that
        // value is passed straight through as the selected position.
        val currentSelectedIndex = extraKilometerPrices.indexOfFirst {
            it == state.requireContents().updateRentalAdEditPricing.extraKilometerPrice
        }

        // The listener reads state again when the user picks an entry rather than reusing the
        // values captured here. The chosen index maps back into the same `extraKilometerPrices`
        // list the option labels were built from.
        singleChoiceStringsBottomSheetPage.go(
            title = title,
            stringChoices = options,
            selectedPosition = currentSelectedIndex,
            selectedPositionListener = { selectedIndex ->

                val newExtraKilometerPrice = state.requireContents().rentalAdEditPricing.extraKilometerPrices[selectedIndex]

                updateExistingContentsIfNeeded(
                    updateNeededChecker = { it.updateRentalAdEditPricing.extraKilometerPrice != newExtraKilometerPrice },
                    newContentsProducer = { it.copy(updateRentalAdEditPricing = it.updateRentalAdEditPricing.copy(extraKilometerPrice = newExtraKilometerPrice)) }
                
                )
            }
        )
    }

    fun onDynamicPricingChecked(isChecked: Boolean) {
        // Kept as a lambda so the same update can run immediately or later, from the confirmation
        // sheet's action.
        val updateDynamicPricing = {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> isChecked != contents.updateRentalAdEditPricing.dynamicPricingEnabled },
                newContentsProducer = {
                    it.copy(
                        updateRentalAdEditPricing =
                            it.updateRentalAdEditPricing.copy(dynamicPricingEnabled = isChecked)
                    )
                }
            
            )
        }
        // Turning dynamic pricing off first asks for confirmation. The flag changes only when the
        // sheet's action is tapped, which dismisses the sheet and then applies the update. Turning
        // it on applies the change at once.
        if (!isChecked) {
            val bottomSheet = L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet
            rentalAdEditPricingDynamicPricingSheetPage.go(
                title = bottomSheet.title,
                actionText = bottomSheet.button,
                actionTextColor = TextColor.RED,
                actionListener = {
                    rentalAdEditPricingDynamicPricingSheetPage.dismiss()
                    updateDynamicPricing()
                }
            )
        } else {
            updateDynamicPricing()
        }
    }

    fun onDynamicPricingEditPercentagesClicked() {
        // Opens the percentage editor for the same ad as a screen started for a result, with a
        // fixed request code.
        navigationController.startScreenForResult(
            RentalAdEditPricingEditDynamicScreenArgs(rentalAdId = args.rentalAdId),
            3552
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // The fetch runs only when there are no contents. Resuming after a bottom sheet or another
        // screen therefore keeps the user's unsaved edits instead of refetching.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }

    /**
     * Refetches unconditionally. On success the edited values are replaced with a fresh snapshot
     * built from the backend data.
     */
    fun reloadContent() {
        load()
    }
}
