/*
 * Loads the card-registration page data from the backend, adds the app's query parameters to its
 * URL, and publishes the result as screen contents. A load starts on resume only while the state
 * has no contents. The state becomes Updating with contents once the fetch succeeds, and the
 * activity's onPageLoaded then moves it to Updated. The activity also calls isCloseUrl and
 * isIntent for each navigation, and isCloseUrl reads from those contents.
 */
package dk.talromex.screens_mvp.payment_cards

import arrow.core.raise.fold

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.endpoints.user.PaymentCardEndpoints
import dk.talromex.backend.model.domain.payment.RegisterNewCardWithWebView
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewScreenContents
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters

import kotlinx.coroutines.launch
import javax.inject.Inject

class AddPaymentCardWebViewPresenter @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val sessionManager: SessionManager,
    private val userConsentManager: UserConsentManager
) : ScreenPresenter<AddPaymentCardWebViewScreenArgs, AddPaymentCardWebViewScreenContents, AddPaymentCardWebViewScreenView>() {

    /**
     * Skips reloading when contents already exist, so returning to the screen does not fetch again
     * and restart the page.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state !is ScreenState.ScreenStateWithContents<AddPaymentCardWebViewScreenContents>) {
            load()
        }
    }

    private fun load() {
        // The update is marked as started before the coroutine runs, so the loading UI covers the
        // network call.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            // with(PaymentCardEndpoints) brings getRegisterNewCard into scope as an extension on
            // backendClient.
            val result = with(PaymentCardEndpoints) { backendClient.getRegisterNewCard() }
            // state is read again after the suspending call, so a failure is applied to the
            // current state and not to a stale copy.
            state = (
                result.fold(
                    { _ -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED) }
                ) { registerNewCard ->
                    val registerNewCardWithWebView = when (registerNewCard) {
                        is RegisterNewCardWithWebView -> registerNewCard
                    }

                    // Nested copies replace only the WebView URL, adding the locale, session and
                    // consent parameters, and keep closeUrl and every other field unchanged.
                    val registerNewCardWithUpdatedWebView = registerNewCardWithWebView.copy(
                        webView = registerNewCardWithWebView.webView.copy(
                            url = registerNewCardWithWebView.webView.url.withTalroMexQueryParameters(
                                localeProvider = localeProvider,
                                sessionManager = sessionManager,
                                userConsentManager = userConsentManager
                            )
                        )
                    )
                    // The state stays Updating rather than Updated, because the screen counts as
                    // loaded only once the WebView finishes the page.
                    ScreenState.ScreenStateWithContents.Updating(
                        contents = AddPaymentCardWebViewScreenContents(
                            registerNewCard = registerNewCardWithUpdatedWebView
                        ),
                    )
                }
            )
        }
    }

    /**
     * Matching is by prefix: if closeUrl is C, then both C and C followed by "?result=1" count as
     * closing. It depends on contents, so it must not be called before load succeeds.
     */
    fun isCloseUrl(url: String): Boolean {
        val contents = state.requireContents()
        val closeUrlString = when (val registerNewCard = contents.registerNewCard) {
            is RegisterNewCardWithWebView -> registerNewCard.webView.closeUrl.toString()
        }
        return url.startsWith(closeUrlString)
    }

    /**
     * Called on every finished page, and each call sets Updated again with the same contents.
     */
    fun onPageLoaded() {
        state = (
            ScreenState.ScreenStateWithContents.Updated(
                contents = state.requireContents()
            )
        )
    }

    /**
     * There is nothing to do here because the activity declares no action button.
     */
    override fun onActionButtonClicked() = Unit
    /**
     * The check is case-sensitive, so only the lowercase "intent:" scheme is handed to an external
     * app.
     */
    fun isIntent(url: String): Boolean = url.startsWith("intent:")
}
