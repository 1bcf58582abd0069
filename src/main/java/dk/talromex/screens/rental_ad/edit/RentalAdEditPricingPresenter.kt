/*
 * Drives the screen for editing a rental ad's pricing. It fetches the current pricing from Backend
 * and keeps it next to an UpdateRentalAdEditPricing draft, which starts out as the loaded
 * selections. The draft is rewritten as the user picks a daily price or an extra-kilometer price,
 * or toggles dynamic pricing. canProceed compares the draft with the fetched values, and
 * onActionButtonClicked sends the draft and closes the screen on success. Loading starts from
 * onResume while the state has no contents, or from reloadContent.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import dk.talromex.components.assets.Assets
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.PeriodPricingExamplesBottomSheetPage
import dk.talromex.presenter.navigation.RentalAdEditPricingDynamicPricingSheetPage
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.color.TextColor
import javax.inject.Inject

class RentalAdEditPricingPresenter @Inject constructor(
  private val navigationController: ActivityNavigationController,
  private val objectMapper: ObjectMapper,
  private val periodPricingExamplesBottomSheetPage: PeriodPricingExamplesBottomSheetPage,
  private val rentalAdEditPricingDynamicPricingSheetPage: RentalAdEditPricingDynamicPricingSheetPage,
  private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage
) : ScreenPresenter<RentalAdEditPricingScreenArgs, RentalAdEditPricingScreenContents, RentalAdEditPricingScreenView>() {

  // Saving is allowed only for up-to-date contents that differ from the loaded pricing.
  override fun canProceed() =
    state.contentsOrNull()?.let { contents ->
      val dailyPriceChanged = contents.rentalAdEditPricing.priceOptions[contents.rentalAdEditPricing.selectedPriceIndex] != contents.updateRentalAdEditPricing.dailyPrice
      // Loaded values are found by indexing the fetched list with its selected index, so
      // extraKilometerPrices [2, 3] with index 1 gives 3, and a draft of 2 counts as a change.
      val extraMileageChanged = contents.rentalAdEditPricing.extraKilometerPrices[contents.rentalAdEditPricing.selectedExtraKilometerPriceIndex] != contents.updateRentalAdEditPricing.extraKilometerPrice
      // If dynamicPricing or its enabled flag is null, the let gives null and null == true is
      // false, so the toggle never counts as a change.
      val dynamicPricingEnabledChanged = contents.rentalAdEditPricing.dynamicPricing?.enabled?.let {
        contents.updateRentalAdEditPricing.dynamicPricingEnabled != it
      } == true
      // Any contents-bearing state other than Updated blocks saving, even when the draft differs.
      state is ScreenState.ScreenStateWithContents.Updated<*> && (dailyPriceChanged || extraMileageChanged || dynamicPricingEnabledChanged)
    } == true

  override fun onActionButtonClicked() {
    view?.showProgressHUD()
    // The draft is read when the button is clicked, and the success result body is not used.
    Backend.updateRentalAdEditPricing(args.rentalAdId, state.requireContents().updateRentalAdEditPricing) { response ->
      when (response) {
        is Response.Success -> {
          // The screen finishes only in the callback that runs after the success HUD is dismissed.
          view?.dismissProgressHUD(ProgressHUD.Result.SuccessImage(Assets.Component.ProgressHUD.success)) {
            view?.finish()
          }
        }
        is Response.Failure -> {
          // On failure the screen and its draft stay as they are, so the user can retry.
          view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
        }
      }
    }
  }

  private fun load() {
    // The state moves through UPDATE_INITIATED before the request goes out.
    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
    Backend.getRentalAdEditPricing(args.rentalAdId) { response ->
      state = when (response) {
        is Response.Success -> {
          val rentalAdEditPricing = response.result
          // Because the draft equals the loaded selections, canProceed stays false until the user
          // changes a value.
          ScreenState.ScreenStateWithContents.Updated(
            RentalAdEditPricingScreenContents(
              null,
              rentalAdEditPricing,
              UpdateRentalAdEditPricing(
                dailyPrice = rentalAdEditPricing.priceOptions[rentalAdEditPricing.selectedPriceIndex],
                extraKilometerPrice = rentalAdEditPricing.extraKilometerPrices[rentalAdEditPricing.selectedExtraKilometerPriceIndex],
                dynamicPricingEnabled = rentalAdEditPricing.dynamicPricing?.enabled == true
              )
            )
          )
        }
        is Response.Failure -> {
          // The error is shown, and the previous state then takes the UPDATE_FAILED event.
          showMessageErrorUnknown()
          state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        }
      }
    }
  }

  fun onDailyPriceChanged(index: Int) {
    // index refers to priceOptions, and an index outside that list throws.
    val dailyPrice = state.requireContents().rentalAdEditPricing.priceOptions[index]
    updateExistingContentsIfNeeded(
      updateNeededChecker = { it.updateRentalAdEditPricing.dailyPrice != dailyPrice },
      newContentsProducer = { it.copy(updateRentalAdEditPricing = it.updateRentalAdEditPricing.copy(dailyPrice = dailyPrice)) }
    
    )
  }

  fun onExtraMileageClicked() {
    val title = L10n.RentalAd.Owner.Pricing.ExtraKilometer.BottomSheet.title
    val options = state.requireContents().rentalAdEditPricing.extraKilometerPrices.map {
      CurrencyUtils.format(it)
    }
    // This gives -1 when the draft price is not one of the options, and that -1 is passed on as
    // the selected position.
    val defaultSelection = state.requireContents().rentalAdEditPricing.extraKilometerPrices.indexOfFirst {
      it == state.requireContents().updateRentalAdEditPricing.extraKilometerPrice
    }
    singleChoiceStringsBottomSheetPage.go(title = title, stringChoices = options, selectedPosition = defaultSelection) { index ->
      val extraKilometerPrice = state.requireContents().rentalAdEditPricing.extraKilometerPrices[index]
      updateExistingContentsIfNeeded(
        updateNeededChecker = { it.updateRentalAdEditPricing.extraKilometerPrice != extraKilometerPrice },
        newContentsProducer = { it.copy(updateRentalAdEditPricing = it.updateRentalAdEditPricing.copy(extraKilometerPrice = extraKilometerPrice)) }
      
      )
    }
  }

  fun onPeriodPricingQuestionMarkClicked() {
    periodPricingExamplesBottomSheetPage.go(state.requireContents().rentalAdEditPricing.periodPricingExamples, objectMapper)
  }

  fun onDynamicPricingChecked(checked: Boolean) {
    // A local function lets both branches share the same draft update.
    fun action() {
      updateExistingContentsIfNeeded(
        updateNeededChecker = { it.updateRentalAdEditPricing.dynamicPricingEnabled != checked },
        newContentsProducer = { it.copy(updateRentalAdEditPricing = it.updateRentalAdEditPricing.copy(dynamicPricingEnabled = checked)) }
      
      )
    }

    // Turning dynamic pricing off needs confirmation in a bottom sheet first.
    if (checked) {
      action()
    } else {
      // The draft changes only when the sheet's action is pressed, which also dismisses the sheet.
      rentalAdEditPricingDynamicPricingSheetPage.go(
        title = L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet.title,
        actionText = L10n.RentalAd.Owner.Pricing.SeasonalPricing.BottomSheet.button,
        actionTextColor = TextColor.RED_80,
        actionListener = {
          rentalAdEditPricingDynamicPricingSheetPage.dismiss()
          action()
        }
      )
    }
  }

  fun onDynamicPricingEditPercentagesClicked() {
    // Only the ad id goes to the percentages screen, and results come back under this request
    // code.
    navigationController.startScreenForResult(RentalAdEditPricingEditDynamicScreenArgs(args.rentalAdId), 3552)
  }

  fun reloadContent() {
    load()
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Coming back to a screen that already has contents keeps the user's draft instead of fetching
    // again.
    if (state !is ScreenState.ScreenStateWithContents<*>) {
      load()
    }
  }
}
