/*
 * Loads a month's transfers from the backend when the screen resumes and keeps them in the screen
 * state.
 */
package dk.talromex.screens.transfers

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

class TransfersPresenter @Inject constructor() : ScreenPresenter<TransfersScreenArgs, TransfersScreenContents, TransfersScreenView>() {

    override fun onActionButtonClicked() {}

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Any state other than Updated, including a failed or still-loading one, starts a fresh
        // load on each resume.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // The backend call takes the year before the month. On success the state is replaced with
        // contents built from the args. On failure UPDATE_FAILED is applied to whatever the state
        // is when the callback runs.
        Backend.getAccountTransfers(args.year, args.month) { response ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    TransfersScreenContents(
                        transfers = response.result.transfers,
                        month = args.month,
                        year = args.year
                    ),
                )
                is Response.Failure ->
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }
}
