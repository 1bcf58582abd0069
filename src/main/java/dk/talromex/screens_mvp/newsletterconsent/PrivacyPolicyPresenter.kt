/*
 * Drives the privacy policy screen. On creation it stamps the shared consent request with a source
 * matching the modal type. On resume it fetches the user's newsletter flow once to get the policy
 * URL. Opening that exact URL sets readAboutPrivacyPolicy, and the action button moves on to the
 * consent screen with the same modal type.
 */
package dk.talromex.screens_mvp.newsletterconsent

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import kotlinx.coroutines.launch
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest.Source
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import io.ktor.http.Url
import dk.talromex.screens.newsletterconsent.PrivacyPolicyScreenView
import javax.inject.Inject

class PrivacyPolicyPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val prepareNewsletterConsentRequestInteractor: PrepareNewsletterConsentRequestInteractor,
) : ScreenPresenter<PrivacyPolicyScreenArgs, PrivacyPolicyScreenContents, PrivacyPolicyScreenView>() {

    /**
     * Reads always come from the interactor and writes go to both, so every change made here lands
     * in the interactor's request.
     */
    private var newsletterConsentRequest: NewsletterConsentRequest = prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        get() = prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        set(value) {
            field = value
            prepareNewsletterConsentRequestInteractor.newsletterConsentRequest = value
        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // copy keeps the request's other fields and replaces only the source, which maps one to
        // one from the modal type.
        newsletterConsentRequest = newsletterConsentRequest.copy(
            source = when (args.newsletterConsentModalType) {
                NewsletterConsentModalType.EXISTING_USER_MODAL -> Source.EXISTING_USER_MODAL
                NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL -> Source.UNSUBSCRIBED_USER_MODAL
                NewsletterConsentModalType.EXISTING_USER_MODAL_V2 -> Source.EXISTING_USER_MODAL_V2
                NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2 -> Source.UNSUBSCRIBED_USER_MODAL_V2
            },
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loads only while no contents exist, so coming back from the web view does not refetch or
        // reset state.
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    private fun load() {
        // The UPDATE_INITIATED event is applied before the coroutine starts, so the view reflects
        // the pending update at once.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // fold gives either the current state advanced by UPDATE_FAILED or a new Updated state
            // holding the policy URL.
            val screenStateWithContentsOrError = with(UserEndpoints) { backendClient.getUserNewsletterFlow() }.fold(
                {
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                { flow ->
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = PrivacyPolicyScreenContents(
                            privacyPolicyUrl = flow.privacyPolicyUrl,
                        ),
                    )
                },
            )
            // The two fold branches yield different ScreenState types, so the result is cast back
            // to the screen's contents type.
            @Suppress("UNCHECKED_CAST")
            state = screenStateWithContentsOrError as ScreenState<PrivacyPolicyScreenContents>
        }
    }

    override fun onActionButtonClicked() {
        navigationController.startScreen(
            args = NewsletterConsentScreenArgs(
                newsletterConsentModalType = args.newsletterConsentModalType,
            ),
        )
    }

    /**
     * requireContents assumes contents are loaded, which holds when the call comes from a link in
     * the rendered text. Links other than the policy URL open without setting the flag.
     */
    fun onOpenUrl(url: String) {
        // Opening the privacy policy link marks it as read in the consent request
        if (url == state.requireContents().privacyPolicyUrl.toString()) {
            newsletterConsentRequest = newsletterConsentRequest.copy(readAboutPrivacyPolicy = true)
        }

        navigationController.startScreen(
            args = SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = Url(url),
            ),
        )
    }
}
