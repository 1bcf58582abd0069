/*
 * Drives a web view screen whose page address comes from the backend. onResume calls load when the
 * state holds no contents. load marks the state as updating and asks Backend for the user's FTN
 * web view config. Its callback either stores the page URL and the completion URL as contents or
 * records a failure. The hosting view reports finished pages through onPageLoaded and tests
 * navigated URLs with isCloseUrl. It can then call goToExtraValidation, which opens the renter
 * validation screen and finishes this one.
 */
package dk.talromex.screens.rentervalidation

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.data.local.LocaleProvider
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters
import io.ktor.http.Url
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

class FtnWebViewPresenter @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val sessionManager: SessionManager,
    private val userConsentManager: UserConsentManager,
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<FtnWebViewScreenArgs, FtnWebViewScreenContents, FtnWebViewScreenView>() {

    private fun load() {
        // The state is moved to updating before the request, so the view can show loading until
        // the callback replaces it.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUsersFTNWebviewConfig { result ->
            state = when (result) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    contents = FtnWebViewScreenContents(
                        url = Url(result.result.url.toString()).withTalroMexQueryParameters(localeProvider, sessionManager, userConsentManager).toString().toHttpUrl(),
                        completeUrl = result.result.completeUrl
                    )
                )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    fun goToExtraValidation() {
        val rentalId = args.rentalId
        // A rental id of 42 gives booking-step mode with rentalId 42, while a null id falls back
        // to standalone renter validation.
        val mode = rentalId?.let { RenterValidationMode.RentalBookingStepExtraRenterValidationMode(rentalId = it) } ?: RenterValidationMode.StandaloneRenterValidationMode
        navigationController.startScreen(RenterValidationScreenArgs(renterValidationMode = mode))
        // The next screen is started before this one finishes, so the back stack never goes empty
        // between them.
        view?.finish()
    }

    // Without loaded contents the URL is compared against the string "null"
    fun isCloseUrl(url : String) =
        url == state.contentsOrNull()?.completeUrl.toString()

    override fun onActionButtonClicked() = Unit

    fun onPageLoaded() {
        // Rebuilds the state as Updated with the same contents, which ends an updating state
        // without changing the URLs.
        state = ScreenState.ScreenStateWithContents.Updated(contents = state.requireContents())
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A fetch happens only while there are no contents yet, so resuming a screen that already
        // has contents keeps them instead of refetching.
        if (state !is ScreenState.ScreenStateWithContents<*>) load()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
