/*
 * Drives an internal screen that lists the editable feature flags and the current user's country,
 * and lets the flags be toggled or reset. Each flag change or reset writes through
 * FeatureFlagProvider or ClearFeatureFlagsInteractor and then calls load again, so the published
 * state matches the stored values; load also runs on every resume. Other handlers open showcase
 * screens, throw a deliberate exception, or switch the backend host and restart from the splash
 * screen.
 */
package dk.talromex.screens.internal

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.usecase.ClearFeatureFlagsInteractor
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.internal.animations.InternalAnimationsScreenArgs
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens.internal.flows.InternalFlowsScreenArgs
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens_mvvm.internal.components.ComponentsScreenArgs
import dk.talromex.utils.SessionManager
import javax.inject.Inject

class InternalFeaturesPresenter @Inject constructor(
    private val clearFeatureFlagsInteractor: ClearFeatureFlagsInteractor,
    private val featureFlagProvider: FeatureFlagProvider,
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val navigationController: ActivityNavigationController,
    private val sessionManager: SessionManager,
) : ScreenPresenter<InternalFeaturesScreenArgs, InternalFeaturesScreenContents, InternalFeaturesScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Reloading on each resume re-reads flag values whenever the screen returns to the foreground.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        load()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onActionButtonClicked() = Unit

    /**
     * Builds contents from the user's country plus one FeatureFlagStatus per editable flag, in
     * enum declaration order, then publishes them as an Updated state.
     */
    private fun load() {
        val country = getCurrentUserInteractor.getCurrentUser().country

        val featureFlags = mutableListOf<FeatureFlagStatus>()
        // Entries are collected by appending to featureFlags inside the map lambda.
        FeatureFlag.values()
            .filter { it.editable }
            .map {
                featureFlags += FeatureFlagStatus(
                    defaultEnabled = it.defaultValue,
                    isEnabled = featureFlagProvider.isFeatureEnabled(it),
                    featureFlag = it,
                    isOverridden = featureFlagProvider.isFeatureOverridden(it),
                )
            }.toList()

        val contents = InternalFeaturesScreenContents(country, featureFlags)
        state = ScreenState.ScreenStateWithContents.Updated(contents)
    }

    /**
     * Writes first, then reloads so the row shows the resulting enabled and overridden status.
     */
    fun onFeatureFlagEnabledChanged(featureFlag: FeatureFlag, enabled: Boolean) {
        featureFlagProvider.set(featureFlag, enabled)
        load()
    }

    fun onComponentsOldClicked() {
        // Fully qualified because the imported ComponentsScreenArgs is the screens_mvvm one.
        navigationController.startScreen(dk.talromex.screens.internal.components.ComponentsScreenArgs)
    }

    fun onComponentsNewClicked() {
        navigationController.startScreen(ComponentsScreenArgs)
    }

    fun onAnimationsClicked() {
        navigationController.startScreen(InternalAnimationsScreenArgs)
    }

    fun onFlowsClicked() {
        navigationController.startScreen(InternalFlowsScreenArgs)
    }

    fun onDateTimesClicked() {
        navigationController.startScreen(ShowcaseDateTimesScreenArgs)
    }

    /**
     * Reloads so the list shows whatever the provider reports once stored flags are cleared.
     */
    fun onResetButtonClicked() {
        clearFeatureFlagsInteractor.clear()
        load()
    }

    /**
     * Thrown straight out of the click handler, so nothing here catches it.
     */
    fun onCrashClicked() {
        throw RuntimeException("Test Crash")
    }

    fun onKeylessBluetoothTestingClicked() {
        navigationController.startScreen(KeylessBluetoothTestingScreenArgs)
    }

    /**
     * The host is stored before logout; the restart runs only when sessionManager invokes the
     * callback.
     */
    fun onUpdateBackendHost(backendHost: BackendHost) {
        featureFlagProvider.setBackendHost(backendHost)
        sessionManager.logoutCurrentUser {
            restartApp()
        }
    }

    /**
     * With no view attached, finishApp is skipped and only the splash screen starts, with both
     * arguments null.
     */
    private fun restartApp() {
        this.view?.finishApp()
        navigationController.startScreen(SplashScreenArgs(null, null))
    }
}
