/*
 * ViewModel for the welcome page sequence. On resume it fetches the user's welcome-flow flags
 * unless contents already exist, then builds the page list. It tracks the current page and, at the
 * end, posts the newsletter consent before finishing the screen. Each backend action first marks
 * the state as updating from a snapshot, then folds the endpoint result into either a failure
 * event or new contents.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WelcomeFlowViewModel @Inject constructor() : ScreenViewModel<WelcomeFlowScreenArgs, WelcomeFlowScreenContents>() {
    /**
     * Gives the base class the full generic state type, which type erasure would otherwise hide at
     * runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<WelcomeFlowScreenContents>> =
        object : TypeReference<ScreenState<WelcomeFlowScreenContents>>() {}

    override fun onResume() {
        super.onResume()

        // Only load when there are no contents yet
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> load()
                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }

    /**
     * Emits UPDATE_INITIATED before the request, so the state shows an update in progress while
     * the call suspends.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val result = with(UserEndpoints) { backendClient.getUserWelcomeFlow() }

            // The failure branch takes a fresh snapshot because the state may have changed during
            // the call. The success branch restarts at index 0 and uses listOfNotNull so disabled
            // optional pages drop out. For example, if showKeyless is false and showRidesharing is
            // true, there are six pages and MARKETING is at index 5.
            result.fold(
                { _ ->
                    withStateSnapshot { state ->
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { data ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            WelcomeFlowScreenContents(
                                currentPageIndex = 0,
                                welcomeStepPages = listOfNotNull(
                                    WelcomeStepPage.WELCOME,
                                    WelcomeStepPage.STRATEGY,
                                    WelcomeStepPage.RENTAL,
                                    WelcomeStepPage.KEYLESS.takeIf { data.showKeyless },
                                    WelcomeStepPage.LEASING,
                                    WelcomeStepPage.RIDESHARING.takeIf { data.showRidesharing },
                                    WelcomeStepPage.MARKETING
                                ),
                            )
                        )
                    )
                }
            )
        }
    }

    /**
     * Skips the update when the index already matches, so an identical index leaves the state
     * untouched.
     */
    fun onCurrentPageIndexChanged(currentPageIndex: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> currentPageIndex != contents.currentPageIndex },
                newContentsProducer = { contents -> contents.copy(currentPageIndex = currentPageIndex) }
            )
        }
    }

    /**
     * Advances only while the current index is below lastIndex. With seven pages, the index stops
     * at 6 and further clicks change nothing.
     */
    fun onNextButtonClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> contents.currentPageIndex < contents.welcomeStepPages.lastIndex },
                newContentsProducer = { contents -> contents.copy(currentPageIndex = contents.currentPageIndex + 1) }
            )
        }
    }

    /**
     * Sends the consent choice tagged with the POST_SIGNUP_MODAL source, leaving the two middle
     * request fields null.
     */
    fun onProceed(consent: Boolean) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val result = with(UserEndpoints) { backendClient.postNewsletterConsent(
                NewsletterConsentRequest(
                    consent,
                    null,
                    null,
                    NewsletterConsentRequest.Source.POST_SIGNUP_MODAL,
                )
            ) }

            result.fold(
                {
                    // On failure, shows a generic error and marks the state failed without
                    // navigating, so the screen stays open.
                    withStateSnapshot { state ->
                        emitMessageErrorUnknown()
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                {
                    // On success, re-emits the current contents as Updated and only then navigates
                    // with Finish.
                    withStateSnapshotRequireContents { state ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(state.contents))
                        navigate(ScreenNavigation.Finish)
                    }
                }
            )
        }
    }
}
