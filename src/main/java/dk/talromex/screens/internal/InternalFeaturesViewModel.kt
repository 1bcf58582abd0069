/*
 * Drives an internal settings screen. It shows a snapshot of the backend host, the session country
 * and each feature flag's default, current and overridden state, and turns button presses into
 * navigation or flag changes. update() reads all these sources in a coroutine and replaces the
 * screen state with Updated contents. onResume loads only when no Updated state exists yet, while
 * flag toggles and reset write first and then call update(). Changing the backend host logs out,
 * requests an app restart and ends the process.
 */
package dk.talromex.screens.internal

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.configuration.BackendHost
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.internal.animations.InternalAnimationsScreenArgs
import dk.talromex.screens.internal.components.ComponentsScreenArgs
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens.internal.flows.InternalFlowsScreenArgs
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager
import kotlinx.coroutines.launch
import arrow.core.raise.fold
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InternalFeaturesViewModel @Inject constructor(
  private val environmentConfig: EnvironmentConfig,
  private val featureFlagProvider: FeatureFlagProvider,
  private val getSessionInteractor: GetSessionInteractor,
  private val sessionManager: SessionManager,
) : ScreenViewModel<InternalFeaturesScreenArgs, InternalFeaturesScreenContents>() {

  /**
   * The anonymous subclass keeps the full generic type at runtime, which a plain class literal
   * would lose to erasure.
   */
  override val stateTypeReference: TypeReference<ScreenState<InternalFeaturesScreenContents>> =
    object : TypeReference<ScreenState<InternalFeaturesScreenContents>>() {}

  private fun update() {
    viewModelScope.launch {
      val backendHost = environmentConfig.getBackendHost()
      val country = getSessionInteractor.getSession().country
      val features = FeatureFlag.entries.map { featureFlag ->
        val defaultValue = featureFlagProvider.getFeatureDefaultValue(featureFlag)
        // Reads the flag's current value once instead of collecting it, so the list only changes
        // when update() runs again.
        val currentValue = featureFlagProvider.observeFeatureFlag(featureFlag).value
        val isOverridden = featureFlagProvider.isFeatureOverridden(featureFlag)
        FeatureFlagStatus(
          default = defaultValue,
          enabled = currentValue,
          featureFlag = featureFlag,
          overridden = isOverridden,
        )
      }
      // Always sets showBackendHostManualDialogIp to null, so a refresh also closes any open
      // manual-host dialog.
      updateState(
        ScreenState.ScreenStateWithContents.Updated(
          contents = InternalFeaturesScreenContents(
            backendHost = backendHost,
            country = country,
            featureFlagStatuses = features,
            showBackendHostManualDialogIp = null,
          ),
        ),
      )
    }
  }

  fun onAnimationsNewClicked() = navigate(ScreenNavigation.Start(InternalAnimationsScreenArgs))
  fun onAnimationsOldClicked() =
    navigate(ScreenNavigation.Start(dk.talromex.screens_mvp.internal.animations.InternalAnimationsScreenArgs))

  fun onBackendHostManualClicked() {
    // For a Manual host the dialog is prefilled with its ip. Any other host gives "", which still
    // differs from null, so the dialog opens with an empty field.
    viewModelScope.launchWithStateSnapshotRequireContents { state ->
      val showBackendHostManualDialog = (state.contents.backendHost as? BackendHost.Manual)?.ip ?: ""
      updateExistingContentsIfNeeded(
        updateNeededChecker = { it.showBackendHostManualDialogIp != showBackendHostManualDialog },
        newContentsProducer = {
          it.copy(showBackendHostManualDialogIp = showBackendHostManualDialog)
        },
      )
    }
  }

  fun onBackendHostManualDialogDismissed() = onBackendHostManualDialogIpUpdated(ip = null)
  fun onBackendHostManualDialogIpUpdated(ip: String?) {
    viewModelScope.launch {
      // The checker skips the write when the value is unchanged, for example when the dialog is
      // dismissed twice in a row.
      updateExistingContentsIfNeeded(
        updateNeededChecker = { it.showBackendHostManualDialogIp != ip },
        newContentsProducer = {
          it.copy(showBackendHostManualDialogIp = ip)
        },
      )
    }
  }

  fun onBackendHostUpdated(backendHost: BackendHost) {
    viewModelScope.launch {
      featureFlagProvider.setBackendHost(backendHost = backendHost)
      // Both branches of the logout result are empty lambdas, so a failed logout is ignored and
      // the restart still happens.
      sessionManager.logout().fold({}, {})
      navigate(ScreenNavigation.RestartApp)
      // Ends the process with status 0 right after the restart navigation is issued, so no code
      // after this line runs.
      Runtime.getRuntime().exit(0)
    }
  }

  fun onComponentsNewClicked() = navigate(ScreenNavigation.Start(ComponentsScreenArgs))
  fun onComponentsOldClicked() =
    navigate(ScreenNavigation.Start(dk.talromex.screens_mvp.internal.components.ComponentsScreenArgs))

  fun onCrashClicked() {
    // Throws unconditionally, so the exception propagates to whatever invoked the click handler.
    throw RuntimeException("Test Crash")
  }

  fun onDateTimesClicked() = navigate(ScreenNavigation.Start(ShowcaseDateTimesScreenArgs))

  fun onFeatureFlagToggled(featureFlag: FeatureFlag, enabled: Boolean) {
    viewModelScope.launch {
      // The write finishes before update() is called, so the refreshed statuses include the new
      // value. update() launches its own coroutine.
      featureFlagProvider.set(featureFlag, enabled)
      update()
    }
  }

  fun onFlowsClicked() = navigate(ScreenNavigation.Start(InternalFlowsScreenArgs))

  fun onKeylessBluetoothTestingClicked() = navigate(ScreenNavigation.Start(KeylessBluetoothTestingScreenArgs))

  fun onResetClicked() {
    viewModelScope.launch {
      // Clears the flag settings, then rebuilds the list so the overridden markers match the
      // cleared state.
      featureFlagProvider.reset()
      update()
    }
  }

  override fun onResume() {
    super.onResume()
    // Loads only when the state is not Updated yet. Coming back to the screen keeps the existing
    // contents, including an open dialog.
    viewModelScope.launchWithStateSnapshot { state ->
      if (state !is ScreenState.ScreenStateWithContents.Updated) {
        update()
      }
    }
  }
}
