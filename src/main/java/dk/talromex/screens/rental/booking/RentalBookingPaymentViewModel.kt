/*
 * Drives the rental booking payment screen. Each user handler launches a coroutine on
 * viewModelScope and hands updateExistingContentsIfNeeded a check and a transform over the current
 * contents, sometimes with a finalizer as well. Checkbox changes and applied coupons refresh
 * through update, which posts the snapshot's pending changes to the backend and folds the result
 * into new contents or an error. Link actions and card selection only swap the bottom sheet held
 * in the contents. The cancellation policy is fetched separately behind a progress HUD, and adding
 * a card marks the state pending before navigating for a result.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import arrow.core.raise.effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.RentalBookingPayment
import dk.talromex.components.domain.model.Paragraph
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

/**
 * The contents type reaches the base class through the type parameters and stateTypeReference, and
 * args.rentalId keys both event tracking and the cancellation policy request.
 */
@HiltViewModel
class RentalBookingPaymentViewModel @Inject constructor(internal val firebaseEventTracker: FirebaseEventTracker) :
  ScreenViewModel<RentalBookingPaymentScreenArgs, RentalBookingPaymentScreenContents>() {
  /**
   * The anonymous TypeReference subclass keeps the full generic type, which Jackson would
   * otherwise lose to erasure.
   */
  override val stateTypeReference: TypeReference<ScreenState<RentalBookingPaymentScreenContents>> =
    object : TypeReference<ScreenState<RentalBookingPaymentScreenContents>>() {}

  override fun onResume() {
    super.onResume()
    // The payment step is tracked only while the snapshot has no contents yet (failed,
    // initializing or loading), so resuming a screen that already shows contents does not track it
    // again. A refresh without submit follows whenever the state reports that it needs one.
    viewModelScope.launchWithStateSnapshot { state ->
      when (state) {
        is ScreenState.Failed,
        is ScreenState.Initializing,
        is ScreenState.Loading -> {
          appEventTracker.track(AppEvent.RENTAL_PAYMENT_STEP, mapOf("rental_id" to args.rentalId))
        }
        is ScreenState.ScreenStateWithContents -> Unit
      }
      if (state.needsUpdate()) update(submit = false)
    }
  }

  fun onBottomSheetClosed() {
    viewModelScope.launch {
      // No finalizer is passed here, unlike the option handlers.
      updateExistingContentsIfNeeded(
        { contents -> bottomSheetClosedHasContent(contents) },
        { contents -> bottomSheetClosedClearContent(contents) },
      )
    }
  }

  fun onOptionElementCheckboxChanged(optionElement: RentalBookingPayment.Section.Element.Option, selected: Boolean) {
    viewModelScope.launch {
      // The finalizer refreshes with submit false, so the new checkbox state is posted without
      // submitting the booking.
      updateExistingContentsIfNeeded(
        { contents -> isCheckboxChangeAllowed(contents) },
        { contents -> contents.withOptionChecked(optionElement, selected) },
        finalizer = { update(submit = false) },
      )
    }
  }

  fun onOptionElementPaymentCardsValueChanged(selectedValue: RentalBookingPayment.Section.Element.Option.Control.PaymentCards.Value, serverKey: String) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { contents -> isPaymentCardsChangeAllowed(contents) },
        { contents -> contents.withPaymentCardValue(serverKey, selectedValue) },
        finalizer = { contents -> updateAfterPaymentCardsValueChanged(contents) },
      )
    }
  }

  fun onOptionElementSwitcherChanged(on: Boolean, optionElement: RentalBookingPayment.Section.Element.Option) {
    viewModelScope.launch {
      updateExistingContentsIfNeeded(
        { contents -> switcherChangedResult(contents) },
        { contents -> switcherChangedContents(contents, optionElement, on) },
        finalizer = { contents -> updateAfterSwitcherChanged(contents) },
      )
    }
  }

  /**
   * This suspends instead of launching on viewModelScope, so the caller owns the coroutine and can
   * wait for the submit to finish; cancelling that coroutine cancels the submit.
   */
  suspend fun onActionButtonClicked() {
    update(submit = true)
  }

  fun onCancellationPolicyLinkActionClicked() {
    viewModelScope.launch {
      // The HUD goes up before the request, so loading shows while the policy is fetched.
      showProgressHUD(ProgressHUDState.Loading)
      with(RentalBookingEndpoints) { backendClient.getRentalCancellationPolicy(args.rentalId) }.fold(
        { error -> showCancellationPolicyError(error) },
        // The policy sheet replaces whatever sheet is shown. On error the HUD stays up in its
        // error state.
        { cancellationPolicy -> showCancellationPolicy(cancellationPolicy) },
      )
    }
  }

  fun onBottomSheetLinkActionClicked(bottomSheetLinkAction: RentalBookingPayment.Section.Element.Link.Action.BottomSheet) {
    viewModelScope.launch {
      // Each backend paragraph becomes a Paragraph with its header and a Body, in order.
      val items = RentalBookingPaymentScreenContents.BottomSheetContent.ParagraphItems(
        bottomSheetLinkAction.actionTitle,
        bottomSheetLinkAction.title,
        bottomSheetLinkAction.paragraphs.map { paragraph ->
          Paragraph(paragraph.header, Paragraph.Content.Body(paragraph.body))
        },
      )
      // The items are built once, outside the lambdas, so the check and the apply step see the
      // same object.
      updateExistingContentsIfNeeded(
        { contents -> bottomSheetLinkActionChanged(contents, items) },
        { contents -> bottomSheetLinkActionApply(contents, items) },
      )
    }
  }

  fun onCouponCodeApplied() {
    viewModelScope.launch { update(submit = false) }
  }

  fun onAddPaymentCard() {
    // The sheet is closed in its own coroutine, and the pending mark and the navigation run in a
    // second one, both launched on viewModelScope.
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
      // The titles, values, selectedValueKey and serverKey are handed on unchanged into the sheet
      // contents, and no finalizer is passed.
      updateExistingContentsIfNeeded(
        { contents -> paymentCardsValueSelectionResult(contents) },
        { contents ->
          paymentCardsValueSelectionContents(contents, bottomSheetActionTitle, bottomSheetTitle, values, selectedValueKey, serverKey)
        },
      )
    }
  }

  fun onCouponCodeRemove(optionElement: RentalBookingPayment.Section.Element.Option) {
    viewModelScope.launch {
      // The option is enabled in the contents first, and removeCouponCode runs as the finalizer
      // after that change.
      updateExistingContentsIfNeeded(
        { contents -> isCouponRemovalAllowed(contents) },
        { contents -> contents.withOptionEnabled(optionElement) },
        finalizer = { removeCouponCode() },
      )
    }
  }

  /**
   * submit is true only on the action button path; onResume, checkbox changes and applied coupons
   * all pass false.
   */
  internal suspend fun update(submit: Boolean) {
    withStateSnapshot { state ->
      updateExistingContentsIfNeeded(
        { contents -> updateSubmitChanged(contents, submit) },
        { contents -> updateSubmitContents(contents, submit) },
        requireContents = false,
      )
      // The request sends the pending changes of the snapshot taken on entry, not the copy
      // flagged just above, with the requested submit flag.
      effect<BackendClientError<Unit>, RentalBookingPaymentScreenContents> {
        // Inside effect, this is the Raise scope, so an error raised by postUpdate short-circuits
        // into the first fold branch instead of being thrown.
        postUpdate(this, state, submit)
      }.fold(
        // Only a failed submit shows an error. A failed background refresh leaves the previous
        // payment contents in place, marked outdated.
        { error -> handleSubmitError(error, submit) },
        // A submitted payment without errors is tracked and leaves for the confirmation.
        { contents -> updateContents(contents, submit) },
      )
    }
  }
}
