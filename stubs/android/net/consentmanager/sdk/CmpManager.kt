// Stand-in for the consentmanager CMP SDK (net.consentmanager.sdk), which no registry serves. The app keeps the
// consent a CMP stores under the IAB TCF keys in the default shared preferences (utils/UserConsentManager);
// reset() forgets it, as the SDK's reset does.
package net.consentmanager.sdk

import android.content.Context

object CmpManager {
    @JvmStatic
    fun reset(context: Context) {
        val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        preferences.edit().apply {
            preferences.all.keys.filter { it.startsWith("IABTCF_") }.forEach { remove(it) }
        }.apply()
    }
}
