/*
 * Fetches a card registration from the backend and turns it into web view state holding the URL to
 * load. restart marks the current state as updating, then folds the endpoint result. On failure it
 * shows an error HUD only if contents were already on screen, then records a failed update. On
 * success it adds session, locale and consent query parameters to the returned URL and stores it
 * as Updating contents. The type reference and the two lenses are what this class hands to its web
 * view base class.
 */
package dk.talromex.screens.payment_cards

import arrow.core.raise.fold

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.user.PaymentCardEndpoints
import dk.talromex.backend.model.domain.payment.RegisterNewCardWithWebView
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.webview.TalroMexWebViewViewModel
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddPaymentCardWebViewViewModel @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val sessionManager: SessionManager,
    private val userConsentManager: UserConsentManager,
) : TalroMexWebViewViewModel<AddPaymentCardWebViewScreenArgs, AddPaymentCardWebViewScreenContents>() {

    /**
     * An anonymous subclass keeps the full generic type at runtime, which Jackson needs despite
     * type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<AddPaymentCardWebViewScreenContents>> = object : TypeReference<ScreenState<AddPaymentCardWebViewScreenContents>>() {}

    /**
     * Lets the base class read and set the contents' current URL.
     */
    override val contentsCurrentUrlLens = AddPaymentCardWebViewScreenContents.currentUrl

    override val contentsRequestUrlLens = AddPaymentCardWebViewScreenContents.requestUrl

    override suspend fun restart() {
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Arrow's fold runs the raising endpoint call, then routes a raised error to recover
            // and a success to transform.
            fold(
                PaymentCardEndpoints.getRegisterNewCard(backendClient),
                recover = {
                    withStateSnapshot {
                        // Decides on the snapshot taken before the request, not on the latest state.
                        when (state) {
                            is ScreenState.Failed,
                            is ScreenState.Initializing,
                            is ScreenState.Loading,
                            -> Unit
                            is ScreenStateWithContents -> showProgressHUD(ProgressHUDState.errorUnknown())
                        }
                        // The failed event is applied to the pre-request snapshot as well, not to
                        // the state set before the request.
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { registerNewCard ->
                    when (registerNewCard) {
                        is RegisterNewCardWithWebView -> {
                            // If there is no session, the access token passed on is null.
                            val initialUrl = registerNewCard.webView.url
                                .withTalroMexQueryParameters(sessionManager.getSession()?.accessToken, localeProvider, userConsentManager)
                            // currentUrl starts null, while requestUrl holds the URL to load;
                            // back-press capture and top bar visibility come from the screen args.
                            updateState(
                                ScreenStateWithContents.Updating(
                                    AddPaymentCardWebViewScreenContents(
                                        captureBackPresses = args.captureBackPresses,
                                        requestUrl = initialUrl,
                                        registerNewCard = registerNewCard,
                                        currentUrl = null,
                                        topBarVisibility = args.topBarVisibility,
                                    )
                                )
                            )
                        }
                    }
                },
            )
        }
    }
}
