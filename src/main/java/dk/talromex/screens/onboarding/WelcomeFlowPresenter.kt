/*
 * Fetches the welcome flow's page list from the backend and records the user's newsletter consent
 * before opening the initial logged-in screen. onResume triggers the fetch only while the state
 * holds no contents, so a loaded page list is kept across later resumes. Each backend call first
 * marks the state as updating, then sets an updated or failed state in its callback. onProceed
 * expects contents to be present already, because its success path calls requireContents.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.threading.UseCaseInvoker
import dk.talromex.domain.usecase.threading.UseCaseResponseThread
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

class WelcomeFlowPresenter @Inject constructor(
    val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    val useCaseInvoker: UseCaseInvoker,
    val responseThread: UseCaseResponseThread,
) : ScreenPresenter<WelcomeFlowScreenArgs, WelcomeFlowScreenContents, WelcomeFlowScreenView>() {

    /**
     * Pages keep a fixed order, and every load starts at index 0. KEYLESS and RIDESHARING become
     * null when their backend flag is false, and listOfNotNull drops them, so with both flags
     * false the list has five pages.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUserWelcomeFlow { response ->
            state = when (response) {
                is Response.Success ->
                    ScreenState.ScreenStateWithContents.Updated(
                        WelcomeFlowScreenContents(
                            currentPageIndex = 0,
                            welcomeStepPages = listOfNotNull(
                                WelcomeStepPage.WELCOME,
                                WelcomeStepPage.STRATEGY,
                                WelcomeStepPage.RENTAL,
                                WelcomeStepPage.KEYLESS.takeIf { response.result.showKeyless },
                                WelcomeStepPage.LEASING,
                                WelcomeStepPage.RIDESHARING.takeIf { response.result.showRidesharing },
                                WelcomeStepPage.MARKETING
                            ),
                        ),
                    )
                is Response.Failure ->
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    override fun onActionButtonClicked() = Unit

    /**
     * Sends the consent choice with no further details and the post-signup modal as its source.
     */
    fun onProceed(consent: Boolean) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.postNewsletterConsent(
            NewsletterConsentRequest(
                consent,
                null,
                null,
                NewsletterConsentRequest.Source.POST_SIGNUP_MODAL,
            ),
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // Marks the existing contents as updated again, which ends the updating state
                    // before navigation starts.
                    state = ScreenState.ScreenStateWithContents.Updated(state.requireContents())
                    openInitialLoggedInScreenInteractor.open()
                }
                is Response.Failure -> {
                    // On failure the user sees a generic error, the current screen stays open and
                    // no navigation happens.
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only states without contents load, so a failed or empty screen fetches again on each
        // resume.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }
}
