/*
 * Drives the newsletter consent screen: on resume it fetches the user's newsletter flow for the
 * partners URL, then handles link taps and the user's consent choice. Both update one consent
 * request held by the shared interactor, which is posted on proceed and cleared once the post
 * succeeds, before the initial logged-in screen opens.
 */
package dk.talromex.screens_mvp.newsletterconsent

import io.ktor.http.Url
import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.screens.newsletterconsent.NewsletterConsentScreenView
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import kotlinx.coroutines.launch
import javax.inject.Inject

class NewsletterConsentPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val prepareNewsletterConsentRequestInteractor: PrepareNewsletterConsentRequestInteractor
) : ScreenPresenter<NewsletterConsentScreenArgs, NewsletterConsentScreenContents, NewsletterConsentScreenView>() {
    // Always read from the interactor; writes are mirrored to it
    private var newsletterConsentRequest: NewsletterConsentRequest =
        prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        get() = prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        set(value) {
            field = value
            prepareNewsletterConsentRequestInteractor.newsletterConsentRequest = value
        }

    override fun onActionButtonClicked() = Unit

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Loads only while no contents are shown, so resuming after a successful load keeps the
        // current contents instead of fetching again.
        if (state !is ScreenState.ScreenStateWithContents)
            load()
    }

    private fun load() {
        // Marks the update as started before the request. A failure applies UPDATE_FAILED to
        // whatever state is current, while success replaces it with fresh contents.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            state = with(UserEndpoints) { backendClient.getUserNewsletterFlow() }.fold({
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }, { userNewsletterFlow ->
                ScreenState.ScreenStateWithContents.Updated(
                    NewsletterConsentScreenContents(
                        args.newsletterConsentModalType,
                        userNewsletterFlow.partnersUrl,
                    ),
                )
            })
        }
    }

    fun onOpenUrl(url: String) {
        // Only an exact match with the string form of the loaded partners URL sets
        // readAboutPartners; any other link just opens.
        if (url == state.requireContents().partnersUrl.toString()) {
            // Assigning through the property setter also stores the copy in the interactor.
            newsletterConsentRequest = newsletterConsentRequest.copy(
                readAboutPartners = true,
            )
        }
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs("", Url(url)),
        )
    }

    fun onProceed(consent: Boolean) {
        // Recording the choice first means the posted request, read back from the interactor,
        // carries it.
        newsletterConsentRequest = newsletterConsentRequest.copy(
            consent = consent,
        )

        // The state is captured so its contents can be restored after success; require throws if
        // the contents have not loaded yet.
        val requireContentsState = state
        require(requireContentsState is ScreenState.ScreenStateWithContents)
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            with(UserEndpoints) { backendClient.postNewsletterConsent(
                newsletterConsentRequest = newsletterConsentRequest,
            ) }.fold({
                // The stored request keeps the consent value, so proceeding again resends it.
                showMessageErrorUnknown()
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }, {
                state = ScreenState.ScreenStateWithContents.Updated(requireContentsState.contents)
                prepareNewsletterConsentRequestInteractor.clear()
                openInitialLoggedInScreenInteractor.open()
            })
        }
    }
}
