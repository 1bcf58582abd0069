/*
 * Drives the newsletter consent screen. On resume it fetches the partners URL, unless contents are
 * already shown. It then records whether the user opened the partners link and posts the final
 * consent choice. The request under construction lives in
 * PrepareNewsletterConsentRequestInteractor, and every read and write of it goes through that
 * interactor. onProceed requires loaded contents, so load must succeed first. A successful post
 * clears the prepared request and moves on to the initial logged-in screen.
 */
package dk.talromex.screens.newsletterconsent

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenContents
import io.ktor.http.Url
import javax.inject.Inject

class NewsletterConsentPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val prepareNewsletterConsentRequestInteractor: PrepareNewsletterConsentRequestInteractor,
) : ScreenPresenter<
        NewsletterConsentScreenArgs,
        NewsletterConsentScreenContents,
        NewsletterConsentScreenView>() {

    /**
     * Reads always come from the interactor. Writes update both the backing field and the
     * interactor, so any other holder of the interactor sees the same request.
     */
    private var newsletterConsentRequest: NewsletterConsentRequest =
        prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        get() = prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        set(value) {
            field = value
            prepareNewsletterConsentRequestInteractor.newsletterConsentRequest = value
        }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Contents that are already loaded are kept. Returning from the partners web view does not
        // fetch the URL again.
        if (state !is ScreenState.ScreenStateWithContents<NewsletterConsentScreenContents>) {
            load()
        }
    }

    private fun load() {
        // The state is marked as updating before the asynchronous call. The callback then replaces
        // it with contents on success or a failed state on failure.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUserNewsletterFlow { response ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    contents = NewsletterConsentScreenContents(
                        newsletterConsentModalType = args.newsletterConsentModalType,
                        partnersUrl = response.result.partnersUrl,
                    )
                )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * Both sides are compared as strings, so the clicked URL must match the partners URL exactly,
     * including its normalised form.
     */
    fun onOpenUrl(url: String) {
        // Only the partners link sets readAboutPartners. Any other link just opens.
        if (url == state.requireContents().partnersUrl.toString()) {
            newsletterConsentRequest = newsletterConsentRequest.copy(readAboutPartners = true)
        }
        // The web view opens with an empty title. Url(url) parses the string as it was clicked.
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = Url(url),
            )
        )
    }

    override fun onActionButtonClicked() {
    }

    fun onProceed(consent: Boolean) {
        // The consent flag is stored in the shared request before posting, alongside
        // readAboutPartners if the partners link was opened earlier.
        newsletterConsentRequest = newsletterConsentRequest.copy(consent = consent)
        // The state is captured before it moves to updating, so a successful post can restore the
        // same contents.
        val lastState = state
        // If the user taps before contents have loaded, this throws IllegalArgumentException.
        require(lastState is ScreenState.ScreenStateWithContents<NewsletterConsentScreenContents>)
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.postNewsletterConsent(newsletterConsentRequest = newsletterConsentRequest) { response ->
            when (response) {
                is Response.Success -> {
                    state = ScreenState.ScreenStateWithContents.Updated(
                        contents = lastState.contents
                    )
                    // The prepared request is cleared only after the backend accepts it. Clearing
                    // happens before navigation, so the next consent flow starts fresh.
                    prepareNewsletterConsentRequestInteractor.clear()
                    openInitialLoggedInScreenInteractor.open()
                }
                is Response.Failure -> {
                    // On failure the request keeps its consent value in the interactor, so tapping
                    // again posts the same request.
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }
}
