/*
 * Supplies the device fingerprint by asking the lazily provided SessionManager on each call.
 */
package dk.talromex.backend

import dagger.Lazy

import dk.talromex.utils.SessionManager
import javax.inject.Inject

class SessionDeviceFingerprintProvider @Inject constructor(private val sessionManagerLazy: Lazy<SessionManager>) :
  DeviceFingerprintProvider {
  override suspend fun getDeviceFingerprint(): String {
    return sessionManagerLazy.get().getDeviceFingerprint()
  }
}
