/*
 * View model for a communication tab that starts from the URL in its arguments and, when asked to
 * open a URL, asks the backend where that URL leads. A loading HUD covers the request. On failure
 * or a default destination the URL opens in a plain web view; otherwise the destination's tabs
 * mode, if any, is saved and its screen stack is started.
 */
package dk.talromex.screens.main

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.other.OtherEndpoints
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.destinations.DestinationRequest
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import kotlinx.coroutines.launch
import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class CommunicationTabViewModel @Inject constructor(
    private val userSettingsDataStore: UserSettingsDataStore,
) : ScreenViewModel<CommunicationTabScreenArgs, CommunicationTabScreenContents>() {
    /**
     * An anonymous subclass keeps the full generic type at runtime despite erasure, so state
     * persistence can rebuild the nested generic type.
     */
    override val stateTypeReference: TypeReference<ScreenState<CommunicationTabScreenContents>> =
        object : TypeReference<ScreenState<CommunicationTabScreenContents>>() {}

    override fun createInitialState(): ScreenState<CommunicationTabScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(CommunicationTabScreenContents(args.url))
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the saved state under this screen key so that it does not outlive the view
        // model.
        statePersistence.deleteScreenState(screenKey)
    }

    fun openUrl(url: Url) {
        viewModelScope.launch {
            showProgressHUD(ProgressHUDState.Loading)
            val apiCall = with(OtherEndpoints) { backendClient.postDestination(DestinationRequest.Url(url)) }
            apiCall.fold(
                {
                    // Fall back to showing the URL in a web view
                    navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
                },
                {
                    val destination = it.destination
                    if (with(Destination) { destination.isDefaultDestination() }) {
                        // A default destination gets the same web view as a failed request.
                        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
                    } else {
                        // The tabs mode is stored only when the manager returns one; null leaves
                        // the saved setting unchanged.
                        destinationNavigationManager.getDestinationUserTabsMode(destination)?.let { userTabsMode ->
                            userSettingsDataStore.updateUserTabsMode(userTabsMode)
                        }
                        navigate(
                            ScreenNavigation.StartStack(
                                destinationNavigationManager.buildDestinationScreenNavigationStack(destination)
                            )
                        )
                    }
                }
            )
            // Runs after whichever branch navigated, in the same coroutine, so the HUD stays up
            // until navigation has been requested.
            dismissProgressHUD()
        }
    }
}
