/*
 * Drives the privacy policy screen. On create it stamps the shared newsletter consent request with
 * a source that matches the modal type. On resume it fetches the newsletter flow from the backend
 * to get the policy URL, unless contents are already loaded. The next button leads to the consent
 * screen. A tap on the policy link marks the request as read before the link opens in a web view
 * screen. The request is read from and written to PrepareNewsletterConsentRequestInteractor, so
 * changes made here remain in that interactor after this screen is gone.
 */
package dk.talromex.screens.newsletterconsent

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType.EXISTING_USER_MODAL
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType.EXISTING_USER_MODAL_V2
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL
import dk.talromex.backend.model.domain.users.NewsletterConsentModalType.UNSUBSCRIBED_USER_MODAL_V2
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenArgs
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyScreenContents
import io.ktor.http.Url
import javax.inject.Inject

class PrivacyPolicyPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val prepareNewsletterConsentRequestInteractor: PrepareNewsletterConsentRequestInteractor
) : ScreenPresenter<PrivacyPolicyScreenArgs, PrivacyPolicyScreenContents, PrivacyPolicyScreenView>() {

    /**
     * Reads always come from the interactor rather than the backing field, and writes go to both.
     * The value seen here is therefore always the interactor's.
     */
    private var newsletterConsentRequest: NewsletterConsentRequest =
        prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        get() = prepareNewsletterConsentRequestInteractor.newsletterConsentRequest
        set(value) {
            field = value
            prepareNewsletterConsentRequestInteractor.newsletterConsentRequest = value
        }

    /**
     * onCreate runs before the first onResume, so the source is set before contents load and
     * before any link tap copies the request.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Maps each modal type one to one onto a request source. UNSUBSCRIBED_USER_MODAL_V2 maps
        // to UNSUBSCRIBED_USER_MODAL_V2.
        newsletterConsentRequest = newsletterConsentRequest.copy(
            source = when (args.newsletterConsentModalType) {
                EXISTING_USER_MODAL -> NewsletterConsentRequest.Source.EXISTING_USER_MODAL
                EXISTING_USER_MODAL_V2 -> NewsletterConsentRequest.Source.EXISTING_USER_MODAL_V2
                UNSUBSCRIBED_USER_MODAL -> NewsletterConsentRequest.Source.UNSUBSCRIBED_USER_MODAL
                UNSUBSCRIBED_USER_MODAL_V2 -> NewsletterConsentRequest.Source.UNSUBSCRIBED_USER_MODAL_V2
            }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // The fetch only happens while the state has no contents. Returning from the web view
        // therefore keeps the loaded URL instead of fetching it again.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }

    private fun load() {
        // The state moves to its updating form before the request. The callback then replaces it
        // with Updated contents on success, or applies UPDATE_FAILED to the current state on
        // failure.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUserNewsletterFlow { result ->
            state = when (result) {
                is Response.Success -> {
                    ScreenState.ScreenStateWithContents.Updated(
                        PrivacyPolicyScreenContents(result.result.privacyPolicyUrl)
                    )
                }

                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    override fun onActionButtonClicked() {
        // The same modal type is passed on, so the consent screen sees the variant this screen was
        // opened for.
        navigationController.startScreen(NewsletterConsentScreenArgs(args.newsletterConsentModalType))
    }

    fun onOpenUrl(url: String) {
        // Only a click on the policy link itself sets readAboutPrivacyPolicy. Other links just
        // open.
        if (url == state.requireContents().privacyPolicyUrl.toString()) {
            // copy keeps the source set in onCreate, because the getter reads the request back
            // from the interactor.
            newsletterConsentRequest = newsletterConsentRequest.copy(readAboutPrivacyPolicy = true)
        }
        // Url throws on a string it can't parse as a URL.
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = Url(url)
            )
        )
    }
}
