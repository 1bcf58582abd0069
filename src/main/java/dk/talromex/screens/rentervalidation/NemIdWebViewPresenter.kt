/*
 * Runs the NemID web page step of renter validation. On resume, if no contents are held yet, load
 * asks the backend for the webview config. It stores the page URL, with the app's query parameters
 * added, and the completion URL as the screen contents; a failed request moves the state through
 * UPDATE_FAILED instead. isCloseUrl and isExternalLink compare a given URL with the stored
 * completion URL and with a fixed password page. Both the no-NemID sheet's action and a direct
 * call to goToExtraValidation lead to the extra renter validation screen.
 */
package dk.talromex.screens.rentervalidation

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.data.local.LocaleProvider
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters
import io.ktor.http.Url
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

class NemIdWebViewPresenter @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val sessionManager: SessionManager,
    private val userConsentManager: UserConsentManager,
    private val navigationController: ActivityNavigationController,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<NemIdWebViewScreenArgs, NemIdWebViewScreenContents, NemIdWebViewScreenView>() {

    fun goToExtraValidation() {
        // A present rentalId selects the booking-step mode, so rentalId 42 gives
        // RentalBookingStepExtraRenterValidationMode(42); a null rentalId gives the standalone
        // mode.
        val renterValidationMode = args.rentalId?.let { rentalId ->
            RenterValidationMode.RentalBookingStepExtraRenterValidationMode(rentalId)
        } ?: RenterValidationMode.StandaloneRenterValidationMode
        navigationController.startScreen(RenterValidationScreenArgs(renterValidationMode))
        // The next screen is started first, then this view is finished if one is attached.
        view?.finish()
    }

    /**
     * This is an exact string match. Before contents exist, the right side is the string "null",
     * so no real page URL matches.
     */
    fun isCloseUrl(url: String) = url == state.contentsOrNull()?.completeUrl.toString()

    /**
     * Only this exact string counts; a URL with a query, a fragment or a trailing slash does not
     * match.
     */
    fun isExternalLink(url: String) = url == "https://www.nemid.nu/password"

    fun noNemIdClicked() {
        textBottomSheetPage.go(
            title = L10n.Validation.Nemid.Without.title,
            actionText = L10n.Validation.Nemid.Without.Action.title,
            actionListener = { goToExtraValidation() },
            content = Paragraphs(Content.Body(L10n.Validation.Nemid.Without.body(L10n.App.name)))
        )
    }

    fun onPageLoaded() {
        // The contents stay the same; only the state is re-wrapped as Updated once the page
        // reports it has loaded.
        state = ScreenState.ScreenStateWithContents.Updated(state.requireContents())
    }

    override fun onActionButtonClicked() {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Once contents are held, later resumes keep them and do not fetch the config again.
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    private fun load() {
        // The state is marked as updating before the asynchronous request, so the failure branch
        // applies UPDATE_FAILED to that in-progress state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUsersNemIdWebviewConfig { response ->
            state = when (response) {
                is Response.Success -> {
                    ScreenState.ScreenStateWithContents.Updated(
                        NemIdWebViewScreenContents(
                            url = Url(response.result.url.toString()).withTalroMexQueryParameters(localeProvider, sessionManager, userConsentManager).toString().toHttpUrl(),
                            completeUrl = response.result.completeUrl
                        )
                    )
                }
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }
}
