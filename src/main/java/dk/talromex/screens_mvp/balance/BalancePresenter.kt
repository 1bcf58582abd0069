/*
 * Loads the account balance each time the screen resumes, turns the result into screen state, and
 * opens the transfers screen for a tapped month. load first marks the state as updating. Then, in
 * the presenter's coroutine scope, it calls the backend and folds the result: a failure becomes an
 * UPDATE_FAILED event, and a success becomes Updated contents.
 */
package dk.talromex.screens_mvp.balance

import arrow.core.raise.fold
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens.balance.BalanceScreenContents
import dk.talromex.screens.transfers.TransfersScreenArgs
import kotlinx.coroutines.launch
import javax.inject.Inject

class BalancePresenter @Inject constructor(
  private val navigationController: ActivityNavigationController,
) : ScreenPresenter<BalanceScreenArgs, BalanceScreenContents, BalanceScreenView>() {

  // region LIFECYCLE

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)

    // Reloading on every resume means the balance is fetched again after returning from another
    // screen.
    load()
  }

  // endregion

  //region ACTION BUTTON

  override fun onActionButtonClicked() {
    // do nothing
  }

  //endregion

  //region DATA LOADING

  private fun load() {
    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

    presenterCoroutineScope.launch {
      // The failure branch applies the event to whatever state is current when the call completes,
      // not to the state from before launch.
      state = with(UserEndpoints) { backendClient.getAccountBalance() }
        .fold(
          { state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED) },
          { accountBalance ->
             ScreenState.ScreenStateWithContents.Updated(BalanceScreenContents(accountBalance))
          })
    }
  }

  //endregion

  //region USER ACTIONS

  fun onMonthlyIncomeClicked(month: Int, year: Int) {
    navigationController.startScreen(TransfersScreenArgs(month, year))
  }

  //endregion
}
