/*
 * Runs an eID web-view flow. On resume, when it holds no contents, it fetches a web-view config,
 * adds app query parameters to the page URL and publishes that URL and the completion URL as
 * screen contents. The view reports page loads and asks whether a navigated URL is the completion
 * URL. On completion, goToNextStep fetches the eID status, routes to payment, renter validation,
 * account or dashboard, and finishes the view.
 */
package dk.talromex.screens.rentervalidation

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.UsersEidentStatus
import dk.talromex.data.local.LocaleProvider
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.NavigationManager
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters
import io.ktor.http.Url
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

class EidentWebViewPresenter @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val sessionManager: SessionManager,
    private val userConsentManager: UserConsentManager,
    private val navigationController: ActivityNavigationController,
    private val navigationManager: NavigationManager
) : ScreenPresenter<EidentWebViewScreenArgs, EidentWebViewScreenContents, EidentWebViewScreenView>() {

    override fun onActionButtonClicked() {}

    /**
     * Marks the state as updating first. On success it replaces the state with fresh contents, and
     * on failure it applies the failure event to the current state. The page URL is converted from
     * string to Ktor Url so query parameters can be appended, then to OkHttp HttpUrl. toHttpUrl
     * throws if the resulting string cannot be parsed.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUsersEidentWebviewConfig { response ->
            state = when (response) {
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    EidentWebViewScreenContents(
                        Url(response.result.url.toString()).withTalroMexQueryParameters(localeProvider, sessionManager, userConsentManager).toString().toHttpUrl(),
                        response.result.completeUrl,
                    ),
                )
            }
        }
    }

    /**
     * On success the status decides the route. ACCEPTED with rentalId 42 opens payment with (42,
     * 3), and ACCEPTED without an id opens the account. INCONCLUSIVE wraps 42 in the
     * rental-booking extra mode, or uses standalone mode when the id is null. REJECTED opens the
     * dashboard. The view is finished after the status request is issued, whatever the response.
     */
    fun goToNextStep() {
        Backend.getUsersEidentStatus { response ->
            val rentalId = args.rentalId
            if (response is Response.Success) {
                when (response.result.automaticApprovalStatus) {
                    UsersEidentStatus.AutomaticApprovalStatus.ACCEPTED -> {
                        if (rentalId != null) {
                            navigationController.startScreen(RentalBookingPaymentScreenArgs(rentalId, PAYMENT_STEP_NUMBER_WHEN_EIDENT_VALIDATION_COMPLETED_WITHOUT_EXTRA))
                        } else {
                            navigationManager.goToAccount()
                        }
                    }
                    UsersEidentStatus.AutomaticApprovalStatus.INCONCLUSIVE -> {
                        navigationController.startScreen(RenterValidationScreenArgs(rentalId?.run(RenterValidationMode::RentalBookingStepExtraRenterValidationMode) ?: RenterValidationMode.StandaloneRenterValidationMode))
                    }
                    UsersEidentStatus.AutomaticApprovalStatus.REJECTED -> navigationManager.goToDashboard()
                }
            } else if (response is Response.Failure) {
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
        (view as? EidentWebViewScreenView)?.finish()
    }

    /**
     * Uses exact string equality with the canonical form of completeUrl, so a URL that differs
     * only in query, fragment or trailing slash does not count.
     */
    fun isCloseUrl(url: String): Boolean {
        return url == state.contentsOrNull()?.completeUrl.toString()
    }

    /**
     * Republishes the current contents as Updated, ending the updating state that load set. It
     * relies on contents already being present.
     */
    fun onPageLoaded() {
        state = ScreenState.ScreenStateWithContents.Updated(state.requireContents())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Fetches only when no contents are held, so returning to the screen after a successful
        // load does not reload the page.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }

    companion object {
        private const val PAYMENT_STEP_NUMBER_WHEN_EIDENT_VALIDATION_COMPLETED_WITHOUT_EXTRA = 3
    }
}
