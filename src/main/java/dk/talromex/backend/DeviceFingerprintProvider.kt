/*
 * Declares a suspending source of the device fingerprint string.
 */
package dk.talromex.backend

interface DeviceFingerprintProvider {
  suspend fun getDeviceFingerprint(): String
}
