/*
 * Drives the payment cards screen: it fetches the user's cards from Backend into screen state,
 * deletes a card and then refetches the list, and opens the add-card web view. Every state change
 * goes through onScreenStateEvent, except a successful fetch, which sets Updated with the card
 * list directly.
 */
package dk.talromex.screens.payment_cards

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

class PaymentCardsPresenter @Inject constructor(
    private val addPaymentCardWebViewPage: AddPaymentCardWebViewPage
) : ScreenPresenter<EmptyScreenArgs, List<CreditCard>, PaymentCardsScreenView>() {

    override fun onActionButtonClicked() {
        // do nothing
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Fetches only when the contents are not already Updated, so resuming after a successful
        // load does not refetch.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUserCreditCards { response ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(response.result)
                is Response.Failure -> {
                    // On failure the new state is derived from the current one through
                    // UPDATE_FAILED rather than replaced.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    fun onAddPaymentCard() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        addPaymentCardWebViewPage.go(EmptyScreenArgs, 8723)
    }

    fun onDeletePaymentCard(creditCardId: Long) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.deleteCreditCard(creditCardId) { response ->
            when (response) {
                is Response.Success -> {
                    // Success refetches the whole list instead of removing the card locally; load
                    // signals UPDATE_INITIATED again.
                    load()
                }
                is Response.Failure -> {
                    // show error
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }
}
