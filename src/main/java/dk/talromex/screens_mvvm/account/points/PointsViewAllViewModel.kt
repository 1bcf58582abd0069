/*
 * Fetches the points balance from the backend on resume and turns the reply into screen state. A
 * success yields an Updated state holding the new contents. A failure reports UPDATE_FAILED to the
 * current state, which produces the next state.
 */
package dk.talromex.screens_mvvm.account.points

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PointsViewAllViewModel @Inject constructor() :
    FullScreenScreenViewModel<PointsViewAllScreenArgs, PointsViewAllScreenContents>() {

    private fun load() {
        Backend.getPointsBalance(null) { r ->
            setState(when (r) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    PointsViewAllScreenContents(
                        pointsBalance = r.result
                    )
                )
                is Response.Failure -> {
                    // The unknown-error message is emitted only when contents from an earlier load
                    // are already present.
                    if (state is ScreenState.ScreenStateWithContents) {
                        emitMessageErrorUnknown()
                    }
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the request once contents exist, so resuming keeps the balance already shown.
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }
}
