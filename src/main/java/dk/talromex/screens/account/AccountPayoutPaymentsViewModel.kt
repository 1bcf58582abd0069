/*
 * Loads the user's AccountEdit from the backend and exposes it as screen contents, and turns the
 * screen's menu taps into navigation to other screens. onResume starts a load only when the
 * current state is not already Updated contents. update cancels any earlier load, reports
 * UPDATE_INITIATED, then calls getAccountEdit. A failure becomes an UPDATE_FAILED event, with an
 * unknown-error message only if contents were already shown. A success replaces the state with
 * Updated contents wrapping the AccountEdit. Each click handler starts a screen with fixed
 * arguments.
 */
package dk.talromex.screens.account

import io.ktor.http.Url
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens.users.InvoiceInformationScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.balance.BalanceScreenArgs
import kotlinx.coroutines.Job
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountPayoutPaymentsViewModel @Inject constructor() :
    ScreenViewModel<AccountPayoutPaymentsScreenArgs, AccountPayoutPaymentsScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<AccountPayoutPaymentsScreenContents>> =
        object : TypeReference<ScreenState<AccountPayoutPaymentsScreenContents>>() {}

    /**
     * Holds the load in progress so a later update can cancel it; it is null until the first
     * update.
     */
    private var updateJob: Job? = null

    private fun update() {
        // Cancelling first stops two loads from racing to write state, so the most recent call
        // wins.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(UserEndpoints) { backendClient.getAccountEdit() }
                .fold({
                    // The state is read again here because the captured state is from before the
                    // UPDATE_INITIATED event.
                    withStateSnapshot {
                        // Only report the error when there are contents already shown
                        if (it is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                }, { accountEdit ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            AccountPayoutPaymentsScreenContents(
                                accountEdit = accountEdit
                            )
                        )
                    )
                })
        }
    }

    fun onTaxesClicked(url: Url) {
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }

    fun onInvoiceClicked() {
        navigate(ScreenNavigation.Start(InvoiceInformationScreenArgs))
    }

    fun onPaymentMethodsClicked() {
        navigate(ScreenNavigation.Start(PaymentCardsScreenArgs))
    }

    fun onPaymentsClicked() {
        navigate(ScreenNavigation.Start(BalanceScreenArgs))
    }

    fun onPayoutClicked() {
        navigate(ScreenNavigation.Start(AccountPayoutScreenArgs))
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            // Refresh unless the contents are already up to date
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                update()
            }
        }
    }
}
