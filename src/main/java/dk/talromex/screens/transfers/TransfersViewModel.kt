/*
 * Loads one month's account transfers for the transfers screen. On resume it fetches only when
 * contents aren't already Updated; load marks an update as initiated, queries the backend with the
 * args' year and month, then records either a failure event or new Updated contents.
 */
package dk.talromex.screens.transfers

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TransfersViewModel @Inject constructor() : ScreenViewModel<TransfersScreenArgs, TransfersScreenContents>() {
    /**
     * A TypeReference subclass keeps the generic state type, which runtime erasure would otherwise
     * lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<TransfersScreenContents>> =
        object : TypeReference<ScreenState<TransfersScreenContents>>() {}

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot { state ->
            // Load unless the contents are already up to date
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                load()
            }
        }
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot { subjectWithStateSnapshot ->
            updateState(subjectWithStateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // Year and month come from args and are also stored in the contents, tying them to the
            // fetched period.
            with(UserEndpoints) { backendClient.getAccountTransfers(
                    args.year,
                    args.month
                ) }.fold(
                {
                    // Takes a fresh snapshot rather than reusing the earlier one, so the failure
                    // event applies to the state after UPDATE_INITIATED; the error HUD appears
                    // only if that state holds contents.
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) showProgressHUD(ProgressHUDState.errorUnknown())
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { response ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            TransfersScreenContents(
                                transfers = response.transfers,
                                month = args.month,
                                year = args.year
                            )
                        )
                    )
                }
            )
        }
    }
}
