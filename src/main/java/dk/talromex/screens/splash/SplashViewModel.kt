/*
 * Decides where the app goes from the splash screen. On each resume it either fetches the backend
 * API version status or, if the previous run crashed, first asks Play for an app update and
 * otherwise fetches support details for a support dialog. A failed update check, a failed support
 * fetch and dismissing either dialog all fall back to load(). Navigation needs both a usable API
 * status and a completed intro animation, so gotoInitialScreenIfReady is called after the status
 * fetch and after the animation, and whichever finishes last moves the user on.
 */
package dk.talromex.screens.splash

import arrow.core.raise.fold

import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability

import androidx.lifecycle.viewModelScope

import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.synchronous.CrashCheckingInteractor
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenNavigation.External.CallPhone
import dk.talromex.screens.ScreenNavigation.Finish
import dk.talromex.screens.ScreenNavigation.Start
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.onboarding.OnboardingScreenArgs
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val crashCheckingInteractor: CrashCheckingInteractor,
    internal val environmentConfig: EnvironmentConfig,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val sessionManager: SessionManager,
) : ScreenViewModel<SplashScreenArgs, SplashScreenContents>() {
    /**
     * Anonymous TypeReference subclass keeps the full generic type
     * ScreenState<SplashScreenContents> at runtime for Jackson, which a plain class literal would
     * erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<SplashScreenContents>> =
        object : TypeReference<ScreenState<SplashScreenContents>>() {}

    /**
     * Runs on every resume, so the crash check and the chosen path repeat each time the screen
     * comes back.
     */
    override fun onResume() {
        super.onResume()

        if (crashCheckingInteractor.didCrashOnPreviousExecution()) {
            checkAppVersion() // After a crash, offer an app update or support instead of loading right away
        } else {
            load()
        }
    }
    // region Initial screen data

    override fun createInitialState(): ScreenState<SplashScreenContents> = ScreenStateWithContents.Updated(
        SplashScreenContents(
            apiVersionStatus = null,
            introSmileAnimationCompleted = false,
            showSupportDialog = null,
            showUpdateAppDialog = false,
        )
    ).also {
        // Hand the deep link and push notification from the screen args over to the interactor
        openInitialLoggedInScreenInteractor.deepLinkUrl = args.deepLinkUrl
        // deepLinkUrl stored here is read back from the interactor in gotoInitialScreenIfReady to
        // build the onboarding args.
        openInitialLoggedInScreenInteractor.pushNotification = args.pushNotification
    }

    /**
     * Clears apiVersionStatus before fetching, so a retry never navigates on a stale status; while
     * it is null, gotoInitialScreenIfReady treats the screen as not ready.
     */
    fun load() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.apiVersionStatus != null },
                newContentsProducer = { it.copy(apiVersionStatus = null) },
            )

            viewModelScope.launch { // Fetch the API version status in a separate coroutine
                // The error branch maps to ERROR; otherwise removed is checked before deprecated,
                // so a response with removed=true and deprecated=true gives REMOVED.
                val apiVersionStatus = with(SessionEndpoints) { backendClient.getApiVersionStatus() }.fold(
                    { ApiVersionStatus.ERROR },
                    { response ->
                        when {
                            response.removed -> ApiVersionStatus.REMOVED
                            response.deprecated -> ApiVersionStatus.DEPRECATED
                            else -> ApiVersionStatus.SUPPORTED
                        }
                    },
                )

                updateExistingContentsIfNeeded(
                    updateNeededChecker = { it.apiVersionStatus != apiVersionStatus },
                    newContentsProducer = { it.copy(apiVersionStatus = apiVersionStatus) },
                )

                // DEPRECATED is not enough here; it waits for onContinueClicked, which allows it.
                gotoInitialScreenIfReady(allowDeprecatedApiVersionStatus = false)
            }
        }
    }

    /**
     * Clears any previous status, so nothing navigates while the update or support dialog is being
     * decided.
     */
    private fun checkAppVersion() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.apiVersionStatus != null },
                newContentsProducer = { it.copy(apiVersionStatus = null) },
            )

            appUpdateManager.appUpdateInfo.apply {
                addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        viewModelScope.launch {
                            updateExistingContentsIfNeeded(
                                updateNeededChecker = { !it.showUpdateAppDialog },
                                newContentsProducer = { it.copy(showUpdateAppDialog = true) },
                            )
                        }
                    } else {
                        // Any availability other than UPDATE_AVAILABLE, including no update or
                        // unknown, leads to the support dialog instead.
                        showSupportDialog()
                    }
                }

                // If Play cannot be queried, the normal load runs as if there had been no crash.
                addOnFailureListener { load() }
            }
        }
    }

    /**
     * Hides the update dialog, then starts the normal load.
     */
    fun onDismissUpdateAppDialog() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.showUpdateAppDialog },
                newContentsProducer = { it.copy(showUpdateAppDialog = false) },
            )

            load()
        }
    }

    private fun showSupportDialog() {
        viewModelScope.launch {
            // A failed support fetch falls back to load(); on success the response is stored only
            // when no support dialog is already shown.
            with(UserEndpoints) { backendClient.getSupport() }.fold(
                { load() },
            ) { response ->
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { it.showSupportDialog == null },
                    newContentsProducer = { it.copy(showSupportDialog = response) },
                )
            }
        }
    }

    /**
     * Hides the support dialog, then starts the normal load.
     */
    fun onDismissSupportDialog() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.showSupportDialog != null },
                newContentsProducer = { it.copy(showSupportDialog = null) },
            )

            load()
        }
    }

    // endregion

    // region Click handlers

    fun onTryAgainClicked() {
        load()
    }

    /**
     * Sets the flag only once; the finalizer retries navigation in case the API status arrived
     * before the animation ended.
     */
    fun onIntroSmileAnimationCompleted() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { !it.introSmileAnimationCompleted },
                newContentsProducer = { it.copy(introSmileAnimationCompleted = true) },
                finalizer = { gotoInitialScreenIfReady(allowDeprecatedApiVersionStatus = false) },
            )
        }
    }

    /**
     * The user accepted a deprecated API, so DEPRECATED now counts as ready; REMOVED, ERROR and
     * null still block.
     */
    fun onContinueClicked() {
        gotoInitialScreenIfReady(allowDeprecatedApiVersionStatus = true)
    }

    /**
     * Hands the support number to an external call screen.
     */
    fun onCallSupportClicked(supportPhone: String) {
        navigate(CallPhone(supportPhone))
    }

    fun onUpdateAppClicked() {
        navigate(ScreenNavigation.External.PlayStore)
    }

    // endregion

    // region Helper functions

    private fun gotoInitialScreenIfReady(allowDeprecatedApiVersionStatus: Boolean) {
        // Reads a snapshot of the current contents, so the readiness check uses the state as it is
        // now, not as it was when the caller started.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            // Example: DEPRECATED with allowDeprecatedApiVersionStatus=false gives not ready, and
            // the same call from onContinueClicked gives ready.
            val isReady = when (contents.apiVersionStatus) {
                ApiVersionStatus.REMOVED, ApiVersionStatus.ERROR, null -> {
                    false
                }
                ApiVersionStatus.DEPRECATED -> allowDeprecatedApiVersionStatus
                ApiVersionStatus.SUPPORTED -> true
            }

            if (isReady) {
                if (contents.introSmileAnimationCompleted) {
                    // Logged-in users get the interactor's initial screen, which also receives the
                    // push notification and deep link set in createInitialState; the splash screen
                    // then finishes.
                    if (sessionManager.isUserAuthenticated()) {
                        openInitialLoggedInScreenInteractor.open()
                        navigate(Finish)
                    } else {
                        // Users who are not logged in start onboarding, which carries only the
                        // deep link; then the splash screen finishes.
                        navigate(
                            Start(
                                args = OnboardingScreenArgs(
                                    deepLinkUrl = openInitialLoggedInScreenInteractor.deepLinkUrl
                                )
                            )
                        )
                        navigate(Finish)
                    }
                }
            }
        }
    }

    // endregion
}
