/*
 * Loads account details from Backend into AboutScreenContents through the inherited screen-state
 * machine. A resume reloads unless the state is already Updated, and cell clicks start a web view
 * screen.
 */
package dk.talromex.screens_mvvm.account

import androidx.lifecycle.viewModelScope

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation

import kotlinx.coroutines.launch

import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor() : FullScreenScreenViewModel<AboutScreenArgs, AboutScreenContents>() {

    override fun onResume() {
        super.onResume()
        // Every state other than Updated, including a failed one, reloads on each resume, so
        // coming back to the screen retries the load.
        if(state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    private fun load() {

        // The state moves to UPDATE_INITIATED before the request starts.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        viewModelScope.launch {
            Backend.getAccountDetails {
                setState(when(it) {
                    is Response.Failure -> {
                        // The error message is only emitted when contents are already shown; a
                        // failed first load relies on the failed state alone.
                        if(state is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }
                    is Response.Success -> {
                        val contents = AboutScreenContents(
                            accountDetails = it.result
                        )
                        // A success always replaces the state with a fresh Updated, which stops
                        // later resumes from reloading.
                        ScreenState.ScreenStateWithContents.Updated(contents)
                    }
                })
            }
        }
    }

    fun onCellClicked(
        url: Url
    ) {
        navigate(
            ScreenNavigation.Start(
                SimpleTalroMexWebViewScreenArgs(
                    title = "",
                    url = url
                )
            )
        )
    }


}
