/*
 * Implements ConnectionManager by sending logout to SessionManager and host resets to
 * EnvironmentConfig.
 */
package dk.talromex.backend

import android.util.Log

import arrow.core.raise.fold

import dagger.Lazy

import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager
import javax.inject.Inject

class SessionConnectionManager @Inject constructor(
  private val environmentConfig: EnvironmentConfig,
  private val sessionManagerLazy: Lazy<SessionManager>
) :
  ConnectionManager {
  override suspend fun logout() {
    // Runs SessionManager's logout effect; its outcome is not used here.
    sessionManagerLazy.get().logout().fold({}, {})
  }

  override fun resetBackendHost() {
    // The log runs before the reset, so the message shows the host being replaced.
    Log.d(
      "SessionConnectionManager",
      "Resetting backend host (was ${environmentConfig.observeBackendHost().value}). You may need to restart the app."
    )
    environmentConfig.resetBackendHost()
  }
}
