package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import backend.handle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.utils.FirebaseEventTracker
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalBookingPaymentViewModel @Inject constructor(private val firebaseEventTracker: FirebaseEventTracker) :
  ScreenViewModel<RentalBookingPaymentScreenArgs, RentalBookingPaymentScreenContents>() {
  override val stateTypeReference: TypeReference<ScreenState<RentalBookingPaymentScreenContents>> =
    object : TypeReference<ScreenState<RentalBookingPaymentScreenContents>>() {}

  override fun onResume() {
    super.onResume()
    viewModelScope.launchWithStateSnapshot { state ->
      when (state) {
        is ScreenState.Failed,
        is ScreenState.Initializing,
        is ScreenState.Loading -> {
          // Tracked only while no contents are loaded, so resuming an already loaded screen does
          // not log the step again.
          appEventTracker.track(AppEvent.RENTAL_PAYMENT_STEP, mapOf("rental_id" to args.rentalId))
        }
        is ScreenState.ScreenStateWithContents -> Unit
      }
      if (state.needsUpdate()) update(submit = false)
    }
  }

  fun onBottomSheetClosed() {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { contents -> contents.bottomSheet != null },
        { contents -> contents.copy(bottomSheet = null) },
      )
    }
  }

  /**
   * Edits are ignored while an update is running. An applied edit is followed by a non-submitting
   * update to refresh the payment from the server.
   */
  fun onOptionElementCheckboxChanged(optionElement: RentalBookingPayment.Section.Element.Option, selected: Boolean) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { contents -> !contents.isUpdating },
        { contents -> contents.withOptionElementSelected(optionElement, selected) },
        afterUpdate = { update(submit = false) },
      )
    }
  }

  fun onOptionElementPaymentCardsValueChanged(selectedValue: RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value, serverKey: String) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { contents -> !contents.isUpdating },
        { contents -> contents.withPaymentCardsValue(serverKey, selectedValue) },
        afterUpdate = { update(submit = false) },
      )
    }
  }

  fun onOptionElementSwitcherChanged(on: Boolean, optionElement: RentalBookingPayment.Section.Element.Option) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { contents -> !contents.isUpdating },
        { contents -> contents.withOptionElementSwitched(optionElement, on) },
        afterUpdate = { update(submit = false) },
      )
    }
  }

  /**
   * Suspends until the submit request completes.
   */
  suspend fun onActionButtonClicked() {
    update(submit = true)
  }

  fun onCancellationPolicyLinkActionClicked() {
    viewModelScope.launch {
      showProgressHUD(ProgressHUDState.Loading)
      handle(
        RentalBookingEndpoints.getRentalCancellationPolicy(backendClient, args.rentalId),
        { cancellationPolicy ->
          hideProgressHUD()
          // The policy is applied whatever the current contents hold. On error the HUD stays up in
          // its error state.
          updateExistingContentsIfNeeded(
            { true },
            { contents -> contents.withCancellationPolicy(cancellationPolicy) },
          )
        },
        { error -> showProgressHUD(ProgressHUDState.Error(error)) },
      )
    }
  }

  fun onBottomSheetLinkActionClicked(bottomSheetLinkAction: RentalBookingPayment.Section.Element.Link.Action.BottomSheet) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { true },
        { contents -> contents.withBottomSheetLinkAction(bottomSheetLinkAction) },
      )
    }
  }

  fun onCouponCodeApplied() {
    viewModelScope.launch { update(submit = false) }
  }

  fun onAddPaymentCard() {
    // Closes any open bottom sheet first, so it is not still shown when this screen returns.
    onBottomSheetClosed()
    viewModelScope.launchWithStateSnapshot { state ->
      updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
      // Request code under which the added payment card result comes back
      navigate(ScreenNavigation.StartForResult(AddPaymentCardWebViewScreenArgs, 8723))
    }
  }

  fun onOptionElementPaymentCardsValueSelectionClicked(
    bottomSheetActionTitle: String,
    bottomSheetTitle: String,
    values: List<RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value>,
    selectedValueKey: String,
    serverKey: String,
  ) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { contents -> !contents.isUpdating },
        { contents ->
          contents.withPaymentCardsBottomSheet(bottomSheetActionTitle, bottomSheetTitle, values, selectedValueKey, serverKey)
        },
      )
    }
  }

  fun onCouponCodeRemove(optionElement: RentalBookingPayment.Section.Element.Option) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { contents -> !contents.isUpdating },
        { contents -> contents.withCouponCodeRemoved(optionElement) },
        afterUpdate = { update(submit = false) },
      )
    }
  }

  private suspend fun update(submit: Boolean) {
    withStateSnapshot { state ->
      updateExistingContentsIfNeeded(
        { contents -> submit || !contents.isUpdating },
        { contents -> contents.copy(isUpdating = true, isSubmitting = submit) },
        showProgressHUD = false,
      )
      // The request sends the contents from the snapshot taken on entry, not the copy flagged just
      // above, and it is sent even when the guard above skipped the flag change.
      handle(
        { RentalBookingEndpoints.updateRentalBookingPayment(backendClient, args.rentalId, state.contents, submit).invoke(it) },
        { payment ->
          updateExistingContentsIfNeeded(
            { true },
            { contents -> contents.copy(rentalBookingPayment = payment, isUpdating = false, isSubmitting = false) },
          )
          // Submission is tracked only after the server accepted it.
          if (submit) firebaseEventTracker.trackRentalBookingPaymentSubmitted(args.rentalId)
        },
        { error ->
          updateExistingContentsIfNeeded(
            { true },
            { contents -> contents.copy(isUpdating = false, isSubmitting = false) },
          )
          // Only a failed submit shows an error. A failed background refresh just clears the
          // flags, leaving the previous payment contents in place.
          if (submit) showProgressHUD(ProgressHUDState.Error(error))
        },
      )
    }
  }
}
