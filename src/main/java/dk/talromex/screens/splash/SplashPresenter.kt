/*
 * Runs the splash screen through three steps: an optional app-update check, an API version check,
 * and user authentication. The screen then moves to the logged-in start screen or to onboarding.
 * On resume, a crash in the previous run sends the flow to checkAppVersion; otherwise it goes to
 * load. A SUPPORTED status leads to authenticateUser. Navigation in gotoInitialScreenIfReady needs
 * two things: the intro animation flag in the screen contents, and the userAuthenticationState
 * field. Whichever of the two is set last triggers navigation. The starting contents set in
 * onCreate are what the later update helpers and requireContents read.
 */
package dk.talromex.screens.splash

import androidx.lifecycle.t_2 as LifecycleOwner
import zc.a_2 as AppUpdateInfo
import zc.b_2 as AppUpdateManager
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.ApiVersionStatusResponse
import dk.talromex.backend.model.domain.users.User
import dk.talromex.backend.model.legacy.ErrorData
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.UseCaseCallback
import dk.talromex.domain.usecase.synchronous.CrashCheckingInteractor
import dk.talromex.domain.usecase.threading.UseCaseInvoker
import dk.talromex.domain.usecase.threading.UseCaseResponseThread
import dk.talromex.domain.usecase.user.GetCurrentUserUseCase
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.CallPhonePage
import dk.talromex.navigation.PlayStorePage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.onboarding.OnboardingScreenArgs
import dk.talromex.utils.SessionManager
import javax.inject.Inject

@Suppress("DeprecatedCallableAddReplaceWith", "MemberVisibilityCanBePrivate")
class SplashPresenter @Inject constructor(
        private val appUpdateManager: AppUpdateManager,
        private val callPhonePage: CallPhonePage,
        private val crashCheckingInteractor: CrashCheckingInteractor,
        private val getCurrentUserUseCase: GetCurrentUserUseCase,
        private val navigationController: ActivityNavigationController,
        private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
        private val playStorePage: PlayStorePage,
        private val responseThread: UseCaseResponseThread,
        private val sessionManager: SessionManager,
        private val useCaseInvoker: UseCaseInvoker,
) : ScreenPresenter<SplashScreenArgs, SplashScreenContents, SplashScreenView>() {

    /**
     * This is kept outside the screen contents and reset to PENDING in onCreate. While it stays
     * PENDING, gotoInitialScreenIfReady does nothing.
     */
    private var userAuthenticationState = SplashScreenContents.UserAuthentication.PENDING

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The deep link and push notification reach the interactor before any path can call its
        // open().
        openInitialLoggedInScreenInteractor.setDeepLink(args.deepLink)
        openInitialLoggedInScreenInteractor.setPushNotification(args.pushNotification)
        userAuthenticationState = SplashScreenContents.UserAuthentication.PENDING

        // The starting contents have no version status and an unfinished animation, so no
        // navigation can happen until both change.
        setState(ScreenState.ScreenStateWithContents.Updated(SplashScreenContents(null, false)))
    }

    override fun onActionButtonClicked() {
        // Not supported.
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // After a crash, the update check runs first. Its failure and cancel paths still fall back
        // to load.
        if (crashCheckingInteractor.didCrashOnPreviousExecution()) {
            checkAppVersion()
        } else {
            load()
        }
    }

    private fun authenticateUser() {
        // This marks the status SUPPORTED even when reached from onContinueClicked without a fresh
        // version check. The guard skips the write if the status is already SUPPORTED.
        updateExistingContentsIfNeeded(
            shouldUpdate = { it.apiVersionStatus != ApiVersionStatus.SUPPORTED },
            updateContents = { it.copy(apiVersionStatus = ApiVersionStatus.SUPPORTED) }
        )

        // A user is fetched only when a session exists. Success counts as COMPLETED even if the
        // result is null.
        if (sessionManager.isCurrentUserAuthenticated()) {
            useCaseInvoker.run(
                getCurrentUserUseCase,
                responseThread,
                object : UseCaseCallback<User>() {
                    override fun onSuccess(result: User?) {
                        userAuthenticationState = SplashScreenContents.UserAuthentication.COMPLETED
                        gotoInitialScreenIfReady()
                    }

                    // A failed user fetch is treated like having no session, so the flow leads to
                    // onboarding.
                    override fun onFailure(errorData: ErrorData?) {
                        userAuthenticationState = SplashScreenContents.UserAuthentication.MISSING
                        gotoInitialScreenIfReady()
                    }
                }
            )
        } else {
            userAuthenticationState = SplashScreenContents.UserAuthentication.MISSING
            gotoInitialScreenIfReady()
        }
    }

    private fun checkAppVersion() {
        // The status is cleared while the update lookup runs, so the previous version status is
        // not left in the contents.
        updateExistingContentsIfNeeded(
            shouldUpdate = { it.apiVersionStatus != null },
            updateContents = { it.copy(apiVersionStatus = null) }
        )

        appUpdateManager.a().apply {
            d { appUpdateInfo: AppUpdateInfo ->
                // 2: an update is available
                if (appUpdateInfo.n() == 2) {
                    view?.showUpdateDialog()
                } else {
                    // When no update is reported, the flow tries to show support contact details.
                    showSupportDialog()
                }
            }
            b { _: Exception ->
                // Fall back to the regular loading flow.
                load()
            }
        }
    }

    private fun gotoInitialScreenIfReady() {
        // Example: authentication reaches COMPLETED before the animation ends, so nothing happens
        // yet. Later, onIntroSmileAnimationCompleted sets the flag and calls this method again,
        // and only then is the start screen opened.
        if (state.requireContents().introSmileAnimationCompleted) {
            when (userAuthenticationState) {
                SplashScreenContents.UserAuthentication.COMPLETED -> {
                    openInitialLoggedInScreenInteractor.open()
                    view?.finish()
                }
                SplashScreenContents.UserAuthentication.MISSING -> {
                    navigationController.startScreen(OnboardingScreenArgs)
                    view?.finish()
                }
                else -> Unit
            }
        }
    }

    private fun showSupportDialog() {
        // If the support lookup fails, the flow goes to the normal version check instead of
        // showing a dialog.
        Backend.getSupport {
            when (it) {
                is Response.Failure -> load()
                is Response.Success -> view?.showSupportDialog(it.result.supportEmail, it.result.supportPhone)
            }
        }
    }

    fun onCallSupportClicked(supportPhone: String) {
        callPhonePage.go(supportPhone)
    }

    fun onCancelDialogClicked() {
        load()
    }

    fun onContinueClicked() {
        // This skips the version request and goes straight to authentication.
        authenticateUser()
    }

    fun onIntroSmileAnimationCompleted() {
        // The guard skips the update when the flag is already set, so repeated animation callbacks
        // do not change the contents.
        updateExistingContentsIfNeeded(
            shouldUpdate = { !it.introSmileAnimationCompleted },
            updateContents = { it.copy(introSmileAnimationCompleted = true) },
            onUpdated = { gotoInitialScreenIfReady() }
        )
    }

    /**
     * The retry, cancel and update-check fallbacks all enter the flow here, and each entry starts
     * a new version request.
     */
    fun load() {
        updateExistingContentsIfNeeded(
            shouldUpdate = { it.apiVersionStatus != null },
            updateContents = { it.copy(apiVersionStatus = null) }
        )

        Backend.getApiVersionStatus { response: Response<ApiVersionStatusResponse, Unit> ->
            val status = when (response) {
                is Response.Failure -> ApiVersionStatus.ERROR
                is Response.Success -> response.result.let {
                    // Removed is checked before deprecated, so a version flagged as both maps to
                    // REMOVED.
                    when {
                        it.removed -> ApiVersionStatus.REMOVED
                        it.deprecated -> ApiVersionStatus.DEPRECATED
                        else -> ApiVersionStatus.SUPPORTED
                    }
                }
            }

            updateExistingContentsIfNeeded(shouldUpdate = { status != it.apiVersionStatus }, updateContents = { it.copy(apiVersionStatus = status) })

            // For DEPRECATED, REMOVED and ERROR the flow stops here. It resumes only through a
            // later call such as onContinueClicked or onTryAgainClicked.
            if (status == ApiVersionStatus.SUPPORTED) {
                authenticateUser()
            }
        }
    }

    fun onTryAgainClicked() {
        load()
    }

    fun onUpdateAppClicked() {
        playStorePage.go()
    }
}
