/*
 * Refreshes the leasing tab from the backend on every resume and turns link taps into a web view
 * screen. Each load first marks the state as updating, then either replaces the contents with the
 * fetched leasing or marks the current state as failed.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.leasing.LeasingEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import io.ktor.http.Url
import javax.inject.Inject

/**
 * Loads the leasing URL for the tab (GET leasing) and opens links in a separate screen.
 */
@HiltViewModel
internal class LeasingTabViewModel @Inject constructor() : ScreenViewModel<LeasingTabScreenArgs, LeasingTabScreenContents>() {

    override val stateTypeReference: TypeReference<ScreenState<LeasingTabScreenContents>> =
        object : TypeReference<ScreenState<LeasingTabScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The first lambda of fold handles a failed request, the second the fetched leasing.
            with(LeasingEndpoints) { backendClient.getLeasing() }.fold(
                {
                    withStateSnapshot { snapshot ->
                        if (snapshot is ScreenState.ScreenStateWithContents) {
                            // An error message is emitted only when contents already exist; the
                            // state takes UPDATE_FAILED in both cases.
                            emitMessageErrorUnknown()
                        }
                        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { leasing ->
                    updateState(ScreenState.ScreenStateWithContents.Updated(LeasingTabScreenContents(leasing = leasing)))
                },
            )
        }
    }

    fun openUrl(url: Url) {
        // The web view screen is opened with an empty title.
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }
}
