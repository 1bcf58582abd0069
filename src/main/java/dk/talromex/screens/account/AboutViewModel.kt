/*
 * Fetches account details for the About screen on resume, unless the state is already Updated.
 * Each fetch moves the state to initiated, then to Updated or failed. Clicked URLs open in a web
 * view screen.
 */
package dk.talromex.screens.account

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor() : ScreenViewModel<AboutScreenArgs, AboutScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type at runtime, which Jackson needs for this
     * generic state type.
     */
    override val stateTypeReference: TypeReference<ScreenState<AboutScreenContents>> =
        object : TypeReference<ScreenState<AboutScreenContents>>() {}

    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // A raised error goes to recover; otherwise transform wraps the details as Updated
            // contents.
            with(UserEndpoints) { backendClient.getAccountDetails() }
                .fold(
                    recover = {
                        withStateSnapshot { initialState ->
                            if (initialState is ScreenState.ScreenStateWithContents) {
                                // Emits an error message only if contents were already on screen.
                                emitMessageErrorUnknown()
                            }
                            updateState(initialState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    transform = {
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                AboutScreenContents(accountDetails = it),
                            ),
                        )
                    },
                )
        }
    }

    fun onCellClicked(url: Url) {
        navigate(
            ScreenNavigation.Start(
                args = SimpleTalroMexWebViewScreenArgs(
                    title = "",
                    url = url,
                ),
            ),
        )
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot {
            // A successful load is kept across resumes; every other state triggers a reload.
            when (it) {
                is ScreenState.ScreenStateWithContents.Updated -> Unit

                else -> load()
            }
        }
    }
}
