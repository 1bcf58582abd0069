/*
 * Fetches card-registration data from the backend, adds locale, session and consent query
 * parameters to its web-view URL and publishes the result as screen state. The state moves to
 * Updating once contents arrive and to Updated when the activity reports the page loaded. The
 * activity also asks it whether a URL is the close URL or an intent: link.
 */
package dk.talromex.screens.payment_cards

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.payment.RegisterNewCardWithWebView
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters
import javax.inject.Inject

class AddPaymentCardWebViewPresenter @Inject constructor(
        private val localeProvider: LocaleProvider,
        private val sessionManager: SessionManager,
        private val userConsentManager: UserConsentManager
) : ScreenPresenter<AddPaymentCardWebViewScreenArgs, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenView>() {

    /**
     * Loads only while the state has no contents, so resuming after contents exist neither fetches
     * again nor reloads the page.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state !is ScreenState.ScreenStateWithContents<*>) load()
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // On success the contents go to Updating rather than Updated, because the page still has
        // to load. On failure the existing state takes the UPDATE_FAILED event.
        Backend.getRegisterNewCard { response ->
            when (response) {
                is Response.Success -> {
                    val contents = AddPaymentCardWebViewScreenContents(
                            registerNewCard = when (val registerNewCard = response.result) {
                                is RegisterNewCardWithWebView -> registerNewCard.copy(
                                        webView = registerNewCard.webView.copy(
                                                url = registerNewCard.webView.url
                                                        .withTalroMexQueryParameters(
                                                                localeProvider, sessionManager, userConsentManager
                                                        )
                                        )
                                )
                            }
                    )
                    state = ScreenState.ScreenStateWithContents.Updating(contents)
                }
                is Response.Failure -> {
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    fun isCloseUrl(url: String): Boolean =
            with(state.requireContents()) {
                when (val registerNewCard = registerNewCard) {
                    is RegisterNewCardWithWebView -> {
                        // This is a prefix match, so the close URL followed by a path or query
                        // string still counts as closing.
                        url.startsWith(registerNewCard.webView.closeUrl.toString())
                    }
                }
            }

    /**
     * The check is case-sensitive, so only lowercase intent: links are treated as intents.
     */
    fun isIntent(url: String): Boolean = url.startsWith("intent:")

    fun onPageLoaded() {
        // Keeps the same contents and changes only the state from Updating to Updated.
        state = ScreenState.ScreenStateWithContents.Updated(state.requireContents())
    }

    override fun onActionButtonClicked() {
        // Nothing to do
    }
}
