/*
 * Runs a newsletter consent screen. On resume it fetches the partners link unless contents are
 * already shown. Opening that link marks the stored request as read, and proceeding posts the
 * request with the chosen consent. The request is read from and written to storage rather than a
 * field. A successful post clears that storage and opens the initial logged-in screen. Any backend
 * failure applies the failed event and shows an error HUD only when contents are on screen.
 */
package dk.talromex.screens.legal

import androidx.lifecycle.viewModelScope

import arrow.core.raise.fold

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.data.local.NewsletterConsentRequestStorage
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs

import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewsletterConsentViewModel @Inject constructor(
    private val newsletterConsentRequestStorage: NewsletterConsentRequestStorage,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
) : ScreenViewModel<NewsletterConsentScreenArgs, NewsletterConsentScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type for Jackson, which a plain class
     * reference would erase.
     */
    override val stateTypeReference = object :
        TypeReference<ScreenState<NewsletterConsentScreenContents>>() {}

    /**
     * Each read goes to storage and each assignment writes a whole new request back, so changes
     * are made by copy-and-assign.
     */
    private var newsletterConsentRequest: NewsletterConsentRequest
        get() = newsletterConsentRequestStorage.newsletterConsentRequest
        set(value) { newsletterConsentRequestStorage.newsletterConsentRequest = value }

    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // On success the contents combine the modal type from the screen args with the
            // partners URL from the response.
            with(UserEndpoints) { backendClient.getUserNewsletterFlow() }.fold(
                { error ->
                    withStateSnapshot {
                        // The error HUD needs visible contents; a first load that fails only
                        // applies the failed event.
                        if (it is ScreenState.ScreenStateWithContents) {
                            showProgressHUD(ProgressHUDState.errorUnknown())
                        }
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { result ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            NewsletterConsentScreenContents(
                                newsletterConsentModalType = args.newsletterConsentModalType,
                                partnersUrl = result.partnersUrl,
                            )
                        )
                    )
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        viewModelScope.launchWithStateSnapshot {
            // Once contents exist, resuming, for example after the web view, neither reloads nor
            // replaces them.
            if (it !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }

    fun onLinkClicked(url: Url) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            if (url == contents.contents.partnersUrl) {
                // Only an exact match with the partners URL sets the flag; any other link
                // navigates without touching the request.
                newsletterConsentRequest = newsletterConsentRequest.copy(readAboutPartners = true)
            }
            // Every link, partner or not, opens in the web view with an empty title.
            navigate(ScreenNavigation.Start(args = SimpleTalroMexWebViewScreenArgs(title = "", url = url)))
        }
    }

    fun onProceed(consent: Boolean) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            // The consent is merged into the stored request rather than building a new one, so a
            // talroMexPartnersHasBeenRead set by an earlier link click is posted with it.
            newsletterConsentRequest = newsletterConsentRequest.copy(consent = consent)

            // The posted request carries the new consent plus whatever readAboutPartners value
            // storage already held.
            with(UserEndpoints) { backendClient.postNewsletterConsent(newsletterConsentRequest) }
                .fold(
                    { error ->
                        withStateSnapshot {
                            if (it is ScreenState.ScreenStateWithContents) {
                                showProgressHUD(ProgressHUDState.errorUnknown())
                            }
                            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    { result ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(contents.contents))

                        // Storage is cleared only after a successful post; on failure the request
                        // stays, so a retry posts the same flags.
                        newsletterConsentRequestStorage.clear()

                        // This runs after clearing, so the next screen starts without the stale
                        // request.
                        openInitialLoggedInScreenInteractor.open()
                    },
                )
        }
    }
}
