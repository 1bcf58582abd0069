/*
 * Loads the account's payment cards from the backend and moves the screen state through
 * ScreenStateEvent steps around each request. On resume it reloads only when the current state
 * needs an update. Adding a card marks the state update-pending before starting the web view for a
 * result. Deleting a card calls the backend and then reloads the list.
 */
package dk.talromex.screens.payment_cards

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.PaymentCardEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.points.InviteFriendsScreenArgs
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentCardsViewModel @Inject constructor() : ScreenViewModel<PaymentCardsScreenArgs, PaymentCardsScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type, so Jackson can rebuild ScreenState with
     * its contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<PaymentCardsScreenContents>> =
        object : TypeReference<ScreenState<PaymentCardsScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            if (it.needsUpdate()) {
                update()
            }
        }
    }

    fun onInviteFriendClicked() {
        navigate(ScreenNavigation.Start(InviteFriendsScreenArgs))
    }

    fun onAddPaymentCardClicked() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            // The card is added in a separate screen, so this view model reads no card data here;
            // only the pending state is set.
            navigate(ScreenNavigation.StartForResult(AddPaymentCardWebViewScreenArgs, 8723))
        }
    }

    private fun update() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // fold takes the error branch first and the card list branch second.
            with(PaymentCardEndpoints) { backendClient.getAccountPaymentCards() }.fold(
                { error ->
                    withStateSnapshot { currentState ->
                        if (currentState is ScreenState.ScreenStateWithContents) {
                            // The message is shown only when cards are already on screen.
                            emitMessageErrorUnknown()
                        }
                        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { paymentCards ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            PaymentCardsScreenContents(paymentCards),
                        ),
                    )
                },
            )
        }
    }

    fun onDeletePaymentCardClicked(paymentCardId: Long) {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(PaymentCardEndpoints) { backendClient.deletePaymentCard(paymentCardId) }.fold(
                { error ->
                    withStateSnapshot { currentState ->
                        emitMessageErrorUnknown()
                        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { },
            )
            // This runs after either branch, so the list also reloads after a failed delete.
            update()
        }
    }
}
