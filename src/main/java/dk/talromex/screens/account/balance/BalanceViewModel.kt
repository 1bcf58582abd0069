/*
 * Drives the balance screen. Each resume fetches the account balance and publishes loading,
 * failure or updated states. Tapping a monthly income row opens transfers for that month and year.
 */
package dk.talromex.screens.account.balance

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.transfers.TransfersScreenArgs
import arrow.core.raise.fold
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BalanceViewModel @Inject constructor() : ScreenViewModel<BalanceScreenArgs, BalanceScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type, which Jackson needs because a plain
     * class reference would lose BalanceScreenContents.
     */
    override val stateTypeReference: TypeReference<ScreenState<BalanceScreenContents>> =
        object : TypeReference<ScreenState<BalanceScreenContents>>() {}

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // The first fold branch handles an error by deriving a failed state from the launch
            // snapshot, and the second builds contents from the balance.
            with(UserEndpoints) { backendClient.getAccountBalance() }
                .fold(
                    { updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) },
                    { balance ->
                        val contents = BalanceScreenContents(balance)
                        // Success replaces the state outright rather than deriving it from the
                        // snapshot.
                        updateState(ScreenState.ScreenStateWithContents.Updated(contents))
                    }
                )
        }
    }

    fun onMonthlyIncomeClicked(month: Int, year: Int) {
        navigate(
            ScreenNavigation.Start(
                TransfersScreenArgs(month, year)
            )
        )
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume refreshes the balance after returning from another screen.
        load()
    }
}
