/*
 * Fetches the account balance each time the screen resumes and moves the screen state through its
 * update events. The action button opens the withdraw screen, and a month row opens transfers for
 * that month and year.
 */
package dk.talromex.screens.balance

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.transfers.TransfersScreenArgs
import javax.inject.Inject

class BalancePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<BalanceScreenArgs, BalanceScreenContents, BalanceScreenView>() {
    private fun load() {
        // Marks the update as started before the request, so the callback then replaces or fails
        // this in-progress state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getAccountBalance { response ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(BalanceScreenContents(response.result))
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    override fun onActionButtonClicked() {
        navigationController.startScreen(BalanceWithdrawScreenArgs)
    }

    fun onMonthlyIncomeClicked(month: Int, year: Int) {
        navigationController.startScreen(TransfersScreenArgs(month, year))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloading on every resume refreshes the figures after returning from the withdraw or
        // transfers screens.
        load()
    }
}
