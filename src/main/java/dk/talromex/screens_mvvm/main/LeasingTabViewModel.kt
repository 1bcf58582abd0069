/*
 * Loads the leasing contents for the tab each time the screen resumes, and opens links from that
 * page as new web view screens.
 */
package dk.talromex.screens_mvvm.main

import androidx.compose.runtime.Stable
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.SubscreenScreenViewModel
import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@Stable
class LeasingTabViewModel @Inject constructor(): SubscreenScreenViewModel<LeasingTabScreenArgs, LeasingTabScreenContents>() {

    override fun onResume() {
        super.onResume()
        load()
    }
    /**
     * Marks the state as updating, then sets it from the backend callback: success replaces it
     * with updated contents; failure emits an unknown-error message only if contents are already
     * shown, then applies the failed-update event to the current state.
     */
    private fun load() {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        Backend.getLeasing { response ->
            setState(when (response) {
                is Response.Success -> {
                    ScreenState.ScreenStateWithContents.Updated(
                        LeasingTabScreenContents(leasing = response.result)
                    )
                }
                is Response.Failure -> {
                    if (state is ScreenState.ScreenStateWithContents<*>) {
                        emitMessageErrorUnknown()
                    }
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }
    /**
     * Starts the generic web view screen for the given URL.
     */
    fun openUrl(url: Url) {
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }
}
