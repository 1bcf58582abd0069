/*
 * Runs the rental ad creation screen as a web view and leaves it once the web content reports a
 * finished car. restart puts the screen into an Updating state whose request URL is the argument
 * URL with the session access token, locale and consent query parameters added, and whose current
 * URL is empty. The two lenses give the shared web view base access to those URL fields.
 * onCarCreationCompleted clears the stored user tabs mode and then replaces the whole navigation
 * stack with the main screen, plus the ad edit screen when there are several cars.
 */
package dk.talromex.screens.rental_ad.create

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.data.local.LocaleProvider
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.webview.TalroMexWebViewViewModel
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import dk.talromex.utils.functions.withTalroMexQueryParameters

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateRentalAdViewModel @Inject constructor(
    private val localeProvider: LocaleProvider,
    private val sessionManager: SessionManager,
    private val userConsentManager: UserConsentManager,
    private val userSettingsDataStore: UserSettingsDataStore
) : TalroMexWebViewViewModel<CreateRentalAdScreenArgs, CreateRentalAdScreenContents>() {

    /**
     * Captures the full generic type ScreenState<CreateRentalAdScreenContents> for Jackson, which
     * a plain class literal would lose to type erasure.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<CreateRentalAdScreenContents>>() {}

    override val contentsCurrentUrlLens = CreateRentalAdScreenContents.currentUrl
    override val contentsRequestUrlLens = CreateRentalAdScreenContents.requestUrl

    /**
     * With hasMultipleCars true and id 5, the new stack is the main screen on YOUR_CARS with the
     * edit screen for ad 5 above it; with false it is only the main screen on YOUR_CAR, because
     * listOfNotNull drops the null entry.
     */
    fun onCarCreationCompleted(rentalAdId: Long, hasMultipleCars: Boolean) {
        viewModelScope.launch {
            // Both calls run in order in one coroutine, so the tabs mode is cleared before the new
            // stack starts.
            userSettingsDataStore.updateUserTabsMode(null)
            navigate(
                ScreenNavigation.StartStack(
                    listOfNotNull(
                        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(initialUserTab = if (hasMultipleCars) UserTabType.YOUR_CARS else UserTabType.YOUR_CAR),
                        if (hasMultipleCars) RentalAdEditProfileScreenArgs(rentalAdId) else null
                    )
                )
            )
        }
    }

    /**
     * The access token is null when there is no session.
     */
    override suspend fun restart() {
        updateState(
            ScreenState.ScreenStateWithContents.Updating(
                CreateRentalAdScreenContents(
                    captureBackPresses = args.captureBackPresses,
                    currentUrl = null,
                    requestUrl = args.url.withTalroMexQueryParameters(
                        accessToken = sessionManager.getSession()?.accessToken,
                        localeProvider = localeProvider,
                        userConsentManager = userConsentManager
                    ),
                    topBarVisibility = args.topBarVisibility,
                )
            )
        )
    }
}
