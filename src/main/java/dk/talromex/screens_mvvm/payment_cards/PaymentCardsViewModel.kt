/*
 * Loads the user's credit cards from Backend into screen state and lets the user add or delete
 * cards. load() marks an update as initiated, then in the callback either stores Updated contents
 * or turns the current state into a failed one. onResume reloads unless the state is already
 * Updated. This also covers coming back after onAddPaymentCardClicked marked the update pending. A
 * successful delete calls load() again.
 */
package dk.talromex.screens_mvvm.payment_cards

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class PaymentCardsViewModel @Inject constructor() :
    FullScreenScreenViewModel<PaymentCardsScreenArgs, PaymentCardsScreenContents>() {
  private fun load() {
    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
    Backend.getUserCreditCards { getUserCreditCardsResponse: Response<List<CreditCard>, Unit> ->
      setState(when (getUserCreditCardsResponse) {
        is Response.Success -> ScreenState.ScreenStateWithContents.Updated(PaymentCardsScreenContents(paymentCards =
            getUserCreditCardsResponse.result))
        is Response.Failure -> {
          // The error message is shown only when contents are already on screen; with no contents,
          // the failure state alone reports the error.
          if (state is ScreenState.ScreenStateWithContents<*>) emitMessageErrorUnknown()
          state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        }
      })
    }
  }

  public fun onAddPaymentCardClicked() {
    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
    navigate(ScreenNavigation.StartForResult(AddPaymentCardWebViewScreenArgs,
        8723))
  }

  public fun onDeletePaymentCardClicked(paymentCardId: Long) {
    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
    Backend.deleteCreditCard(paymentCardId) { deleteCreditCardResponse: Response<Unit, Unit> ->
      when (deleteCreditCardResponse) {
        is Response.Success -> load()
        is Response.Failure -> {
          emitMessageErrorUnknown()
          setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Any state other than Updated, such as initial, failed or pending after adding a card, starts
    // a fresh load.
    if (state !is ScreenState.ScreenStateWithContents.Updated<*>) load()
  }
}
